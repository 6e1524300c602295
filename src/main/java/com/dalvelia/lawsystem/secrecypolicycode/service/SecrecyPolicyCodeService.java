package com.dalvelia.lawsystem.secrecypolicycode.service;

import com.dalvelia.lawsystem.secrecypolicycode.vo.SecrecyPolicyCode;
import com.dalvelia.platform.base.service.GenericBasicService;

import ec.common.PageSortModel;

import java.util.Date;
import java.util.List;

/**
 * Service for secrecy policies on top of the generic CRUD template keyed by a String id.
 */
public interface SecrecyPolicyCodeService extends GenericBasicService<SecrecyPolicyCode, String> {
	
	/**
	 * 分页查询保密法规列表
	 * @param pageSortModel
	 * @param entity
	 * @return
	 */
	public List<SecrecyPolicyCode> queryListForEc(PageSortModel pageSortModel, SecrecyPolicyCode entity, String organId, Date startTime, Date endTime);
	
	/**
	 * Unlike queryListForEc, returns only published records, matches districtCode against the
	 * creating organs' districts and sorts by publish time.
	 */
	public List<SecrecyPolicyCode> getQueryListForEc(PageSortModel<SecrecyPolicyCode> pageSortModel, SecrecyPolicyCode entity, String districtCode, Date startTime, Date endTime);
	
	/**
	 * 批量保存或更新保密法规
	 * @param secratList 
	 * @param organId 单位ID
	 */
	public void saveOrUpdateBatch(List<SecrecyPolicyCode> secratList, String organId);
	
	/**
	 * 按ID批量更新发布时间
	 * @param formIds 
	 * @param state 状态
	 */
	public void updateBatch(String formIds, String state);
	
	/**
	 * 更新发布时间
	 * @param secrecyPolicyCode
	 */
	public void updateBatch(SecrecyPolicyCode secrecyPolicyCode);
	
	/**
	 * 批量删除
	 * @param ids
	 */
	public void deleteBatchWithIds(String ids);
	
}
