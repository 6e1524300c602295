<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>本区域上报的保密制度</title></head>
<body>
<p><a href="${pageContext.request.contextPath}/">首页</a></p>
<h1>本区域上报的保密制度</h1>
<form action="allOrganSystemList.action" method="get">
	标题 <s:textfield name="organSystem.organSystemTitle"/>
	字号 <s:textfield name="organSystem.organSystemLetter"/>
	<button type="submit">查询</button>
</form>
<%@ include file="reportedTable.jspf" %>
</body></html>
