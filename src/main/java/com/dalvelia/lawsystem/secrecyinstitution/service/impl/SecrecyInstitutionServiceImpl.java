/*
 * Builds query text with named parameters for SecrecyInstitution lists and hands it to the
 * inherited findList, paged when a PageSortModel is passed. Search text is wrapped in '%' for
 * substring matching, and the filters on state, publishState, creating organ or district differ
 * from method to method. Two lookups run plain SQL through the JDBC persistence and return the
 * first row's column, or an empty string when there is no row. Writes go through the inherited
 * get, evict, update and save, and ajax_IsPublish sums up the publish state of several ids.
 */
package com.dalvelia.lawsystem.secrecyinstitution.service.impl;

import com.dalvelia.common.lang.StringUtils;
import com.dalvelia.exchange.vo.ReportableListDto;
import com.dalvelia.lawsystem.secrecyinstitution.service.SecrecyInstitutionService;
import com.dalvelia.lawsystem.secrecyinstitution.vo.SecrecyInstitution;
import com.dalvelia.platform.base.service.GenericServiceTemplate;
import com.dalvelia.platform.district.domain.District;
import com.dalvelia.platform.organization.organ.domain.Organ;

import ec.common.PageSortModel;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SecrecyInstitutionServiceImpl extends
		GenericServiceTemplate<SecrecyInstitution, String> implements
		SecrecyInstitutionService {

	private static final Log LOG = LogFactory
			.getLog(SecrecyInstitutionServiceImpl.class);

	@Override
	public List<SecrecyInstitution> getsecrecyInstitutionPageList(
			PageSortModel<SecrecyInstitution> model, SecrecyInstitution ssi,
			List<Organ> organs) {
		Map<String, Object> values = new HashMap<String, Object>();
		StringBuilder sb = new StringBuilder(
				"FROM SecrecyInstitution s WHERE 1=1 ");
		sb.append(" AND s.state=1 ");
		sb.append(" AND s.publishState=1 ");
		// A null ssi keeps only the fixed state, publish and organ filters; empty strings count as
		// absent, just like nulls.
		if (ssi != null) {
			if (ssi.getTitle() != null && !"".equals(ssi.getTitle())) {
				sb.append(" and s.title like :title");
				values.put("title", "%" + ssi.getTitle() + "%");
			}
			// Both publishState conditions are ANDed, so a filter value other than 1 can never
			// match any row.
			if (ssi.getPublishState() != null) {
				sb.append(" and s.publishState = :publishState");
				values.put("publishState", ssi.getPublishState());
			}
			if (ssi.getLetter() != null
					&& !"".equals(ssi.getLetter())) {
				sb.append(" and s.letter like :letter");
				values.put("letter", "%" + ssi.getLetter() + "%");
			}
			if (ssi.getDocNum() != null
					&& !"".equals(ssi.getDocNum())) {
				sb.append(" and s.docNum like :docNum");
				values.put("docNum", "%" + ssi.getDocNum() + "%");
			}
		}

		sb.append(" and s.createOrgan.organId in(");
		StringBuffer buffer = new StringBuffer();
		// Each organ id is quoted and separated by commas, with no comma after the last, so ids A
		// and B give "'A','B'" inside the parentheses.
		for (int i = 0; i < organs.size(); i++) {
			if (i == (organs.size() - 1)) {
				buffer.append("'" + organs.get(i).getOrganId() + "'");
			} else {
				buffer.append("'" + organs.get(i).getOrganId() + "'" + ",");
			}
		}
		sb.append(buffer.toString() + ")");
		sb.append(" ORDER BY s.createTime DESC");
		return this.findList(sb.toString(), values, model);
	}

	@Override
	public String getBaoMiJuId(District district) {
		Map<String, Object> values = new HashMap();
		// Only the first row counts; it belongs to an organ in the given layer whose name ends
		// with the fixed suffix in the LIKE pattern.
		String sql = "SELECT o.ORGAN_ID FROM `sys_organization` o left join  sys_district d on o.DISTRICT_CODE=d.district_code where  d.layer=:layer and o.ORGAN_NAME like '%保密局'";
		values.put("layer", district.getLayer());
		List list = this.getPersistProxy().getJdbcPersistence().findList(sql, values);
		String organId="";
		// With no matching row the empty string initialised above is returned, never null.
		if(list.size()>0){
			Map<String, Object> rows = (Map<String, Object>) list.get(0);
			organId=(String) rows.get("ORGAN_ID");
		}
		return organId;
	}
	@Override
	public String getDistrictId(String layer){
		Map<String, Object> values = new HashMap();
		// Several districts may share a layer value; only the first returned row's code is used.
		String sql="SELECT d.district_code  from  sys_district d where  d.layer=:layer ";
		values.put("layer", layer);
		List list = this.getPersistProxy().getJdbcPersistence().findList(sql, values);
		String districtCode="";
		if(list.size()>0){
			Map<String, Object> rows = (Map<String, Object>) list.get(0);
			districtCode=(String) rows.get("district_code");
		}
		return districtCode;
	}
	
	@Override
	public List<SecrecyInstitution> getsecrecyInstitutionQueryList(
			PageSortModel<SecrecyInstitution> model, SecrecyInstitution ssi,
			Organ organ) {
		Map<String, Object> values = new HashMap<String, Object>();
		// Rows in state 2 are excluded, but nothing filters on publishState, so unpublished rows
		// of the organ are returned too.
		StringBuilder sb = new StringBuilder(
				"SELECT s FROM SecrecyInstitution s  WHERE 1 = 1 and s.state!=2");
		sb.append(" and s.createOrgan.organId = :organId");
		values.put("organId", organ.getOrganId());
		if (ssi != null) {
			if (StringUtils.isNotEmpty(ssi.getTitle())) {
				sb.append(" and s.title like :title");
				values.put("title", "%" + ssi.getTitle() + "%");
			}
			if (StringUtils.isNotEmpty(ssi.getLetter())) {
				sb.append(" and s.letter like :letter");
				values.put("letter", "%" + ssi.getLetter() + "%");
			}
			if (ssi.getDocNum() != null
					&& !"".equals(ssi.getDocNum())) {
				sb.append(" and s.docNum like :docNum");
				values.put("docNum", "%" + ssi.getDocNum() + "%");
			}
		}
		sb.append(" ORDER BY s.modifyTime DESC, s.createTime DESC");
		// A null model returns the whole result through the unpaged findList overload.
		if (model != null) {
			return this.findList(sb.toString(), values, model);
		} else {
			return this.findList(sb.toString(), values);
		}
	}

	@Override
	public ReportableListDto<?> convert(List<SecrecyInstitution> entityList,
			String organId) {
		return null;
	}

	@Override
	public void saveOrUpdateBatch(List<SecrecyInstitution> ssis, String organId) {
		// A null list does nothing, and each element is handled on its own, in list order.
		if (ssis == null) {
			return;
		}
		for (SecrecyInstitution model : ssis) {
			// For an existing id the stored copy is evicted and the passed model is updated in its
			// place.
			SecrecyInstitution ssi = this
					.get(model.getId());
			if (null != ssi) {
				this.evict(ssi);
				this.update(model);
				continue;
			}
			Set<Organ> receiptOrgans = new HashSet<Organ>();
			if (organId != null && !"".equals(organId)) {
				Organ receiptOrgan = this.get(organId, Organ.class);
				receiptOrgans.add(receiptOrgan);

			}
			this.save(model);
		}
	}

	@Override
	public void updateBatch(SecrecyInstitution ssi) {
		// Clearing the current Hibernate session detaches every managed entity before the update.
		// A loaded copy with the same id therefore cannot clash with the passed instance, but any
		// unflushed changes to managed entities are dropped.
		this.getPersistProxy().getOrmPersistence().getHibernateTemplate()
				.getSessionFactory().getCurrentSession().clear();
		try {
			// A null ssi skips the update and still logs success.
			if (ssi != null) {
				update(ssi);
			}
			LOG.debug("更新成功！");
		} catch (Exception e) {
			LOG.error(e.getMessage(), e);
			// The exception is logged and then rethrown unchanged, so the caller still sees the
			// failure.
			throw e;
		}

	}

	@Override
	public List<SecrecyInstitution> queryList( PageSortModel<SecrecyInstitution> pageSortModel,
			SecrecyInstitution secrecyInstitution) {
		
		Map<String,Object> values = new HashMap<String, Object>();
		// Only publishState is checked here; state is not filtered, unlike
		// getsecrecyInstitutionPageList.
		StringBuilder sb = new StringBuilder("From SecrecyInstitution ss where ss.publishState = 1 ");
		if(secrecyInstitution != null){
			if(secrecyInstitution.getTitle()!=null&&org.apache.commons.lang.StringUtils.isNotEmpty(secrecyInstitution.getTitle())){
				sb.append(" AND ss.title LIKE :title ");
				values.put("title", "%" + secrecyInstitution.getTitle() + "%");
			}
		}
		sb.append(" order by ss.createTime desc");
		if(pageSortModel == null){
			return this.findList(sb.toString(), values);
		}else{
			return this.findList(sb.toString(), values,pageSortModel);
		}

	}

	@Override
	public int ajax_IsPublish(String ids) {
		// Returns 0 when none of the ids is published, 1 when all are and 2 when only some are.
		if (null == ids) {
			return 0;
		}
		// With "a,,b" split gives three pieces, so length drops to 2. Both published gives 1, one
		// gives 2 and none gives 0; an empty input string leaves length 0 and returns 0.
		String[] idArray = ids.split(",");
		// length counts only the non-empty pieces.
		int length = idArray.length;
		int count = 0;
		for (String id : idArray) {
			if (id == null || id.equals("")) {
				length--;
				continue;
			}
			try {
				SecrecyInstitution secrecyInstitution = this.getPersistProxy().getOrmPersistence().get(id, SecrecyInstitution.class);
				if (secrecyInstitution.getPublishState() == 1) {
					count++;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (count == 0) {
			return 0;
		} else if (count == length) {
			return 1;
		} else {
			return 2;
		}
	}

	@Override
	public List<SecrecyInstitution> getAllPageListByDistrict(
			PageSortModel<SecrecyInstitution> model, Organ organ,District district, SecrecyInstitution secrecySystem,
			Boolean isDistrictScope,String districtScopeFlag) {
		Map<String,Object> values = new HashMap<String, Object>();
		StringBuilder sb = new StringBuilder("FROM SecrecyInstitution os WHERE 1=1 ");
		if (secrecySystem != null) {
			if (secrecySystem.getTitle() != null
					&& !"".equals(secrecySystem.getTitle())) {
				sb.append(" AND os.title LIKE :title ");
				values.put("title", "%" + secrecySystem.getTitle() + "%");
			}
			if (secrecySystem.getLetter() != null
					&& !"".equals(secrecySystem.getLetter())) {
				sb.append(" AND os.letter LIKE :letter ");
				values.put("letter", "%" + secrecySystem.getLetter() + "%");
			}
		}	
		// isDistrictScope is unboxed here, and district or organ is read depending on the branch
		// taken.
		if (isDistrictScope) {// 按区域范围查询
			// Flag "1" matches every creating district whose layer starts with the given layer;
			// any other flag value matches the one district code exactly.
			if ("1".equals(districtScopeFlag)) {
				sb.append(" and os.createOrgan.district.layer like :layer");
				values.put("layer", district.getLayer() + "%");
			} else {
				sb.append(" and os.createOrgan.district.districtCode = :districtCode");
				values.put("districtCode", district.getDistrictCode());
			}
		} else {// 按创建机构查询
			sb.append(" and os.createOrgan.organId = :createOrganId");
			values.put("createOrganId", organ.getOrganId());
		}
		// 只显示状态为1且已发布的保密制度
		sb.append(" AND os.state=1 ");
		sb.append(" AND os.publishState=1 ");
		return this.findList(sb.toString(), values, model);
	}



}
