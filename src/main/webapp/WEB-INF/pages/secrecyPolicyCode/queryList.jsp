<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>本地区已发布的保密政策法规</title></head>
<body>
<p><a href="${pageContext.request.contextPath}/">首页</a> <a href="list.action">本单位保密政策法规</a></p>
<h1>本地区已发布的保密政策法规</h1>
<s:actionmessage/>
<form action="queryList.action" method="get">
	标题 <s:textfield name="secrecyPolicyCode.title"/>
	文号 <s:textfield name="secrecyPolicyCode.docNum"/>
	颁布机关 <s:textfield name="secrecyPolicyCode.issueOrgan"/>
	成文日期 <input name="startTime" value="<s:date name="startTime" format="yyyy-MM-dd"/>"> 至 <input name="endTime" value="<s:date name="endTime" format="yyyy-MM-dd"/>">
	<button type="submit">查询</button>
</form>
<table border="1">
	<tr><th>标题</th><th>类别</th><th>文号</th><th>颁布机关</th><th>成文日期</th><th>发布单位</th><th>发布时间</th><th>操作</th></tr>
	<s:iterator value="#request.secrecyPolicyCodeList">
		<tr><td><s:property value="title"/></td><td><s:property value="secrecyPolicyCodeCtg.name"/></td>
			<td><s:property value="docNum"/></td><td><s:property value="issueOrgan"/></td>
			<td><s:date name="awardTime" format="yyyy-MM-dd"/></td><td><s:property value="createOrgan.organName"/></td>
			<td><s:date name="publishTime" format="yyyy-MM-dd HH:mm"/></td>
			<td><a href="queryDetail.action?secrecyPolicyCodeId=<s:property value="secrecyPolicyCodeId"/>">查看</a></td></tr>
	</s:iterator>
</table>
<c:set var="psm" value="${requestScope.secrecyPolicyCodeList_psm}" scope="request"/>
<jsp:include page="/WEB-INF/pages/common/paging.jsp"/>
</body></html>
