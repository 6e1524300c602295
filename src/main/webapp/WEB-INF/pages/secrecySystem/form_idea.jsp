<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>保密制度意见稿</title></head>
<body>
<p><a href="${pageContext.request.contextPath}/">首页</a> <a href="list_idea.action">意见稿列表</a></p>
<s:set var="ideaId" value="secrecySystemIdea.secrecySystemIdeaId"/>
<h1><s:if test="#ideaId == null">新增</s:if><s:else>编辑</s:else>意见稿</h1>
<s:if test="#request.needReload">
	<p>已保存。</p>
	<s:if test="#ideaId != null"><p><a href="detail_idea.action?secrecySystemIdea.secrecySystemIdeaId=<s:property value="#ideaId"/>">查看</a></p></s:if>
</s:if>
<form method="post" action="<s:if test="#ideaId == null">adding_idea.action</s:if><s:else>editing_idea.action</s:else>">
	<s:if test="#ideaId != null">
		<%-- 编辑保存按提交的对象整体更新：表单不改的字段原样带回（下发记录与反馈由对方维护，不随更新改变） --%>
		<s:hidden name="secrecySystemIdea.secrecySystemIdeaId"/>
		<s:hidden name="secrecySystemIdea.issueOrgan.organId"/>
		<s:hidden name="secrecySystemIdea.createOrgan.organId"/>
		<s:hidden name="secrecySystemIdea.createDept.departmentId"/>
		<s:hidden name="secrecySystemIdea.createPerson.userId"/>
		<input type="hidden" name="secrecySystemIdea.createTime" value="<s:date name="secrecySystemIdea.createTime" format="yyyy-MM-dd'T'HH:mm:ss"/>"/>
		<s:hidden name="secrecySystemIdea.auditState"/>
		<s:hidden name="secrecySystemIdea.auditInfo"/>
		<s:hidden name="secrecySystemIdea.publishState"/>
		<input type="hidden" name="secrecySystemIdea.publishDate" value="<s:date name="secrecySystemIdea.publishDate" format="yyyy-MM-dd'T'HH:mm:ss"/>"/>
	</s:if>
	<s:else>
		<%-- 新稿：未审批、未下发（审批检查按 auditState 判断） --%>
		<input type="hidden" name="secrecySystemIdea.auditState" value="0"/>
		<input type="hidden" name="secrecySystemIdea.publishState" value="0"/>
	</s:else>
	<p>起草机构：<s:property value="secrecySystemIdea.issueOrgan.organName"/></p>
	<p>标题 <s:textfield name="secrecySystemIdea.title"/></p>
	<p>文号 <s:textfield name="secrecySystemIdea.docNum"/></p>
	<p>主题词 <s:textfield name="secrecySystemIdea.secrecySystemLetter"/></p>
	<p>正文<br/><s:textarea name="secrecySystemIdea.secrecySystemContent" rows="10" cols="80"/></p>
	<button type="submit">保存</button>
</form>
</body></html>
