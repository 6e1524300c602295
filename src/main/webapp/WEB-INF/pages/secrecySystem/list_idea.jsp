<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>保密制度意见稿</title></head>
<body>
<p><a href="${pageContext.request.contextPath}/">首页</a> <a href="list.action">保密制度</a></p>
<h1>保密制度意见稿</h1>
<s:actionmessage/>
<form action="list_idea.action" method="get">
	行政区划代码 <s:textfield name="district.districtCode"/>（<s:property value="district.districtName"/>及下级）
	标题 <s:textfield name="secrecySystemIdea.title"/>
	审批状态 <s:select name="secrecySystemIdea.auditState" list="#{'':'全部','0':'未审批','1':'已审批'}"/>
	主题词 <s:textfield name="secrecySystemIdea.secrecySystemLetter"/>
	文号 <s:textfield name="secrecySystemIdea.docNum"/>
	<button type="submit">查询</button>
</form>
<form method="post" action="del_idea.action">
	<input type="hidden" name="secrecySystemIdeaIds"/>
	<p><a href="add_idea.action">新增</a> <button type="button" onclick="del(this.form)">删除</button></p>
	<table border="1">
		<tr><th></th><th>标题</th><th>文号</th><th>主题词</th><th>起草机构</th><th>审批状态</th><th>下发状态</th><th>下发日期</th><th></th></tr>
		<s:iterator value="#request.secrecySystemIdeaList">
			<s:set var="q" value="'secrecySystemIdea.secrecySystemIdeaId=' + secrecySystemIdeaId"/>
			<tr><td><input type="checkbox" name="secrecySystemIdeaIds" value="<s:property value="secrecySystemIdeaId"/>"/></td>
				<td><s:property value="title"/></td><td><s:property value="docNum"/></td><td><s:property value="secrecySystemLetter"/></td>
				<td><s:property value="issueOrgan.organName"/></td><td><s:if test="auditState == 1">已审批</s:if><s:else>未审批</s:else></td>
				<td><s:if test="publishState == 1">已下发</s:if><s:else>未下发</s:else></td><td><s:date name="publishDate" format="yyyy-MM-dd"/></td>
				<td><a href="detail_idea.action?<s:property value="#q"/>">详情</a>
					<a href="edit_idea.action?<s:property value="#q"/>" onclick="return unaudited(this)">编辑</a>
					<a href="takeChildren.action?<s:property value="#q"/>">下发</a>
					<a href="viewFeedback.action?<s:property value="#q"/>">反馈</a>
					<a href="viewAuditDetail.action?<s:property value="#q"/>">审批情况</a>
					<a href="approval.action?<s:property value="#q"/>" onclick="return unaudited(this)">审批</a></td></tr>
		</s:iterator>
	</table>
</form>
<c:set var="psm" value="${requestScope.secrecySystemIdeaList_psm}" scope="request"/>
<jsp:include page="/WEB-INF/pages/common/paging.jsp"/>
<script>
// 已审批的意见稿不再编辑、删除或审批：先问服务端，ids 以逗号连接
function check(ids, then) {
	fetch('ajax_relationship_secrecySystemIdea.action?secrecySystemIdeaIds=' + ids).then(function (r) { return r.json(); })
		.then(function (d) { if (d.flag === '1') { alert('所选意见稿已' + d.message + '，不能操作'); } else { then(); } });
}
function unaudited(a) {
	check(a.href.split('=')[1], function () { location.href = a.href; });
	return false;
}
function del(form) {
	var ids = [];
	form.querySelectorAll('input[type=checkbox]:checked').forEach(function (c) { ids.push(c.value); });
	if (!ids.length) return;
	form.elements[0].value = ids.join(',');
	check(form.elements[0].value, function () { form.submit(); });
}
</script>
</body></html>
