<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>保密法规制度</title></head>
<body>
<p><a href="${pageContext.request.contextPath}/">首页</a></p>
<h1>保密法规制度</h1>
<s:actionmessage/>
<form action="list.action" method="get">
	标题 <s:textfield name="secrecyLawSystem.title"/>
	类型 <s:select name="secrecyLawSystem.type" list="#{'':'全部','法律':'法律','法规':'法规','制度':'制度'}"/>
	文号 <s:textfield name="secrecyLawSystem.docNum"/>
	颁发机构 <s:textfield name="secrecyLawSystem.issueOrgan"/>
	<button type="submit">查询</button>
</form>
<table border="1">
	<tr><th>标题</th><th>类型</th><th>文号</th><th>颁发机构</th><th>批准时间</th><th>发布时间</th><th>状态</th></tr>
	<s:iterator value="secrecyLawSystemList">
		<tr><td><s:property value="title"/></td><td><s:property value="type"/></td><td><s:property value="docNum"/></td>
			<td><s:property value="issueOrgan"/></td><td><s:date name="awardTime" format="yyyy-MM-dd"/></td>
			<td><s:date name="publishTime" format="yyyy-MM-dd HH:mm"/></td><td><s:property value="state"/></td></tr>
	</s:iterator>
</table>
<c:set var="psm" value="${requestScope.secrecyLawSystemList_psm}" scope="request"/>
<jsp:include page="/WEB-INF/pages/common/paging.jsp"/>
</body></html>
