<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>保密法规制度管理</title></head>
<body>
<h1>保密法规制度管理</h1>
<p><a href="signin">切换用户</a></p>

<h2>法律法规</h2>
<ul>
	<li><a href="secrecyLawSystem/list.action">保密法规制度</a></li>
</ul>

<h2>保密政策法规</h2>
<ul>
</ul>

<h2>保密工作制度</h2>
<ul>
</ul>

<h2>保密制度</h2>
<ul>
	<li><a href="secrecySystem/list.action">保密制度（本机构与区划）</a></li>
	<li><a href="secrecySystem/list_lastly.action">正式稿</a></li>
	<li><a href="secrecySystem/list_idea.action">意见稿</a></li>
	<li><a href="secrecySystemSelect/singelSelect.action">已发布的正式稿</a></li>
</ul>

<h2>机构保密制度</h2>
<ul>
</ul>
</body></html>
