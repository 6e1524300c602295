<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>成员单位反馈</title></head>
<body>
<p><a href="${pageContext.request.contextPath}/">首页</a> <a href="list_idea.action">意见稿列表</a></p>
<h1>成员单位反馈：<s:property value="#request.secrecySystemIdea.title"/></h1>
<table border="1">
	<tr><th>序号</th><th>成员单位</th><th>反馈意见</th><th>状态</th><th>填写人</th><th>填写时间</th></tr>
	<s:iterator value="#request.harvestOrganIdeaList">
		<tr><td><s:property value="sort"/></td><td><s:property value="organ.organName"/></td><td><s:property value="ideaContent"/></td>
			<td><s:property value="state"/></td><td><s:property value="createPerson.userName"/></td><td><s:date name="createTime" format="yyyy-MM-dd HH:mm"/></td></tr>
	</s:iterator>
</table>
</body></html>
