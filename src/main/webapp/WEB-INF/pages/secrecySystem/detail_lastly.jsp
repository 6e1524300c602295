<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>保密制度正式稿</title></head>
<body>
<p><a href="${pageContext.request.contextPath}/">首页</a> <a href="list_lastly.action">正式稿列表</a></p>
<h1><s:property value="secrecySystemLastly.title"/></h1>
<s:push value="secrecySystemLastly">
<table border="1">
	<tr><th>文号</th><td><s:property value="docNum"/></td></tr>
	<tr><th>主题词</th><td><s:property value="secrecySystemLetter"/></td></tr>
	<tr><th>发布机构</th><td><s:property value="issueOrgan.organName"/></td></tr>
	<tr><th>发布状态</th><td><s:if test="publishState == 1">已发布</s:if><s:else>未发布</s:else></td></tr>
	<tr><th>发布日期</th><td><s:date name="publishDate" format="yyyy-MM-dd"/></td></tr>
	<tr><th>创建</th><td><s:property value="createPerson.userName"/>（<s:property value="createOrgan.organName"/>） <s:date name="createTime" format="yyyy-MM-dd HH:mm"/></td></tr>
	<tr><th>修改</th><td><s:property value="modifyPerson.userName"/>（<s:property value="modifyOrgan.organName"/>） <s:date name="modifyTime" format="yyyy-MM-dd HH:mm"/></td></tr>
	<tr><th>正文</th><td><pre><s:property value="secrecySystemContent"/></pre></td></tr>
</table>
<h2>接收机构</h2>
<ul>
	<s:iterator value="receiveOrgans"><li><s:property value="organName"/></li></s:iterator>
</ul>
</s:push>
</body></html>
