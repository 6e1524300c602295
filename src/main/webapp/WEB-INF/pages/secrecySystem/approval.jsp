<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>审批意见稿</title></head>
<body>
<p><a href="${pageContext.request.contextPath}/">首页</a> <a href="list_idea.action">意见稿列表</a></p>
<h1>审批意见稿：<s:property value="#request.secrecySystemIdea.title"/></h1>
<s:actionmessage/>
<s:if test="#request.needReload">
	<p>已生成正式稿：<a href="list_lastly.action">正式稿列表</a></p>
</s:if>
<s:elseif test="#request.secrecySystemIdea.auditState == 1"><p>该意见稿已审批。</p></s:elseif>
<s:else>
	<form method="post" action="approvaling.action">
		<s:hidden name="secrecySystemIdea.secrecySystemIdeaId"/>
		<p>审批意见<br/><s:textarea name="secrecySystemIdea.auditInfo" rows="6" cols="80"/></p>
		<button type="submit">审批通过</button>
	</form>
</s:else>
</body></html>
