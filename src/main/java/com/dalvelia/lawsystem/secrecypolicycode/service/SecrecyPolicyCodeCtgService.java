/*
 * Declares the category operations on top of the generic basic service for SecrecyPolicyCodeCtg
 * with String ids: a paged list, an unpaged list, and a per-id switch of the availability state.
 */
package com.dalvelia.lawsystem.secrecypolicycode.service;

import com.dalvelia.lawsystem.secrecypolicycode.vo.SecrecyPolicyCodeCtg;
import com.dalvelia.platform.base.service.GenericBasicService;

import ec.common.PageSortModel;

import java.util.List;

public interface SecrecyPolicyCodeCtgService extends GenericBasicService<SecrecyPolicyCodeCtg, String> {
	
	/**
	 * 获取保密法规类别分页列表
	 * @param pageSortModel
	 * @param entity
	 * @return 类别列表
	 */
	public List<SecrecyPolicyCodeCtg> getContactList(PageSortModel pageSortModel, SecrecyPolicyCodeCtg entity);
	
	/**
	 * 获得保密法规类别列表
	 * @param entity
	 * @return
	 */
	public List<SecrecyPolicyCodeCtg> getCategoryList(SecrecyPolicyCodeCtg entity);
	
	/**
	 * 修改是否可用
	 * @param ids
	 */
	public void updateAvailable(List<String> ids);
}
