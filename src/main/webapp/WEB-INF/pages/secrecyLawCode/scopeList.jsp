<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>保密范围</title></head>
<body>
<p><a href="${pageContext.request.contextPath}/">首页</a></p>
<h1>保密范围（本机构）</h1>
<s:actionmessage/>
<form action="scopeList.action" method="get">
	标题 <s:textfield name="secrecyScope.title"/>
	文号 <s:textfield name="secrecyScope.docNum"/>
	颁布机关 <s:textfield name="secrecyScope.issueOrgan"/>
	正文 <s:textfield name="secrecyScope.content"/>
	颁发日期 <input type="date" name="startTime" value="<s:date name="startTime" format="yyyy-MM-dd"/>">
	至 <input type="date" name="endTime" value="<s:date name="endTime" format="yyyy-MM-dd"/>">
	<button type="submit">查询</button>
</form>
<p><a href="scopeAdd.action">新增</a></p>
<form action="scopeDel.action" method="post">
<table border="1">
	<tr><th></th><th>标题</th><th>文号</th><th>类别</th><th>颁布机关</th><th>颁发日期</th><th>密级</th><th>状态</th><th></th></tr>
	<s:iterator value="#request.secrecyScopeList">
		<tr><td><input type="checkbox" name="ids" value="<s:property value="secrecyScopeId"/>"></td>
			<td><s:property value="title"/></td><td><s:property value="docNum"/></td><td><s:property value="category"/></td>
			<td><s:property value="issueOrgan"/></td><td><s:date name="awardTime" format="yyyy-MM-dd"/></td>
			<td><s:property value="secrecyLevel"/></td><td><s:property value="status"/></td>
			<td><a href="scopeDetail.action?id=<s:property value="secrecyScopeId"/>">查看</a>
				<a href="scopeEdit.action?id=<s:property value="secrecyScopeId"/>">编辑</a></td></tr>
	</s:iterator>
</table>
<button type="submit">删除所选</button>
</form>
<c:set var="psm" value="${requestScope.secrecyScopeList_psm}" scope="request"/>
<jsp:include page="/WEB-INF/pages/common/paging.jsp"/>
</body></html>
