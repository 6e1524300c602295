<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>提意见和答复</title></head>
<body>
<p><a href="list_idea.action">提意见和答复</a></p>
<h1>提意见和答复</h1>
<s:actionmessage/>
<s:if test="#request.needReload">
	<p>意见：<s:property value="secrecyInstitutionIdea.ideaContent"/></p>
	<p>答复：<s:property value="secrecyInstitutionIdea.replyContent"/></p>
	<p>已保存。<a href="detail_idea.action?secrecyInstitution.id=<s:property value="secrecyInstitutionIdea.secrecyInstitution.id"/>">该制度的意见和答复</a></p>
</s:if>
<s:elseif test="secrecyInstitutionIdea != null && secrecyInstitutionIdea.ideaId != null">
	<p>保密制度：<s:property value="secrecyInstitutionIdea.secrecyInstitution.title"/></p>
	<p>意见（<s:property value="secrecyInstitutionIdea.createOrgan.organName"/>）：<s:property value="secrecyInstitutionIdea.ideaContent"/></p>
	<form action="editing_idea.action" method="post">
		<s:hidden name="secrecyInstitutionIdea.ideaId"/>
		<p>答复<br><s:textarea name="secrecyInstitutionIdea.replyContent" rows="6" cols="80"/></p>
		<button type="submit">答复</button>
	</form>
</s:elseif>
<s:else>
	<form action="adding_idea.action" method="post">
		<s:hidden name="secrecyInstitution.id"/>
		<p>意见<br><s:textarea name="secrecyInstitutionIdea.ideaContent" rows="6" cols="80"/></p>
		<button type="submit">提意见</button>
	</form>
</s:else>
</body></html>
