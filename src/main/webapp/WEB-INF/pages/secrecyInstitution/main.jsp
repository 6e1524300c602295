<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>保密工作制度</title></head>
<body>
<p><a href="${pageContext.request.contextPath}/">首页</a></p>
<h1>保密工作制度</h1>
<ul>
	<li><a href="list.action">本单位保密工作制度</a></li>
	<li><a href="listCheck.action">本级及上级保密局的保密工作制度</a></li>
	<li><a href="organList.action">按区划查看保密工作制度</a></li>
	<li><a href="list_idea.action">提意见和答复</a></li>
</ul>
</body></html>
