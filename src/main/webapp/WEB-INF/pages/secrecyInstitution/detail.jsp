<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>保密工作制度详细信息</title></head>
<body>
<p><a href="main.action">保密工作制度</a> <a href="list_idea.action">提意见和答复</a></p>
<h1>保密工作制度详细信息</h1>
<table border="1">
	<tr><th>标题</th><td><s:property value="secrecyInstitution.title"/></td></tr>
	<tr><th>文号</th><td><s:property value="secrecyInstitution.docNum"/></td></tr>
	<tr><th>主题词</th><td><s:property value="secrecyInstitution.letter"/></td></tr>
	<tr><th>发布机构</th><td><s:property value="secrecyInstitution.issueOrgan.organName"/></td></tr>
	<tr><th>发布日期</th><td><s:date name="secrecyInstitution.publishDate" format="yyyy-MM-dd"/></td></tr>
	<tr><th>状态</th><td><s:if test="secrecyInstitution.state == 1">启用</s:if><s:elseif test="secrecyInstitution.state == 0">禁用</s:elseif><s:else>已删除</s:else></td></tr>
	<tr><th>创建</th><td><s:property value="secrecyInstitution.createOrgan.organName"/> <s:property value="secrecyInstitution.createPerson.userName"/>
		<s:date name="secrecyInstitution.createTime" format="yyyy-MM-dd HH:mm"/></td></tr>
	<tr><th>修改</th><td><s:property value="secrecyInstitution.modifyOrgan.organName"/> <s:property value="secrecyInstitution.modifyPerson.userName"/>
		<s:date name="secrecyInstitution.modifyTime" format="yyyy-MM-dd HH:mm"/></td></tr>
	<tr><th>正文</th><td><s:property value="secrecyInstitution.content"/></td></tr>
</table>
<p><a href="viewAuditDetail.action?secrecyInstitution.id=<s:property value="secrecyInstitution.id"/>">审查详细信息</a>
	<a href="detail_idea.action?secrecyInstitution.id=<s:property value="secrecyInstitution.id"/>">意见和答复</a></p>
<s:if test="#request.secrecyInstitutionIdeas != null">
	<h2>意见和答复</h2>
	<p><a href="add_idea.action?secrecyInstitution.id=<s:property value="secrecyInstitution.id"/>">提意见</a></p>
	<table border="1">
		<tr><th>意见</th><th>提出机构</th><th>提出人</th><th>提出时间</th><th>答复</th><th>操作</th></tr>
		<s:iterator value="#request.secrecyInstitutionIdeas">
			<tr><td><s:property value="ideaContent"/></td><td><s:property value="createOrgan.organName"/></td>
				<td><s:property value="createPerson.userName"/></td><td><s:date name="createTime" format="yyyy-MM-dd HH:mm"/></td>
				<td><s:property value="replyContent"/></td>
				<td><a href="edit_idea.action?secrecyInstitutionIdea.ideaId=<s:property value="ideaId"/>">答复</a></td></tr>
		</s:iterator>
	</table>
</s:if>
</body></html>
