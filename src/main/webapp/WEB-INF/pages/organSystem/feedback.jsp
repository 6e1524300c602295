<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>意见反馈</title></head>
<body>
<p><a href="ideaList.action">返回收到的意见稿</a></p>
<h1>意见反馈</h1>
<form action="feedbacking.action" method="post">
	<s:hidden name="harvestOrganIdea.secrecySystemIdea.secrecySystemIdeaId"/>
	<p>反馈意见<br/><s:textarea name="harvestOrganIdea.ideaContent" rows="10" cols="80"/></p>
	<button type="submit">保存</button>
</form>
</body></html>
