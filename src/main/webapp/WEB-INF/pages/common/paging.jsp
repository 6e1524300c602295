<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- 分页链接：调用页先把 PageSortModel 放到请求属性 psm；链接保留当前请求的其他参数 --%>
<c:set var="pk" value="${psm.tableId}_p"/>
<p>共 ${psm.totalRows} 条，第 ${psm.page}/${psm.totalPages} 页：
<c:forEach begin="1" end="${psm.totalPages}" var="i">
	<c:url var="pageUrl" value=""><c:forEach items="${paramValues}" var="p"><c:if test="${p.key != pk}"><c:forEach items="${p.value}" var="v"><c:param name="${p.key}" value="${v}"/></c:forEach></c:if></c:forEach><c:param name="${pk}" value="${i}"/></c:url>
	<c:choose><c:when test="${i == psm.page}"><b>${i}</b></c:when><c:otherwise><a href="${pageUrl}">${i}</a></c:otherwise></c:choose>
</c:forEach></p>
