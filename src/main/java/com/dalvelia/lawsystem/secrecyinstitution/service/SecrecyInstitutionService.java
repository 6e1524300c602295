package com.dalvelia.lawsystem.secrecyinstitution.service;

import com.dalvelia.exchange.vo.ReportableListDto;
import com.dalvelia.lawsystem.secrecyinstitution.vo.SecrecyInstitution;
import com.dalvelia.platform.base.service.GenericBasicService;
import com.dalvelia.platform.district.domain.District;
import com.dalvelia.platform.organization.organ.domain.Organ;

import ec.common.PageSortModel;

import java.util.List;

/**
 * Service for secrecy institutions; some list queries only return rows with state 1 that are
 * published (publishState 1).
 */
public interface SecrecyInstitutionService extends GenericBasicService<SecrecyInstitution, String> {

	/**
	 * 查询给定机构范围内已发布的保密制度
	 * 
	 * @param pageSortModel
	 * @param ssi
	 * @param organs
	 * @return
	 */
	public List<SecrecyInstitution> getsecrecyInstitutionPageList(
			PageSortModel<SecrecyInstitution> pageSortModel,
			SecrecyInstitution ssi, List<Organ> organs);
	
	
	/**
	 * Returns the organ id of the first organ named like '%保密局' in the district's layer, or ""
	 * when none matches.
	 */
	public String getBaoMiJuId(District district);
	/**
	 * Returns the first district code for the exact layer, or "" when none matches.
	 */
	public String getDistrictId(String layer);

	public List<SecrecyInstitution> getsecrecyInstitutionQueryList(
			PageSortModel<SecrecyInstitution> pageSortModel,
			SecrecyInstitution ssi, Organ organ);

	/**
	 * Existing ids are updated, new ones saved; a null list does nothing.
	 */
	public void saveOrUpdateBatch(List<SecrecyInstitution> ssis,
			String organId);

	/**
	 * 更新保密制度
	 * 
	 * @param ssi
	 */
	public void updateBatch(SecrecyInstitution ssi);
	
	public ReportableListDto<?> convert(List<SecrecyInstitution> entityList, String organId);
	
	/**
	 * *条件查询已发布的 集合
	 */
	public List<SecrecyInstitution> queryList(PageSortModel<com.dalvelia.lawsystem.secrecyinstitution.vo.SecrecyInstitution> pageSortModel, SecrecyInstitution secrecySystem);
	
	/**
	 * 获取是否发布
	 */
	public int ajax_IsPublish(String ids);

	/**
	 * 查询保密制度区域范围
	 * @param pageSortModel 分页排序类
	 * @param organ 本机构
	 * @param district 本区域
	 * @param secrecySystem 过滤规则1
	 * @param isDistrictScope 过滤规则2
	 * @param districtScopeFlag 过滤规则3
	 * @return
	 */
	public List<SecrecyInstitution> getAllPageListByDistrict(
			PageSortModel<SecrecyInstitution> pageSortModel, Organ organ,
			District district, SecrecyInstitution secrecySystem,
			Boolean isDistrictScope, String districtScopeFlag);

	
}
