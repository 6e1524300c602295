<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>按区划查看保密工作制度</title></head>
<body>
<p><a href="${pageContext.request.contextPath}/">首页</a> <a href="main.action">保密工作制度</a></p>
<h1>按区划查看保密工作制度：<s:property value="district.districtName"/></h1>
<form action="organList.action" method="get">
	区划代码 <s:textfield name="district.districtCode"/>
	<s:select name="fromQuery" list="#{'1':'按区划','0':'本单位'}"/>
	<label><input type="checkbox" name="checkLower" value="1" <s:if test='checkLower == "1"'>checked</s:if>/>含下级区划</label>
	标题 <s:textfield name="secrecyInstitution.title"/>
	主题词 <s:textfield name="secrecyInstitution.letter"/>
	<button type="submit">查询</button>
</form>
<jsp:include page="table.jsp"/>
<c:set var="psm" value="${requestScope.secrecyInstitutionList_psm}" scope="request"/>
<jsp:include page="/WEB-INF/pages/common/paging.jsp"/>
</body></html>
