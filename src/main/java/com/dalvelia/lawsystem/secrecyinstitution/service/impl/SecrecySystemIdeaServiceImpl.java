/*
 * Builds query text with named parameters for SecrecyInstitutionIdea lists and passes it to the
 * inherited findList with the caller's PageSortModel. The lists filter by creating organ and
 * district layer, or by a receiving organ joined through receiveOrgans. updateBatch clears the
 * Hibernate session before updating. The batch save does nothing, and convert, the relationship
 * check and idea2Lastly return fixed results.
 */
package com.dalvelia.lawsystem.secrecyinstitution.service.impl;

import com.dalvelia.exchange.vo.ReportableListDto;
import com.dalvelia.lawsystem.secrecyinstitution.service.SecrecyInstitutionIdeaService;
import com.dalvelia.lawsystem.secrecyinstitution.vo.SecrecyInstitution;
import com.dalvelia.lawsystem.secrecyinstitution.vo.SecrecyInstitutionIdea;
import com.dalvelia.platform.base.service.GenericServiceTemplate;
import com.dalvelia.platform.district.domain.District;
import com.dalvelia.platform.organization.organ.domain.Organ;

import ec.common.PageSortModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SecrecySystemIdeaServiceImpl extends
		GenericServiceTemplate<SecrecyInstitutionIdea, String> implements
		SecrecyInstitutionIdeaService {

	private static final Log LOG = LogFactory
			.getLog(SecrecyInstitutionServiceImpl.class);

	@Override
	public List<SecrecyInstitutionIdea> getSecrecySystemIdeaPageList(
			PageSortModel<SecrecyInstitutionIdea> model, SecrecyInstitutionIdea ssi,
			Organ organ, District district) {
		Map<String, Object> values = new HashMap<String, Object>();
		StringBuilder sb = new StringBuilder(
				"FROM SecrecyInstitutionIdea s WHERE 1=1 ");
		// Both filters are optional, so a null organ and a null or empty district layer return
		// every idea.
		if (organ != null) {
			sb.append(" and s.createOrgan.organId = :organId");
			values.put("organId", organ.getOrganId());
		}
		
		if (district != null
				&& district.getLayer() != null
				&& !"".equals(district.getLayer())) {
			sb.append(" and s.createOrgan.district.layer like :layer");
			// The trailing '%' turns this into a prefix match on the layer, covering every
			// district whose layer starts with this one.
			values.put("layer",district.getLayer() + "%");
		}
		sb.append(" ORDER BY s.modifyTime DESC, s.createTime DESC");
		return this.findList(sb.toString(), values, model);
	}

	@Override
	public List<SecrecyInstitutionIdea> getSecrecySystemIdeaQueryList(
			PageSortModel<SecrecyInstitutionIdea> model, SecrecyInstitution ssi,
			Organ organ) {
		Map<String, Object> values = new HashMap<String, Object>();
		StringBuilder sb = new StringBuilder(
				"SELECT s FROM SecrecySystemIdea s join s.receiveOrgans o WHERE 1 = 1");
		sb.append(" and o.organId = :organId");
		values.put("organId", organ.getOrganId());
		if (ssi != null) {
			if (ssi.getTitle() != null
					&& !"".equals(ssi.getTitle())) {
				sb.append(" and s.title like :title");
				values.put("title", "%" + ssi.getTitle() + "%");
			}
			if (ssi.getDocNum() != null
					&& !"".equals(ssi.getDocNum())) {
				sb.append(" and s.docNum like :docNum");
				values.put("docNum", "%" + ssi.getDocNum() + "%");
			}
		}
		sb.append(" ORDER BY s.modifyTime DESC, s.createTime DESC");
		return this.findList(sb.toString(), values, model);
	}

	@Override
	public void saveOrUpdateBatch(List<SecrecyInstitutionIdea> ssis, String organId) {
	}

	@Override
	public void updateBatch(SecrecyInstitutionIdea ssi) {
		// Clearing the session detaches every managed entity first, so the passed instance can be
		// updated without a clash with a loaded copy that has the same id.
		this.getPersistProxy().getOrmPersistence().getHibernateTemplate()
				.getSessionFactory().getCurrentSession().clear();
		try {
			if (ssi != null) {
				update(ssi);
			}
			LOG.debug("更新成功！");
		} catch (Exception e) {
			LOG.error(e.getMessage(), e);
			// The exception is logged and rethrown unchanged, so the caller still sees the
			// failure.
			throw e;
		}

	}

	@Override
	public ReportableListDto<?> convert(List<SecrecyInstitutionIdea> entityList,
			String organId) {
		return null;
	}

	@Override
	public List<SecrecyInstitutionIdea> getSecrecySystemIdeaByOrgan(
			PageSortModel<SecrecyInstitutionIdea> pageSortModel,
			SecrecyInstitutionIdea entity, String organId) {
		// The WHERE condition on ro.organId drops rows without a receiving organ, so this left
		// join returns only ideas received by organId. The entity argument is not used.
		StringBuilder jpql = new StringBuilder("SELECT ssi FROM SecrecySystemIdea ssi LEFT JOIN ssi.receiveOrgans ro WHERE 1=1 ");
		Map<String, Object> values = new HashMap<String, Object>();
		jpql.append(" AND ro.organId = :organId ");
		values.put("organId", organId);
		return this.findList(jpql.toString(), values, pageSortModel);
	}

	@Override
	public boolean ajax_relationship_secrecySystemIdea(String secrecySystemIdeaId) {
		if (secrecySystemIdeaId == null) {
			return false;
		}
		return Boolean.TRUE;
	}

	@Override
	public com.dalvelia.lawsystem.secrecyinstitution.vo.SecrecyInstitution idea2Lastly(SecrecyInstitutionIdea secrecySystemIdea) {
		return new com.dalvelia.lawsystem.secrecyinstitution.vo.SecrecyInstitution();
	}
	
}
