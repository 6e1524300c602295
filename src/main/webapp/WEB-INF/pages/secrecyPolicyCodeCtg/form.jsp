<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>保密政策法规类别</title></head>
<body>
<p><a href="list.action">返回列表</a></p>
<s:set var="editing" value="secrecyPolicyCodeCtg.secrecyCategoryId != null"/>
<h1><s:if test="#editing">编辑</s:if><s:else>新增</s:else>保密政策法规类别</h1>
<form action="<s:if test="#editing">editing</s:if><s:else>adding</s:else>.action" method="post">
	<s:if test="#editing"><s:hidden name="secrecyPolicyCodeCtg.secrecyCategoryId"/></s:if>
	<p>名称 <s:textfield name="secrecyPolicyCodeCtg.name"/></p>
	<p>排序 <s:textfield name="secrecyPolicyCodeCtg.sort"/></p>
	<p>状态 <s:select name="secrecyPolicyCodeCtg.state" list="#{1:'启用',2:'禁用'}"/></p>
	<p>备注 <s:textarea name="secrecyPolicyCodeCtg.remark" rows="3" cols="60"/></p>
	<button type="submit">保存</button>
</form>
</body></html>
