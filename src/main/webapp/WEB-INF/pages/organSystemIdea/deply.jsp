<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>回函</title></head>
<body>
<p><a href="${pageContext.request.contextPath}/">首页</a></p>
<h1>回函</h1>
<s:actionmessage/>
<s:if test="organSystem.organSystemId != null">
<p><a href="../organSystem/detail.action?organSystem.organSystemId=<s:property value="organSystem.organSystemId"/>">返回机构保密制度</a></p>
<form action="deplying.action" method="post">
	<s:hidden name="organSystemIdea.organSystem.organSystemId" value="%{organSystem.organSystemId}"/>
	<p>回函内容<br/><s:textarea name="organSystemIdea.organSystemIdeaContent" rows="10" cols="80"/></p>
	<button type="submit">保存</button>
</form>
</s:if>
</body></html>
