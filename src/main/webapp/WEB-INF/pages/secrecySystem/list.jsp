<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>保密制度</title></head>
<body>
<p><a href="${pageContext.request.contextPath}/">首页</a></p>
<h1>保密制度</h1>
<p>本机构：<s:property value="#request.organ.organName"/>，行政区划：<s:property value="#request.district.districtName"/></p>
<ul>
	<li><a href="list_lastly.action">正式稿</a></li>
	<li><a href="list_idea.action">意见稿</a></li>
	<li><a href="../secrecySystemSelect/singelSelect.action">已发布的正式稿</a></li>
</ul>
</body></html>
