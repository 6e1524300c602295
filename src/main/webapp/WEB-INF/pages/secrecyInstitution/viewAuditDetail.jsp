<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>保密制度审查详细信息</title></head>
<body>
<p><a href="main.action">保密工作制度</a></p>
<h1>保密制度审查详细信息</h1>
<p>暂无审查信息。</p>
<s:if test="secrecyInstitution != null && secrecyInstitution.id != null">
	<p><a href="detail.action?secrecyInstitution.id=<s:property value="secrecyInstitution.id"/>">保密制度详细信息</a></p>
</s:if>
</body></html>
