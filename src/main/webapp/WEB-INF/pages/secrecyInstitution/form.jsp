<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>保密工作制度</title></head>
<body>
<p><a href="list.action">本单位保密工作制度</a></p>
<h1>保密工作制度</h1>
<s:if test="#request.needReload">
	<p>《<s:property value="secrecyInstitution.title"/>》保存成功。
		<a href="detail.action?secrecyInstitution.id=<s:property value="secrecyInstitution.id"/>">查看</a></p>
</s:if>
<s:else>
<form action="<s:if test="secrecyInstitution.id == null">adding</s:if><s:else>editing</s:else>.action" method="post">
	<s:if test="secrecyInstitution.id != null"><s:hidden name="secrecyInstitution.id"/></s:if>
	<p>标题 <s:textfield name="secrecyInstitution.title" size="60"/></p>
	<p>文号 <s:textfield name="secrecyInstitution.docNum"/> 主题词 <s:textfield name="secrecyInstitution.letter"/></p>
	<p>发布机构 <s:property value="secrecyInstitution.issueOrgan.organName"/></p>
	<p>正文<br><s:textarea name="secrecyInstitution.content" rows="12" cols="80"/></p>
	<button type="submit">保存</button>
</form>
</s:else>
</body></html>
