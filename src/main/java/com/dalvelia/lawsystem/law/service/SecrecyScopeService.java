/*
 * Declares the query and persistence operations for SecrecyScope records over the generic
 * String-keyed service. Its search methods build filters from the example object and the date
 * range, and scopeListForEc also filters by the operator's organ.
 */
package com.dalvelia.lawsystem.law.service;

import com.dalvelia.lawsystem.law.vo.SecrecyScope;
import com.dalvelia.platform.base.service.GenericBasicService;
import com.dalvelia.platform.permission.user.domain.User;

import ec.common.PageSortModel;

import java.util.Date;
import java.util.List;

public interface SecrecyScopeService extends
		GenericBasicService<SecrecyScope, String> {
	
	public abstract void updateBatch(SecrecyScope secrecyScope);//对批量数据进行更新操作
	abstract List<SecrecyScope> scopeListForEc(PageSortModel pageSortModel,
			SecrecyScope  secrecyScope,String search_type_id, Date search_dateFrom,
			Date search_dateTo, User operator);//根据 条件查询机构的保密范围
	
    public abstract void saveOrUpdateBatch(List<SecrecyScope> list, String role);

	/**
	 * Returns the matching list typed as Object; unlike scopeListForEc it takes no operator and
	 * applies no organ filter.
	 */
	public abstract Object queryListForEc(PageSortModel pageSortModel,
			SecrecyScope  secrecyScope,String search_type_id, Date search_dateFrom,
			Date search_dateTo);

}
