<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>提意见和答复</title></head>
<body>
<p><a href="${pageContext.request.contextPath}/">首页</a> <a href="main.action">保密工作制度</a></p>
<h1>提意见和答复：<s:property value="district.districtName"/></h1>
<form action="list_idea.action" method="get">
	区划代码 <s:textfield name="district.districtCode"/>
	<button type="submit">查询</button>
</form>
<table border="1">
	<tr><th>保密制度</th><th>意见</th><th>提出机构</th><th>提出时间</th><th>答复</th><th>操作</th></tr>
	<s:iterator value="#request.secrecyInstitutionIdeaList">
		<tr><td><s:property value="secrecyInstitution.title"/></td><td><s:property value="ideaContent"/></td>
			<td><s:property value="createOrgan.organName"/></td><td><s:date name="createTime" format="yyyy-MM-dd HH:mm"/></td>
			<td><s:property value="replyContent"/></td>
			<td><a href="detail_idea.action?secrecyInstitution.id=<s:property value="secrecyInstitution.id"/>">详细</a>
				<a href="edit_idea.action?secrecyInstitutionIdea.ideaId=<s:property value="ideaId"/>">答复</a></td></tr>
	</s:iterator>
</table>
<c:set var="psm" value="${requestScope.secrecyInstitutionIdeaList_psm}" scope="request"/>
<jsp:include page="/WEB-INF/pages/common/paging.jsp"/>
</body></html>
