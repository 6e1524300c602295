<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>保密政策法规</title></head>
<body>
<%-- detail 由本单位列表进入，queryDetail（按 secrecyPolicyCodeId）由本地区已发布列表进入 --%>
<p><a href="<s:if test="secrecyPolicyCodeId == null">list</s:if><s:else>queryList</s:else>.action">返回列表</a></p>
<s:push value="secrecyPolicyCode">
<h1><s:property value="title"/></h1>
<table border="1">
	<tr><th>类别</th><td><s:property value="secrecyPolicyCodeCtg.name"/></td></tr>
	<tr><th>文号</th><td><s:property value="docNum"/></td></tr>
	<tr><th>法规编号</th><td><s:property value="fgNum"/></td></tr>
	<tr><th>颁布机关</th><td><s:property value="issueOrgan"/></td></tr>
	<tr><th>成文日期</th><td><s:date name="awardTime" format="yyyy-MM-dd"/></td></tr>
	<tr><th>适用地域</th><td><s:property value="suitArea"/></td></tr>
	<tr><th>保密等级</th><td><s:property value="secrecyLevel"/></td></tr>
	<tr><th>状态</th><td><s:if test="state == 1">已发布</s:if><s:else>未发布</s:else></td></tr>
	<tr><th>发布时间</th><td><s:date name="publishTime" format="yyyy-MM-dd HH:mm"/></td></tr>
	<tr><th>正文</th><td><s:property value="content"/></td></tr>
	<tr><th>备注</th><td><s:property value="remark"/></td></tr>
	<tr><th>创建</th><td><s:property value="createOrgan.organName"/> <s:property value="createPerson.userName"/> <s:date name="createTime" format="yyyy-MM-dd HH:mm"/></td></tr>
	<tr><th>修改</th><td><s:property value="modifyOrgan.organName"/> <s:property value="modifyPerson.userName"/> <s:date name="modifyTime" format="yyyy-MM-dd HH:mm"/></td></tr>
</table>
</s:push>
</body></html>
