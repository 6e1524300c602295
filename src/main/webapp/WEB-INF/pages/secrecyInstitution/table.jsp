<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<%-- listCheck、organList、organIndex 共用的保密制度表格 --%>
<table border="1">
	<tr><th>标题</th><th>文号</th><th>主题词</th><th>发布机构</th><th>发布日期</th><th>操作</th></tr>
	<s:iterator value="#request.secrecyInstitutionList">
		<tr><td><s:property value="title"/></td><td><s:property value="docNum"/></td><td><s:property value="letter"/></td>
			<td><a href="organIndex.action?organId=<s:property value="createOrgan.organId"/>"><s:property value="issueOrgan.organName"/></a></td>
			<td><s:date name="publishDate" format="yyyy-MM-dd"/></td>
			<td><a href="detailList.action?secrecyInstitution.id=<s:property value="id"/>">详细</a>
				<a href="detail_idea.action?secrecyInstitution.id=<s:property value="id"/>">意见和答复</a></td></tr>
	</s:iterator>
</table>
