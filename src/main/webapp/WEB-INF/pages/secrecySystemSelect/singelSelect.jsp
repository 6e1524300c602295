<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>选择保密制度</title></head>
<body>
<h1>选择保密制度（已发布的正式稿）</h1>
<form action="singelSelect.action" method="get">
	<%-- target：打开本页的选择标签的ID --%>
	<input type="hidden" name="target" id="target" value="<c:out value="${param.target}"/>"/>
	关键字 <s:textfield name="secrecySystemLastlyQo.title"/>
	主题词 <s:textfield name="secrecySystemLastlyQo.secrecySystemLastly.secrecySystemLetter"/>
	文号 <s:textfield name="secrecySystemLastlyQo.secrecySystemLastly.docNum"/>
	<button type="submit">查询</button>
</form>
<table border="1">
	<tr><th>标题</th><th>文号</th><th>主题词</th><th>发布机构</th><th>发布日期</th><th></th></tr>
	<s:iterator value="#request.secrecySystemLastlyList">
		<tr><td><s:property value="title"/></td><td><s:property value="docNum"/></td><td><s:property value="secrecySystemLetter"/></td>
			<td><s:property value="issueOrgan.organName"/></td><td><s:date name="publishDate" format="yyyy-MM-dd"/></td>
			<td><a href="#" data-id="<s:property value="secrecySystemLastlyId"/>" data-title="<s:property value="title"/>" onclick="return pick(this)">选择</a></td></tr>
	</s:iterator>
</table>
<c:set var="psm" value="${requestScope.secrecySystemLastlylist_psm}" scope="request"/>
<jsp:include page="/WEB-INF/pages/common/paging.jsp"/>
<script>
// 回填打开本页的表单：隐藏域存所选ID，文本框显示标题
function pick(a) {
	var target = document.getElementById('target').value, w = window.opener;
	if (!w || !target || !w.document.getElementById(target)) { alert('请从表单的“选择保密制度”链接打开本页'); return false; }
	w.document.getElementById(target).value = a.dataset.id;
	w.document.getElementById(target + '_text').value = a.dataset.title;
	window.close();
	return false;
}
</script>
</body></html>
