<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>收到的保密制度意见稿</title></head>
<body>
<p><a href="${pageContext.request.contextPath}/">首页</a></p>
<h1>收到的保密制度意见稿</h1>
<s:actionmessage/>
<form action="ideaList.action" method="get">
	标题 <s:textfield name="secrecySystemIdea.title"/>
	主题词 <s:textfield name="secrecySystemIdea.secrecySystemLetter"/>
	文号 <s:textfield name="secrecySystemIdea.docNum"/>
	<button type="submit">查询</button>
</form>
<table border="1">
	<tr><th>标题</th><th>文号</th><th>主题词</th><th>起草机构</th><th>下发时间</th><th></th></tr>
	<s:iterator value="#request.secrecySystemIdeaList">
		<tr><td><s:property value="title"/></td><td><s:property value="docNum"/></td><td><s:property value="secrecySystemLetter"/></td>
			<td><s:property value="issueOrgan.organName"/></td><td><s:date name="publishDate" format="yyyy-MM-dd"/></td>
			<td><a href="feedback.action?harvestOrganIdea.secrecySystemIdea.secrecySystemIdeaId=<s:property value="secrecySystemIdeaId"/>">意见反馈</a></td></tr>
	</s:iterator>
</table>
<c:set var="psm" value="${requestScope.secrecySystemIdeaList_psm}" scope="request"/>
<jsp:include page="/WEB-INF/pages/common/paging.jsp"/>
</body></html>
