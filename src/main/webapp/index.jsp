<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>保密法规制度管理</title></head>
<body>
<h1>保密法规制度管理</h1>
<p><a href="signin">切换用户</a></p>

<h2>法律法规</h2>
<ul>
	<li><a href="secrecyLawCode/list.action">法律法规（本机构）</a></li>
	<li><a href="secrecyLawCode/queryList.action">已发布法律法规查询</a></li>
	<li><a href="secrecyLawCode/queryCountList.action">已发布法律法规统计</a></li>
	<li><a href="secrecyLawCode/scopeList.action">保密范围（本机构）</a></li>
	<li><a href="secrecyLawCode/scopeQueryList.action">保密范围查询（各机构）</a></li>
	<li><a href="secrecyLawSystem/list.action">保密法规制度</a></li>
</ul>

<h2>保密政策法规</h2>
<ul>
	<li><a href="secrecyPolicyCode/list.action">保密政策法规（本单位）</a></li>
	<li><a href="secrecyPolicyCode/queryList.action">本地区已发布的保密政策法规</a></li>
	<li><a href="secrecyPolicyCodeCtg/list.action">保密政策法规类别</a></li>
</ul>

<h2>保密工作制度</h2>
<ul>
	<li><a href="secrecyInstitution/main.action">保密工作制度</a></li>
	<li><a href="secrecyInstitution/list.action">本单位保密工作制度</a></li>
	<li><a href="secrecyInstitution/listCheck.action">本级及上级保密局的保密工作制度</a></li>
	<li><a href="secrecyInstitution/organList.action">按区划查看保密工作制度</a></li>
	<li><a href="secrecyInstitution/list_idea.action">提意见和答复</a></li>
</ul>

<h2>保密制度</h2>
<ul>
	<li><a href="secrecySystem/list.action">保密制度（本机构与区划）</a></li>
	<li><a href="secrecySystem/list_lastly.action">正式稿</a></li>
	<li><a href="secrecySystem/list_idea.action">意见稿</a></li>
	<li><a href="secrecySystemSelect/singelSelect.action">已发布的正式稿</a></li>
</ul>

<h2>机构保密制度</h2>
<ul>
	<li><a href="organSystem/main.action">本机构保密制度</a></li>
	<li><a href="organSystem/organMain.action">各机构上报的保密制度（按行政区划）</a></li>
	<li><a href="organSystem/allOrganSystemMain.action">本区域上报的保密制度</a></li>
	<li><a href="organSystem/ideaList.action">收到的保密制度意见稿</a></li>
</ul>
</body></html>
