<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>保密政策法规</title></head>
<body>
<p><a href="list.action">返回列表</a></p>
<s:set var="editing" value="secrecyPolicyCode.secrecyPolicyCodeId != null"/>
<h1><s:if test="#editing">编辑</s:if><s:else>新增</s:else>保密政策法规</h1>
<form action="<s:if test="#editing">editing</s:if><s:else>adding</s:else>.action" method="post">
	<s:if test="#editing"><s:hidden name="secrecyPolicyCode.secrecyPolicyCodeId"/></s:if>
	<p>标题 <s:textfield name="secrecyPolicyCode.title" size="60"/></p>
	<p>类别 <s:select name="secrecyPolicyCode.secrecyPolicyCodeCtg.secrecyCategoryId" list="#request.secrecyCategoryList"
		listKey="secrecyCategoryId" listValue="name"/></p>
	<p>文号 <s:textfield name="secrecyPolicyCode.docNum"/> 法规编号 <s:textfield name="secrecyPolicyCode.fgNum"/></p>
	<p>颁布机关 <s:textfield name="secrecyPolicyCode.issueOrgan"/>
		成文日期 <input name="secrecyPolicyCode.awardTime" value="<s:date name="secrecyPolicyCode.awardTime" format="yyyy-MM-dd"/>"></p>
	<p>适用地域 <s:textfield name="secrecyPolicyCode.suitArea"/> 保密等级 <s:textfield name="secrecyPolicyCode.secrecyLevel"/></p>
	<p>正文<br><s:textarea name="secrecyPolicyCode.content" rows="10" cols="80"/></p>
	<p>备注<br><s:textarea name="secrecyPolicyCode.remark" rows="3" cols="80"/></p>
	<button type="submit">保存</button>
</form>
</body></html>
