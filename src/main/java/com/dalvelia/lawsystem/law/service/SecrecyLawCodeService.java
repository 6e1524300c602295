/*
 * Declares the query and persistence operations for SecrecyLawCode records, built on the generic
 * basic service keyed by String ids. The list methods take paging and sorting through
 * PageSortModel. Where an operator argument is present, the results are limited to that user's
 * organ.
 */
package com.dalvelia.lawsystem.law.service;

import com.dalvelia.lawsystem.law.vo.SecrecyLawCode;
import com.dalvelia.lawsystem.law.vo.SecrecyScope;
import com.dalvelia.platform.base.service.GenericBasicService;
import com.dalvelia.platform.permission.user.domain.User;

import ec.common.PageSortModel;

import java.util.Date;
import java.util.List;

public interface SecrecyLawCodeService extends GenericBasicService<SecrecyLawCode, String> {
  abstract List<SecrecyLawCode> listForEc(PageSortModel pageSortModel,
			SecrecyLawCode  secrecyLawCode,String search_type_id, Date search_dateFrom,
			Date search_dateTo, User operator);//根据条件查询法律法规
  abstract List<SecrecyLawCode> scopeListForEc(PageSortModel pageSortModel,
			SecrecyScope  secrecyScope, User operator);//根据条件查询保密法律法规
  abstract List<SecrecyLawCode> queryListForEc(PageSortModel pageSortModel,
			SecrecyLawCode  secrecyLawCode,String search_type_id, Date search_dateFrom,
			Date search_dateTo);//根据条件查询法律法规

  //对批量数据进行更新操作
  public abstract void updateBatch(SecrecyLawCode secrecyLawCode);

  /**
   * Saves records whose id is not stored yet and updates the others, marking each one published.
   */
  public abstract void saveOrUpdateBatch(List<SecrecyLawCode> list, String role);

}
