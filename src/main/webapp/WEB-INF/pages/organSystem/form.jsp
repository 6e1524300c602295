<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<%@ taglib prefix="l" uri="/lawsystem-tags" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>机构保密制度</title></head>
<body>
<p><a href="list.action">返回列表</a></p>
<s:actionmessage/>
<s:set var="editing" value="organSystem.organSystemId != null && organSystem.organSystemId != ''"/>
<h1><s:property value="#editing ? '编辑' : '新增'"/>机构保密制度</h1>
<form action="<s:property value="#editing ? 'editing' : 'adding'"/>.action" method="post">
	<s:if test="#editing"><s:hidden name="organSystem.organSystemId"/></s:if>
	<p>标题 <s:textfield name="organSystem.organSystemTitle" size="60"/></p>
	<p>字号 <s:textfield name="organSystem.organSystemLetter"/></p>
	<p>保密制度 <l:secrecySystemSelect id="secrecySystemLastly" name="organSystem.secrecySystemLastly.secrecySystemLastlyId"
		value="${organSystem.secrecySystemLastly.secrecySystemLastlyId}" text="${organSystem.secrecySystemLastly.title}"/></p>
	<p>内容<br/><s:textarea name="organSystem.organSystemContent" rows="12" cols="80"/></p>
	<button type="submit">保存</button>
</form>
</body></html>
