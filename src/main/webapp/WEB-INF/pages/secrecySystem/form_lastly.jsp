<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>保密制度正式稿</title></head>
<body>
<p><a href="${pageContext.request.contextPath}/">首页</a> <a href="list_lastly.action">正式稿列表</a></p>
<s:set var="lastlyId" value="secrecySystemLastly.secrecySystemLastlyId"/>
<h1><s:if test="#lastlyId == null">新增</s:if><s:else>编辑</s:else>正式稿</h1>
<s:if test="#request.needReload">
	<p>已保存。</p>
	<s:if test="#lastlyId != null"><p><a href="detail_lastly.action?secrecySystemLastly.secrecySystemLastlyId=<s:property value="#lastlyId"/>">查看</a></p></s:if>
</s:if>
<form method="post" action="<s:if test="#lastlyId == null">adding_lastly.action</s:if><s:else>editing_lastly.action</s:else>">
	<s:if test="#lastlyId != null">
		<%-- 编辑保存按提交的对象整体更新：表单不改的字段原样带回 --%>
		<s:hidden name="secrecySystemLastly.secrecySystemLastlyId"/>
		<s:hidden name="secrecySystemLastly.issueOrgan.organId"/>
		<s:hidden name="secrecySystemLastly.createOrgan.organId"/>
		<s:hidden name="secrecySystemLastly.createDept.departmentId"/>
		<s:hidden name="secrecySystemLastly.createPerson.userId"/>
		<input type="hidden" name="secrecySystemLastly.createTime" value="<s:date name="secrecySystemLastly.createTime" format="yyyy-MM-dd'T'HH:mm:ss"/>"/>
		<s:iterator value="secrecySystemLastly.receiveOrgans">
			<input type="hidden" name="secrecySystemLastly.receiveOrgans('<s:property value="organId"/>').organId" value="<s:property value="organId"/>"/>
		</s:iterator>
	</s:if>
	<p>发布机构：<s:property value="secrecySystemLastly.issueOrgan.organName"/></p>
	<p>标题 <s:textfield name="secrecySystemLastly.title"/></p>
	<p>文号 <s:textfield name="secrecySystemLastly.docNum"/></p>
	<p>主题词 <s:textfield name="secrecySystemLastly.secrecySystemLetter"/></p>
	<p>发布状态 <s:select name="secrecySystemLastly.publishState" list="#{'0':'未发布','1':'已发布'}"/></p>
	<p>发布日期 <input type="date" name="secrecySystemLastly.publishDate" value="<s:date name="secrecySystemLastly.publishDate" format="yyyy-MM-dd"/>"/></p>
	<p>正文<br/><s:textarea name="secrecySystemLastly.secrecySystemContent" rows="10" cols="80"/></p>
	<button type="submit">保存</button>
</form>
</body></html>
