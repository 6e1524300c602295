<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>保密范围</title></head>
<body>
<p><a href="scopeList.action">返回列表</a></p>
<s:set var="editing" value="secrecyScope.secrecyScopeId != null"/>
<h1><s:if test="#editing">编辑</s:if><s:else>新增</s:else>保密范围</h1>
<form action="<s:if test="#editing">scopeUpdate.action</s:if><s:else>scopeSave.action</s:else>" method="post">
	<s:if test="#editing"><s:hidden name="secrecyScope.secrecyScopeId"/></s:if>
	<p>标题 <s:textfield name="secrecyScope.title"/></p>
	<p>文号 <s:textfield name="secrecyScope.docNum"/></p>
	<p>类别 <s:textfield name="secrecyScope.category"/> 文件类型 <s:textfield name="secrecyScope.docType"/></p>
	<p>颁布机关 <s:textfield name="secrecyScope.issueOrgan"/>
		颁发日期 <input type="date" name="secrecyScope.awardTime" value="<s:date name="secrecyScope.awardTime" format="yyyy-MM-dd"/>"></p>
	<p>适用地域 <s:textfield name="secrecyScope.holdTrueArea"/> 密级 <s:textfield name="secrecyScope.secrecyLevel"/>
		状态 <s:textfield name="secrecyScope.status"/></p>
	<p>正文<br><s:textarea name="secrecyScope.content" rows="10" cols="80"/></p>
	<p>备注<br><s:textarea name="secrecyScope.remark" rows="3" cols="80"/></p>
	<button type="submit">保存</button>
</form>
</body></html>
