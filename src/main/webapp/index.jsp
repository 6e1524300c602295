<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>保密法规制度管理</title></head>
<body>
<h1>保密法规制度管理</h1>
<p><a href="signin">切换用户</a></p>
<ul>
	<li><a href="secrecyLawSystem/list.action">保密法规制度</a></li>
</ul>
</body></html>
