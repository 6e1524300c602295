<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- queryList 与 queryCountList 共用：查询表单不写 action，提交回当前的 action --%>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>已发布法律法规</title></head>
<body>
<p><a href="${pageContext.request.contextPath}/">首页</a></p>
<h1>已发布法律法规（各机构）</h1>
<form method="get">
	标题 <s:textfield name="secrecyLawCode.title"/>
	文号 <s:textfield name="secrecyLawCode.docNum"/>
	颁布机关 <s:textfield name="secrecyLawCode.issueOrgan"/>
	正文 <s:textfield name="secrecyLawCode.content"/>
	颁发日期 <input type="date" name="startTime" value="<s:date name="startTime" format="yyyy-MM-dd"/>">
	至 <input type="date" name="endTime" value="<s:date name="endTime" format="yyyy-MM-dd"/>">
	<button type="submit">查询</button>
</form>
<table border="1">
	<tr><th>标题</th><th>文号</th><th>类别</th><th>颁布机关</th><th>颁发日期</th><th>密级</th><th>所属机构</th></tr>
	<s:iterator value="#request.secrecyLawCodeList">
		<tr><td><a href="queryDetail.action?id=<s:property value="secrecyLawCodeId"/>"><s:property value="title"/></a></td>
			<td><s:property value="docNum"/></td><td><s:property value="category"/></td><td><s:property value="issueOrgan"/></td>
			<td><s:date name="awardTime" format="yyyy-MM-dd"/></td><td><s:property value="secrecyLevel"/></td>
			<td><s:property value="organ.organName"/></td></tr>
	</s:iterator>
</table>
<c:set var="psm" value="${requestScope.secrecyLawCodeQueryList_psm}" scope="request"/>
<jsp:include page="/WEB-INF/pages/common/paging.jsp"/>
</body></html>
