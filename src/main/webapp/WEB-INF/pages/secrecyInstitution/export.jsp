<%@ page contentType="text/csv;charset=UTF-8" pageEncoding="UTF-8" trimDirectiveWhitespaces="true" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<%-- 导出为 CSV 文件（带 BOM 以便 Excel 识别 UTF-8），每行前换行：与 list 相同的查询条件，全部页 --%>
<% response.setHeader("Content-Disposition", "attachment; filename=secrecyInstitution.csv"); %>
<%= "\uFEFF" %>标题,文号,主题词,发布机构,发布日期,状态<c:forEach items="${resultData.secrecyInstitutionList}" var="s">
"${fn:replace(s.title, '"', '""')}","${fn:replace(s.docNum, '"', '""')}","${fn:replace(s.letter, '"', '""')}","${fn:replace(s.issueOrgan.organName, '"', '""')}",<s:date name="#attr.s.publishDate" format="yyyy-MM-dd"/>,${s.state == 1 ? '启用' : '禁用'}
</c:forEach>
