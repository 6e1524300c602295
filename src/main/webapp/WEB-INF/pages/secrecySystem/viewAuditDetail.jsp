<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>意见稿审批情况</title></head>
<body>
<p><a href="${pageContext.request.contextPath}/">首页</a> <a href="list_idea.action">意见稿列表</a></p>
<h1>审批情况：<s:property value="secrecySystemIdea.title"/></h1>
<p>审批状态：<s:if test="secrecySystemIdea.auditState == 1">已审批</s:if><s:else>未审批</s:else></p>
<p>审批意见：</p>
<pre><s:property value="secrecySystemIdea.auditInfo"/></pre>
</body></html>
