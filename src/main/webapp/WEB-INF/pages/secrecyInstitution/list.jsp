<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>本单位保密工作制度</title></head>
<body>
<p><a href="${pageContext.request.contextPath}/">首页</a> <a href="main.action">保密工作制度</a></p>
<h1>本单位保密工作制度</h1>
<s:actionmessage/>
<form action="list.action" method="get">
	标题 <s:textfield name="secrecyInstitution.title"/>
	主题词 <s:textfield name="secrecyInstitution.letter"/>
	文号 <s:textfield name="secrecyInstitution.docNum"/>
	<button type="submit">查询</button>
	<button type="submit" formaction="export.action">导出</button>
	<button type="submit" formaction="dataValidate.action">数据校验</button>
</form>
<p><a href="add.action">新增</a></p>
<form action="del.action" method="post">
<table border="1">
	<tr><th></th><th>标题</th><th>文号</th><th>主题词</th><th>发布机构</th><th>发布日期</th><th>状态</th><th>操作</th></tr>
	<s:iterator value="#request.secrecyInstitutionList">
		<tr><td><input type="checkbox" name="ids" value="<s:property value="id"/>"/></td>
			<td><s:property value="title"/></td><td><s:property value="docNum"/></td><td><s:property value="letter"/></td>
			<td><s:property value="issueOrgan.organName"/></td><td><s:date name="publishDate" format="yyyy-MM-dd"/></td>
			<td><s:if test="state == 1">启用</s:if><s:else>禁用</s:else></td>
			<td><a href="detail.action?secrecyInstitution.id=<s:property value="id"/>">详细</a>
				<a href="edit.action?secrecyInstitution.id=<s:property value="id"/>">修改</a>
				<a href="detail_idea.action?secrecyInstitution.id=<s:property value="id"/>">意见和答复</a></td></tr>
	</s:iterator>
</table>
<button type="submit">删除</button>
<button type="submit" formaction="publish.action">启用/禁用</button>
</form>
<c:set var="psm" value="${requestScope.secrecyInstitutionList_psm}" scope="request"/>
<jsp:include page="/WEB-INF/pages/common/paging.jsp"/>
</body></html>
