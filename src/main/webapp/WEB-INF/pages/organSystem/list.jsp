<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>本机构保密制度</title></head>
<body>
<p><a href="${pageContext.request.contextPath}/">首页</a></p>
<h1>本机构保密制度</h1>
<s:actionmessage/>
<form action="list.action" method="get">
	标题 <s:textfield name="organSystem.organSystemTitle"/>
	字号 <s:textfield name="organSystem.organSystemLetter"/>
	<button type="submit">查询</button>
</form>
<p><a href="add.action">新增</a></p>
<form action="available.action" method="post">
<table border="1">
	<tr><th></th><th>标题</th><th>字号</th><th>保密制度</th><th>上报</th><th>状态</th><th>创建人</th><th>创建时间</th><th></th></tr>
	<s:iterator value="#request.organSystemList">
		<tr><td><input type="checkbox" name="organSystemIds" value="<s:property value="organSystemId"/>"/></td>
			<td><s:property value="organSystemTitle"/></td><td><s:property value="organSystemLetter"/></td>
			<td><s:property value="secrecySystemLastly.title"/></td>
			<td><s:property value="reportState == 1 ? '已上报' : '未上报'"/></td>
			<td><s:property value="dataState == 1 ? '有效' : '无效'"/></td>
			<td><s:property value="createPerson.userName"/></td><td><s:date name="createTime" format="yyyy-MM-dd"/></td>
			<td><a href="detail.action?organSystem.organSystemId=<s:property value="organSystemId"/>">详情</a>
				<a href="edit.action?organSystem.organSystemId=<s:property value="organSystemId"/>">编辑</a></td></tr>
	</s:iterator>
</table>
<p>所选记录：<button type="submit">变更状态</button>
	<button type="submit" formaction="report.action">上报</button>
	<button type="submit" formaction="delete.action">删除</button></p>
</form>
<c:set var="psm" value="${requestScope.organSystemList_psm}" scope="request"/>
<jsp:include page="/WEB-INF/pages/common/paging.jsp"/>
</body></html>
