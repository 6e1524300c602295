<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>本级及上级保密局的保密工作制度</title></head>
<body>
<p><a href="${pageContext.request.contextPath}/">首页</a> <a href="main.action">保密工作制度</a></p>
<h1>本级及上级保密局的保密工作制度</h1>
<form action="listCheck.action" method="get">
	标题 <s:textfield name="secrecyInstitution.title"/>
	主题词 <s:textfield name="secrecyInstitution.letter"/>
	文号 <s:textfield name="secrecyInstitution.docNum"/>
	<button type="submit">查询</button>
</form>
<jsp:include page="table.jsp"/>
<c:set var="psm" value="${requestScope.secrecyInstitutionList_psm}" scope="request"/>
<jsp:include page="/WEB-INF/pages/common/paging.jsp"/>
</body></html>
