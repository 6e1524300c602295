<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>发布保密政策法规</title></head>
<body>
<h1>发布保密政策法规</h1>
<s:actionmessage/>
<form action="publishing.action" method="post"><button type="submit">返回列表</button></form>
</body></html>
