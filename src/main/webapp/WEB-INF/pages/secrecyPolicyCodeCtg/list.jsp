<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>保密政策法规类别</title></head>
<body>
<p><a href="${pageContext.request.contextPath}/">首页</a> <a href="../secrecyPolicyCode/list.action">保密政策法规</a></p>
<h1>保密政策法规类别</h1>
<s:actionmessage/>
<form action="list.action" method="get">
	名称 <s:textfield name="secrecyPolicyCodeCtg.name"/>
	状态 <s:select name="secrecyPolicyCodeCtg.state" list="#{'':'全部',1:'启用',2:'禁用'}"/>
	<button type="submit">查询</button>
</form>
<p><a href="add.action">新增</a></p>
<form id="deleteForm" action="delete.action" method="post">
	<button type="submit">删除选中</button>
	<button type="button" onclick="toggleAvailable()">启用/禁用选中</button>
</form>
<table border="1">
	<tr><th>选择</th><th>名称</th><th>排序</th><th>状态</th><th>备注</th><th>创建时间</th><th>操作</th></tr>
	<s:iterator value="secrecyPolicyCodeCtgList">
		<tr><td><input type="checkbox" form="deleteForm" name="secrecyCategoryIds" value="<s:property value="secrecyCategoryId"/>"></td>
			<td><s:property value="name"/></td><td><s:property value="sort"/></td>
			<td><s:if test="state == 1">启用</s:if><s:elseif test="state == 2">禁用</s:elseif></td>
			<td><s:property value="remark"/></td><td><s:date name="createTime" format="yyyy-MM-dd HH:mm"/></td>
			<td><a href="edit.action?secrecyPolicyCodeCtg.secrecyCategoryId=<s:property value="secrecyCategoryId"/>">编辑</a></td></tr>
	</s:iterator>
</table>
<c:set var="psm" value="${requestScope.secrecyPolicyCodeCtgList_psm}" scope="request"/>
<jsp:include page="/WEB-INF/pages/common/paging.jsp"/>
<script>
// available 返回 JSON：选中的类别以 ids 提交，提示后刷新列表
function toggleAvailable() {
	var body = new URLSearchParams();
	document.querySelectorAll('input[name=secrecyCategoryIds]:checked').forEach(function (c) { body.append('ids', c.value); });
	fetch('available.action', { method: 'POST', body: body }).then(function (r) { return r.json(); })
		.then(function (d) { alert(d.message); location.reload(); });
}
</script>
</body></html>
