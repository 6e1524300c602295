package com.dalvelia.lawsystem.secrecyinstitution.service;

import com.dalvelia.exchange.vo.ReportableListDto;
import com.dalvelia.lawsystem.secrecyinstitution.vo.SecrecyInstitution;
import com.dalvelia.lawsystem.secrecyinstitution.vo.SecrecyInstitutionIdea;
import com.dalvelia.platform.base.service.GenericBasicService;
import com.dalvelia.platform.district.domain.District;
import com.dalvelia.platform.organization.organ.domain.Organ;

import ec.common.PageSortModel;

import java.util.List;

/**
 * Service for secrecy institution ideas (保密制度意见), keyed by String id; queries filter by creating
 * organ, district layer prefix or receiving organ.
 */
public interface SecrecyInstitutionIdeaService extends
		GenericBasicService<SecrecyInstitutionIdea, String> {
	/**
	 * 根据区域和机构查询下发保密制度意见
	 * 
	 * @param pageSortModel
	 * @param ssi
	 * @param organ
	 * @param district
	 * @return
	 */
	public List<SecrecyInstitutionIdea> getSecrecySystemIdeaPageList(
			PageSortModel<SecrecyInstitutionIdea> pageSortModel,
			SecrecyInstitutionIdea ssi, Organ organ, District district);

	public List<SecrecyInstitutionIdea> getSecrecySystemIdeaQueryList(
			PageSortModel<SecrecyInstitutionIdea> pageSortModel,
			SecrecyInstitution ssi, Organ organ);

	/**
	 * Implementations may leave this as a no-op; callers should not rely on it persisting
	 * anything.
	 */
	public void saveOrUpdateBatch(List<SecrecyInstitutionIdea> ssis,
				String organId);

	public void updateBatch(SecrecyInstitutionIdea ssi);
	
	public ReportableListDto<?> convert(List<SecrecyInstitutionIdea> entityList, String organId);

	/**
	 * 下发保密制度意见查询
	 * 
	 * @param pageSortModel
	 * @param entity
	 * @param organId
	 * @return
	 */
	public List<SecrecyInstitutionIdea> getSecrecySystemIdeaByOrgan(
			PageSortModel<SecrecyInstitutionIdea> pageSortModel,
			SecrecyInstitutionIdea entity, String organId);

	/**
	 * The implementation returns false only for a null id and true for any other id, without
	 * a lookup.
	 */
	public boolean ajax_relationship_secrecySystemIdea(String secrecySystemIdeaId);

	/**
	 * Builds a SecrecyInstitution from an idea; the implementation returns a new empty
	 * instance.
	 */
	public com.dalvelia.lawsystem.secrecyinstitution.vo.SecrecyInstitution idea2Lastly(
			SecrecyInstitutionIdea secrecySystemIdea);
}
