<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>下发意见稿</title></head>
<body>
<p><a href="${pageContext.request.contextPath}/">首页</a> <a href="list_idea.action">意见稿列表</a></p>
<h1>下发意见稿：<s:property value="secrecySystemIdea.title"/></h1>
<s:actionmessage/>
<p>已下发到：<s:iterator value="secrecySystemIdea.receiveOrgans" status="st"><s:if test="!#st.first">，</s:if><s:property value="organName"/>（<s:property value="organId"/>）</s:iterator></p>
<form method="post" action="takeChildrening.action">
	<input type="hidden" name="secrecySystemIdeaReceive.secrecySystemIdeaId.secrecySystemIdeaId" value="<s:property value="secrecySystemIdea.secrecySystemIdeaId"/>"/>
	<%-- 重新下发时替换原有的接收机构 --%>
	<p>接收机构ID（逗号分隔，如 o3,o4<s:if test="#request.district != null">；本机构所在区划：<s:property value="#request.district.districtName"/></s:if>）<br/>
		<input type="text" size="60" name="secrecySystemIdeaReceive.organId.organId" value="<s:iterator value="secrecySystemIdea.receiveOrgans" status="st"><s:if test="!#st.first">,</s:if><s:property value="organId"/></s:iterator>"/></p>
	<button type="submit">下发</button>
</form>
</body></html>
