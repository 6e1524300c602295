<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>法律法规</title></head>
<body>
<p><a href="list.action">本机构法律法规</a> <a href="queryList.action">已发布法律法规</a></p>
<s:push value="secrecyLawCode">
<h1><s:property value="title"/></h1>
<table border="1">
	<tr><th>文号</th><td><s:property value="docNum"/></td><th>法规编号</th><td><s:property value="fgbh"/></td></tr>
	<tr><th>类别</th><td><s:property value="category"/></td><th>文件类型</th><td><s:property value="docType"/></td></tr>
	<tr><th>颁布机关</th><td><s:property value="issueOrgan"/></td><th>颁发日期</th><td><s:date name="awardTime" format="yyyy-MM-dd"/></td></tr>
	<tr><th>适用地域</th><td><s:property value="holdTrueArea"/></td><th>密级</th><td><s:property value="secrecyLevel"/></td></tr>
	<tr><th>状态</th><td><s:property value="status"/></td><th>发布</th><td><s:if test="state == 1">已发布</s:if><s:else>未发布</s:else></td></tr>
	<tr><th>所属机构</th><td><s:property value="organ.organName"/></td><th>所属部门</th><td><s:property value="department.departmentName"/></td></tr>
	<tr><th>创建时间</th><td><s:date name="createTime" format="yyyy-MM-dd HH:mm"/></td><th>修改时间</th><td><s:date name="modifyTime" format="yyyy-MM-dd HH:mm"/></td></tr>
	<tr><th>正文</th><td colspan="3"><s:property value="content"/></td></tr>
	<tr><th>备注</th><td colspan="3"><s:property value="remark"/></td></tr>
</table>
</s:push>
</body></html>
