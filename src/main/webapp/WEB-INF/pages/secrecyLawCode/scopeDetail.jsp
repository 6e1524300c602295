<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>保密范围</title></head>
<body>
<p><a href="scopeList.action">本机构保密范围</a> <a href="scopeQueryList.action">各机构保密范围</a></p>
<s:push value="secrecyScope">
<h1><s:property value="title"/></h1>
<table border="1">
	<tr><th>文号</th><td><s:property value="docNum"/></td><th>类别</th><td><s:property value="category"/></td></tr>
	<tr><th>文件类型</th><td><s:property value="docType"/></td><th>颁布机关</th><td><s:property value="issueOrgan"/></td></tr>
	<tr><th>颁发日期</th><td><s:date name="awardTime" format="yyyy-MM-dd"/></td><th>适用地域</th><td><s:property value="holdTrueArea"/></td></tr>
	<tr><th>密级</th><td><s:property value="secrecyLevel"/></td><th>状态</th><td><s:property value="status"/></td></tr>
	<tr><th>所属机构</th><td><s:property value="organ.organName"/></td><th>所属部门</th><td><s:property value="department.departmentName"/></td></tr>
	<tr><th>创建时间</th><td><s:date name="createTime" format="yyyy-MM-dd HH:mm"/></td><th>修改时间</th><td><s:date name="modifyTime" format="yyyy-MM-dd HH:mm"/></td></tr>
	<tr><th>正文</th><td colspan="3"><s:property value="content"/></td></tr>
	<tr><th>备注</th><td colspan="3"><s:property value="remark"/></td></tr>
</table>
</s:push>
</body></html>
