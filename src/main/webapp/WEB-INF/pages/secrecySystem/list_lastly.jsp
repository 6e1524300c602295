<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>保密制度正式稿</title></head>
<body>
<p><a href="${pageContext.request.contextPath}/">首页</a> <a href="list.action">保密制度</a></p>
<h1>保密制度正式稿</h1>
<s:actionmessage/>
<form action="list_lastly.action" method="get">
	行政区划代码 <s:textfield name="district.districtCode"/>（<s:property value="district.districtName"/>及下级）
	标题 <s:textfield name="secrecySystemLastly.title"/>
	发布状态 <s:select name="secrecySystemLastly.publishState" list="#{'':'全部','0':'未发布','1':'已发布'}"/>
	主题词 <s:textfield name="secrecySystemLastly.secrecySystemLetter"/>
	文号 <s:textfield name="secrecySystemLastly.docNum"/>
	<button type="submit">查询</button>
</form>
<form method="post" onsubmit="return joinIds(this)">
	<input type="hidden" name="secrecySystemLastlyIds"/>
	<p><a href="add_lastly.action">新增</a>
		<button formaction="del_lastly.action">删除</button>
		<button formaction="publish.action">发布</button>
		<button formaction="cancelPublish.action">取消发布</button>
		<button type="button" onclick="isPublish(this.form)">所选发布情况</button> <span id="flag"></span></p>
	<table border="1">
		<tr><th></th><th>标题</th><th>文号</th><th>主题词</th><th>发布机构</th><th>发布状态</th><th>发布日期</th><th></th></tr>
		<s:iterator value="#request.secrecySystemLastlyList">
			<tr><td><input type="checkbox" name="secrecySystemLastlyIds" value="<s:property value="secrecySystemLastlyId"/>"/></td>
				<td><s:property value="title"/></td><td><s:property value="docNum"/></td><td><s:property value="secrecySystemLetter"/></td>
				<td><s:property value="issueOrgan.organName"/></td><td><s:if test="publishState == 1">已发布</s:if><s:else>未发布</s:else></td>
				<td><s:date name="publishDate" format="yyyy-MM-dd"/></td>
				<td><a href="detail_lastly.action?secrecySystemLastly.secrecySystemLastlyId=<s:property value="secrecySystemLastlyId"/>">详情</a>
					<a href="edit_lastly.action?secrecySystemLastly.secrecySystemLastlyId=<s:property value="secrecySystemLastlyId"/>">编辑</a></td></tr>
		</s:iterator>
	</table>
</form>
<c:set var="psm" value="${requestScope.secrecySystemLastlyList_psm}" scope="request"/>
<jsp:include page="/WEB-INF/pages/common/paging.jsp"/>
<script>
// 处理方法读一个参数：所选ID以逗号连接，放进表单最前的同名隐藏域
function joinIds(form) {
	var ids = [];
	form.querySelectorAll('input[type=checkbox]:checked').forEach(function (c) { ids.push(c.value); });
	form.elements[0].value = ids.join(',');
	return ids.length > 0;
}
function isPublish(form) {
	if (!joinIds(form)) return;
	fetch('ajax_IsPublish.action?secrecySystemLastlyIds=' + form.elements[0].value).then(function (r) { return r.json(); })
		.then(function (d) { document.getElementById('flag').textContent = ['均未发布', '均已发布', '部分已发布'][d.flag]; });
}
</script>
</body></html>
