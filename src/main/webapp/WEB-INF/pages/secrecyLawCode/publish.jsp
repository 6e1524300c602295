<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>发布法律法规</title></head>
<body>
<p><a href="list.action">返回列表</a></p>
<h1>发布法律法规</h1>
<form action="publishing.action" method="post">
	<s:hidden name="ids" value="%{#request.secrecyLawCodeIds}"/>
	<p>发布所选的 <s:property value="ids.size()"/> 条法律法规？</p>
	<button type="submit">发布</button>
</form>
</body></html>
