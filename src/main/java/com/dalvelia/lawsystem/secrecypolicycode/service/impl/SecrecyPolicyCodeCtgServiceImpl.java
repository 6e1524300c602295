/*
 * Implements the category lookups by building HQL with named parameters for the inherited
 * findList, and switches category availability one entity at a time through get and update. Both
 * queries add a clause only for a filter that is set, match the name as a substring, and sort by
 * sort ascending and then by newest createTime. getContactList passes the PageSortModel for
 * paging, while getCategoryList returns every match.
 */
package com.dalvelia.lawsystem.secrecypolicycode.service.impl;

import com.dalvelia.lawsystem.secrecypolicycode.service.SecrecyPolicyCodeCtgService;
import com.dalvelia.lawsystem.secrecypolicycode.vo.SecrecyPolicyCodeCtg;
import com.dalvelia.platform.base.service.GenericServiceTemplate;

import ec.common.PageSortModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class SecrecyPolicyCodeCtgServiceImpl extends GenericServiceTemplate<SecrecyPolicyCodeCtg, String> implements SecrecyPolicyCodeCtgService {
	
	/**
	 * Package-private, so code outside this package cannot construct it with new.
	 */
	SecrecyPolicyCodeCtgServiceImpl() { }

	@SuppressWarnings("unchecked")
	@Override
	public List<SecrecyPolicyCodeCtg> getContactList(PageSortModel pageSortModel,
			SecrecyPolicyCodeCtg entity) {
		// The constant 1=1 lets every optional filter be appended with a leading "and", whichever
		// filters are present.
		StringBuilder hql = new StringBuilder("FROM SecrecyPolicyCodeCtg s where 1=1 ");
		Map<String, Object> params = new HashMap<String, Object>();
		if (entity != null) {
			if (entity.getName() != null
					&& !"".equals(entity.getName())) {
				hql.append(" and s.name like :name");
				params.put("name", "%" + entity.getName() + "%");
			}
			if (entity.getState() != null
					&& !"".equals(entity.getState())) {
				hql.append(" and s.state = :state");
				params.put("state", entity.getState());
			}
		}
		hql.append(" order by s.sort asc,s.createTime desc");
		return this.findList(hql.toString(), params, pageSortModel);
	}

	@Override
	public List<SecrecyPolicyCodeCtg> getCategoryList(SecrecyPolicyCodeCtg entity) {
		StringBuilder hql = new StringBuilder("FROM SecrecyPolicyCodeCtg sc WHERE 1 = 1");
		Map<String, Object> params = new HashMap<String, Object>();
		if (entity != null) {
			if (StringUtils.isNotEmpty(entity.getName())) {
				hql.append(" AND sc.name like :name");
				params.put("name", "%" + entity.getName() + "%");
			}
			if (entity.getState() != null) {
				hql.append(" AND sc.state = :state");
				params.put("state", entity.getState());
			}
		}
		hql.append(" order by sc.sort asc,sc.createTime desc");
		return this.findList(hql.toString(), params);
	}
	
	@Override
	public void updateAvailable(List<String> ids) {
		// A null or empty list does nothing. Each id is expected to match a stored category, since
		// the result of get is used directly.
		if (ids != null && ids.size() > 0) {
			for (String id : ids) {
				SecrecyPolicyCodeCtg entity = this.get(id);
				// 状态在 1 与 2 之间切换
				if (entity.getState() != null && entity.getState().intValue() == 1) {
					entity.setState(2);
				} else {
					// Null and any value other than 1 end up as 1: for example, 1 becomes 2, 2
					// becomes 1, and a category with no state becomes 1.
					entity.setState(1);
				}
				// Each id is read and updated separately, so an id listed twice is switched twice
				// and ends in its starting state.
				this.update(entity);
			}
		}
	}

}
