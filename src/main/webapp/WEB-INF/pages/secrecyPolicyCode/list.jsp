<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>保密政策法规</title></head>
<body>
<p><a href="${pageContext.request.contextPath}/">首页</a> <a href="../secrecyPolicyCodeCtg/list.action">类别</a> <a href="queryList.action">本地区已发布</a></p>
<h1>保密政策法规（本单位）</h1>
<s:actionmessage/>
<form action="list.action" method="get">
	标题 <s:textfield name="secrecyPolicyCode.title"/>
	状态 <s:select name="secrecyPolicyCode.state" list="#{2:'全部',0:'未发布',1:'已发布'}"/>
	文号 <s:textfield name="secrecyPolicyCode.docNum"/>
	颁布机关 <s:textfield name="secrecyPolicyCode.issueOrgan"/>
	成文日期 <input name="startTime" value="<s:date name="startTime" format="yyyy-MM-dd"/>"> 至 <input name="endTime" value="<s:date name="endTime" format="yyyy-MM-dd"/>">
	<button type="submit">查询</button>
</form>
<p><a href="add.action">新增</a></p>
<form id="deleteForm" action="delete.action" method="post"><button type="submit">删除选中</button></form>
<form id="publishForm" action="publish.action" method="post"><button type="submit">发布选中</button></form>
<table border="1">
	<tr><th>删除</th><th>发布</th><th>标题</th><th>类别</th><th>文号</th><th>颁布机关</th><th>成文日期</th><th>状态</th><th>发布时间</th><th>操作</th></tr>
	<s:iterator value="#request.secrecyPolicyCodeList">
		<tr><td><input type="checkbox" form="deleteForm" name="secrecyPolicyCodeIds" value="<s:property value="secrecyPolicyCodeId"/>"></td>
			<td><input type="checkbox" form="publishForm" name="ids" value="<s:property value="secrecyPolicyCodeId"/>"></td>
			<td><s:property value="title"/></td><td><s:property value="secrecyPolicyCodeCtg.name"/></td>
			<td><s:property value="docNum"/></td><td><s:property value="issueOrgan"/></td>
			<td><s:date name="awardTime" format="yyyy-MM-dd"/></td><td><s:if test="state == 1">已发布</s:if><s:else>未发布</s:else></td>
			<td><s:date name="publishTime" format="yyyy-MM-dd HH:mm"/></td>
			<td><a href="detail.action?secrecyPolicyCode.secrecyPolicyCodeId=<s:property value="secrecyPolicyCodeId"/>">查看</a>
				<a href="edit.action?secrecyPolicyCode.secrecyPolicyCodeId=<s:property value="secrecyPolicyCodeId"/>">编辑</a></td></tr>
	</s:iterator>
</table>
<c:set var="psm" value="${requestScope.secrecyPolicyCodeList_psm}" scope="request"/>
<jsp:include page="/WEB-INF/pages/common/paging.jsp"/>
</body></html>
