<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>法律法规</title></head>
<body>
<p><a href="list.action">返回列表</a></p>
<s:set var="editing" value="secrecyLawCode.secrecyLawCodeId != null"/>
<h1><s:if test="#editing">编辑</s:if><s:else>新增</s:else>法律法规</h1>
<form action="<s:if test="#editing">update.action</s:if><s:else>save.action</s:else>" method="post">
	<s:if test="#editing"><s:hidden name="secrecyLawCode.secrecyLawCodeId"/></s:if>
	<p>标题 <s:textfield name="secrecyLawCode.title"/></p>
	<p>文号 <s:textfield name="secrecyLawCode.docNum"/> 法规编号 <s:textfield name="secrecyLawCode.fgbh"/></p>
	<p>类别 <s:textfield name="secrecyLawCode.category"/> 文件类型 <s:textfield name="secrecyLawCode.docType"/></p>
	<p>颁布机关 <s:textfield name="secrecyLawCode.issueOrgan"/>
		颁发日期 <input type="date" name="secrecyLawCode.awardTime" value="<s:date name="secrecyLawCode.awardTime" format="yyyy-MM-dd"/>"></p>
	<p>适用地域 <s:textfield name="secrecyLawCode.holdTrueArea"/> 密级 <s:textfield name="secrecyLawCode.secrecyLevel"/>
		状态 <s:textfield name="secrecyLawCode.status"/></p>
	<p>正文<br><s:textarea name="secrecyLawCode.content" rows="10" cols="80"/></p>
	<p>备注<br><s:textarea name="secrecyLawCode.remark" rows="3" cols="80"/></p>
	<button type="submit">保存</button>
</form>
</body></html>
