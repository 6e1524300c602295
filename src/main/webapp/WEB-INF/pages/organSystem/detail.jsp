<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>机构保密制度详情</title></head>
<body>
<p><a href="${pageContext.request.contextPath}/">首页</a></p>
<h1><s:property value="organSystem.organSystemTitle"/></h1>
<table border="1">
	<tr><th>字号</th><td><s:property value="organSystem.organSystemLetter"/></td></tr>
	<tr><th>保密制度</th><td><s:property value="organSystem.secrecySystemLastly.title"/></td></tr>
	<tr><th>上报</th><td><s:property value="organSystem.reportState == 1 ? '已上报' : '未上报'"/></td></tr>
	<tr><th>状态</th><td><s:property value="organSystem.dataState == 1 ? '有效' : '无效'"/></td></tr>
	<tr><th>创建机构</th><td><s:property value="organSystem.createOrgan.organName"/></td></tr>
	<tr><th>创建人</th><td><s:property value="organSystem.createPerson.userName"/></td></tr>
	<tr><th>创建时间</th><td><s:date name="organSystem.createTime" format="yyyy-MM-dd"/></td></tr>
	<tr><th>修改时间</th><td><s:date name="organSystem.modifyTime" format="yyyy-MM-dd"/></td></tr>
	<tr><th>内容</th><td><s:property value="organSystem.organSystemContent"/></td></tr>
</table>
<h2>回函</h2>
<p><a href="../organSystemIdea/deply.action?organSystem.organSystemId=<s:property value="organSystem.organSystemId"/>">回函</a></p>
<table border="1">
	<tr><th>回函内容</th><th>回函机构</th><th>回函人</th><th>回函时间</th></tr>
	<s:iterator value="#request.organSystemIdeaList">
		<tr><td><s:property value="organSystemIdeaContent"/></td><td><s:property value="createOrgan.organName"/></td>
			<td><s:property value="createPerson.userName"/></td><td><s:date name="createTime" format="yyyy-MM-dd HH:mm"/></td></tr>
	</s:iterator>
</table>
</body></html>
