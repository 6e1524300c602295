/*
 * Builds queries for secrecy law system records on top of the generic service template.
 * getQueryList starts from a query over every SecrecyLawSystem and appends one condition and one
 * named parameter for each non-empty filter field. It then orders by publish time, newest first,
 * and hands the query, the parameters and the paging to the inherited getList. getSecrecyID builds
 * a lookup on secrecyId with the id embedded as a quoted literal and returns the first match or
 * null.
 */
package com.dalvelia.lawsystem.base.service.impl;

import com.dalvelia.lawsystem.base.service.SecrecyLawSystemService;
import com.dalvelia.lawsystem.base.vo.SecrecyLawSystem;
import com.dalvelia.platform.base.service.GenericServiceTemplate;

import ec.common.PageSortModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述：保密法规制度
 */
public class SecrecyLawSystemServiceImpl extends
		GenericServiceTemplate<SecrecyLawSystem, String> implements
		SecrecyLawSystemService {

	SecrecyLawSystemServiceImpl() {

	}

	/**
	 * secercyPoliyCodeIdSql
	 */
	private String secercyPoliyCodeIdSql;

	@Override
	public List<SecrecyLawSystem> getQueryList(PageSortModel psm,
			SecrecyLawSystem secrecyLawSystem, String organId) {
		StringBuilder sb = new StringBuilder();
		// The condition 1 = 1 is always true, so each optional condition can start with " and "
		// whatever comes before it.
		sb.append("FROM SecrecyLawSystem s where 1 = 1");

		Map<String, Object> map = new HashMap<String, Object>();

		// A null filter leaves the map empty, so only the ordering applies.
		if (secrecyLawSystem != null) {
			// 标题
			if ((secrecyLawSystem.getTitle() != null)
					&& !"".equals(secrecyLawSystem.getTitle())) {
				sb.append(" and s.title like :title");
				// The title matches as a substring: title ab binds %ab%. A null or empty field is
				// skipped, here and for each field below.
				map.put("title", "%" + secrecyLawSystem.getTitle() + "%");
			}

			// 类型
			if ((secrecyLawSystem.getType() != null)
					&& !"".equals(secrecyLawSystem.getType())) {
				// The type is matched exactly, for example against one of the SECRECY_LAW,
				// SECRECY_POLICY or SECRECY_RULES values.
				sb.append(" and s.type = :type");
				map.put("type", secrecyLawSystem.getType());
			}

			// 文号
			if ((secrecyLawSystem.getDocNum() != null)
					&& !"".equals(secrecyLawSystem.getDocNum())) {
				sb.append(" and s.docNum like :docNum");
				map.put("docNum", "%" + secrecyLawSystem.getDocNum() + "%");
			}

			// 印发机关
			if ((secrecyLawSystem.getIssueOrgan() != null)
					&& !"".equals(secrecyLawSystem.getIssueOrgan())) {
				sb.append(" and s.issueOrgan like :issueOrgan");
				map.put("issueOrgan",
						"%" + secrecyLawSystem.getIssueOrgan() + "%");
			}

		}

		// The newest publishTime comes first.
		sb.append(" order by s.publishTime desc");
		return this.getList(sb.toString(), psm, map);
	}

	@Override
	public SecrecyLawSystem getSecrecyID(String id) {
		// 转义单引号，防止查询语句被注入
		String safeId = id == null ? null : id.replace("'", "''");
		// Doubling each single quote keeps it inside the literal, so a'b becomes a''b. A null id
		// is concatenated as the text null.
		String sql = "FROM SecrecyLawSystem s where s.secrecyId = '" + safeId
				+ "'";
		// With no paging model passed, every match is fetched.
		List<SecrecyLawSystem> list = getList(sql,null);
		// Only the first match is returned, and null comes back when nothing matches.
		if (list != null && list.size() > 0) {
			return list.get(0);
		}
		return null;
		
	}

	/**
	 * @return secercyPoliyCodeIdSql
	 */
	public String getSecercyPoliyCodeIdSql() {
		return secercyPoliyCodeIdSql;
	}

	/**
	 * @param secercyPoliyCodeIdSql
	 *            要设置的 secercyPoliyCodeIdSql
	 */
	public void setSecercyPoliyCodeIdSql(String secercyPoliyCodeIdSql) {
		this.secercyPoliyCodeIdSql = secercyPoliyCodeIdSql;
	}

}
