/*
 * Provides queries and persistence for SecrecySystemLastly records in the same pattern as the idea
 * service: list methods build HQL and a matching named-parameter map, add clauses only for
 * non-blank filters, and pass both to findList. The page list filters on issuing organ and publish
 * state, and the query list filters on receiving organ. queryList returns only records with
 * publish state 1. saveOrUpdateBatch attaches a receiving organ to stored or new records, and
 * ajax_IsPublish sums up the publish state of a comma-separated list of ids.
 */
package com.dalvelia.lawsystem.secrecysystem.service.impl;

import com.dalvelia.exchange.vo.ReportableListDto;
import com.dalvelia.lawsystem.secrecysystem.dto.SecrecySystemLastlyDto;
import com.dalvelia.lawsystem.secrecysystem.dto.SecrecySystemLastlyListDto;
import com.dalvelia.lawsystem.secrecysystem.qo.SecrecySystemLastlyQo;
import com.dalvelia.lawsystem.secrecysystem.service.SecrecySystemLastlyService;
import com.dalvelia.lawsystem.secrecysystem.vo.SecrecySystemLastly;
import com.dalvelia.platform.base.service.GenericServiceTemplate;
import com.dalvelia.platform.district.domain.District;
import com.dalvelia.platform.organization.organ.domain.Organ;

import ec.common.PageSortModel;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SecrecySystemLastlyServiceImpl extends
		GenericServiceTemplate<SecrecySystemLastly, String> implements
		SecrecySystemLastlyService {

	private static final Log LOG = LogFactory
			.getLog(SecrecySystemLastlyServiceImpl.class);
	
	/**
	 * Filters on the issuing organ rather than the creating organ. The text filters match as
	 * substrings, so 'law' binds '%law%'.
	 */
	public List<SecrecySystemLastly> getSecrecySystemLastlyPageList(
			PageSortModel<SecrecySystemLastly> sortModel, SecrecySystemLastly secrecySystemLastly,
			Organ organ, District district) {
		Map<String, Object> parameter = new HashMap<String, Object>();
		StringBuilder hql = new StringBuilder(
				"FROM SecrecySystemLastly s WHERE 1=1 ");
		if (secrecySystemLastly != null) {
			if (secrecySystemLastly.getTitle() != null
					&& !"".equals(secrecySystemLastly.getTitle())) {
				hql.append(" and s.title like :title");
				parameter.put("title", "%" + secrecySystemLastly.getTitle() + "%");
			}
			// Only null disables this filter, so a publish state of 0 selects records with state
			// 0.
			if (secrecySystemLastly.getPublishState() != null) {
				hql.append(" and s.publishState = :publishState");
				parameter.put("publishState", secrecySystemLastly.getPublishState());
			}
			if (secrecySystemLastly.getSecrecySystemLetter() != null
					&& !"".equals(secrecySystemLastly.getSecrecySystemLetter())) {
				hql.append(" and s.secrecySystemLetter like :secrecySystemLetter");
				parameter.put("secrecySystemLetter", "%"
						+ secrecySystemLastly.getSecrecySystemLetter() + "%");
			}
			if (secrecySystemLastly.getDocNum() != null
					&& !"".equals(secrecySystemLastly.getDocNum())) {
				hql.append(" and s.docNum like :docNum");
				parameter.put("docNum", "%" + secrecySystemLastly.getDocNum() + "%");
			}
		}
		if (organ != null) {
			hql.append(" and s.issueOrgan.organId = :organId");
			parameter.put("organId", organ.getOrganId());
		}
		// As in the draft list, a blank layer disables the filter.
		if (district != null && district.getLayer() != null
				&& !"".equals(district.getLayer())) {
			hql.append(" and s.issueOrgan.district.layer like :layer");
			// A layer of '0101' binds '0101%', matching issuing organs in that district or in any
			// district whose layer starts with it.
			parameter.put("layer", district.getLayer() + "%");
		}
		hql.append(" ORDER BY s.modifyTime DESC, s.createTime DESC");
		return this.findList(hql.toString(), parameter, sortModel);
	}
	
	/**
	 * Lists records received by the given organ. organ must not be null because its id is read
	 * unconditionally, and the inner join drops records that have no receivers.
	 */
	public List<SecrecySystemLastly> getSecrecySystemLastlyQueryList(
			PageSortModel<SecrecySystemLastly> sortModel, SecrecySystemLastly secrecySystemLastly,
			Organ organ) {
		Map<String, Object> parameter = new HashMap<String, Object>();
		StringBuilder hql = new StringBuilder(
				"SELECT s FROM SecrecySystemLastly s join s.receiveOrgans o WHERE 1 = 1");
		hql.append(" and o.organId = :organId");
		parameter.put("organId", organ.getOrganId());
		if (secrecySystemLastly != null) {
			if (secrecySystemLastly.getTitle() != null
					&& !"".equals(secrecySystemLastly.getTitle())) {
				hql.append(" and s.title like :title");
				parameter.put("title", "%" + secrecySystemLastly.getTitle() + "%");
			}
			if (secrecySystemLastly.getSecrecySystemLetter() != null
					&& !"".equals(secrecySystemLastly.getSecrecySystemLetter())) {
				hql.append(" and s.secrecySystemLetter like :secrecySystemLetter");
				parameter.put("secrecySystemLetter", "%"
						+ secrecySystemLastly.getSecrecySystemLetter() + "%");
			}
			if (secrecySystemLastly.getDocNum() != null
					&& !"".equals(secrecySystemLastly.getDocNum())) {
				hql.append(" and s.docNum like :docNum");
				parameter.put("docNum", "%" + secrecySystemLastly.getDocNum() + "%");
			}
		}
		hql.append(" ORDER BY s.modifyTime DESC, s.createTime DESC");
		return this.findList(hql.toString(), parameter, sortModel);
	}
	
	/**
	 * Maps each entity to its DTO in list order. A null list throws NullPointerException from the
	 * loop.
	 */
	public ReportableListDto<?> convert(List<SecrecySystemLastly> list, String sysName) {
		SecrecySystemLastlyListDto secrecySystemLastlyListDto = new SecrecySystemLastlyListDto();
		for (SecrecySystemLastly secrecySystemLastly : list) {
			secrecySystemLastlyListDto
					.getReportableList().add(
							SecrecySystemLastlyDto.entityToDto(secrecySystemLastly));
		}
		return secrecySystemLastlyListDto;
	}
	
	@SuppressWarnings("unchecked")
	public void saveOrUpdateBatch(List<SecrecySystemLastly> secrecySystemLastlys, String organId) {
		if (secrecySystemLastlys == null){
			return;
		}
		for (SecrecySystemLastly secrecySystemLastly : secrecySystemLastlys) {
			SecrecySystemLastly dbSecrecySystemLastly = this.get(secrecySystemLastly
							.getSecrecySystemLastlyId());
			if (null != dbSecrecySystemLastly) {
				// A blank organId leaves the receivers unchanged but still updates the record.
				if (null != organId && !"".equals(organId)) {
					dbSecrecySystemLastly.getReceiveOrgans().add(this.get(organId, Organ.class));
				}
				this.update(dbSecrecySystemLastly);
			} else {
				Set<Organ> organs = new HashSet<Organ>();
				if (null != organId && !"".equals(organId)) {
					organs.add(this.get(organId, Organ.class));
				}
				secrecySystemLastly.setReceiveOrgans(organs);
				this.save(secrecySystemLastly);
			}
		}
	}
	
	/**
	 * Clears the current session before updating a detached instance; exceptions are logged and
	 * passed on to the caller.
	 */
	public void updateBatch(SecrecySystemLastly secrecySystemLastly) {
		this.getPersistProxy().getOrmPersistence()
				.getHibernateTemplate().getSessionFactory().getCurrentSession().clear();
		try {
			if (null != secrecySystemLastly) {
				this.update(secrecySystemLastly);
			}
			LOG.debug("更新成功！");
		} catch (Exception e) {
			LOG.error(e.getMessage(), e);
			throw e;
		}
	}
	
	/**
	 * Lists published records only. With a null pageSortModel the unpaged findList overload is
	 * used, returning every match ordered by creation time, newest first.
	 */
	public List<SecrecySystemLastly> queryList(
			PageSortModel<SecrecySystemLastly> pageSortModel,
			SecrecySystemLastlyQo secrecySystemLastlyQo) {
		Map<String, Object> parameters = new HashMap<String, Object>();
		StringBuilder hql = new StringBuilder("From SecrecySystemLastly ss where ss.publishState = 1 ");
		if (secrecySystemLastlyQo != null) {
			// The keyword matches as a substring, so "abc" binds as "%abc%".
			if (secrecySystemLastlyQo.getTitle() != null && StringUtils.isNotEmpty(secrecySystemLastlyQo.getTitle())) {
				hql.append(" AND ss.title LIKE :title ");
				parameters.put("title", "%" + secrecySystemLastlyQo.getTitle() + "%");
			}
			if (secrecySystemLastlyQo.getSecrecySystemLastly() != null){
				if (secrecySystemLastlyQo.getSecrecySystemLastly().getTitle() != null
						&& !"".equals(secrecySystemLastlyQo.getSecrecySystemLastly().getTitle())) {
					// The nested title has its own parameter, so both title filters apply.
					hql.append(" and ss.title like :lastlyTitle");
					parameters.put("lastlyTitle", "%" + secrecySystemLastlyQo.getSecrecySystemLastly().getTitle()
							+ "%");
				}
				if (secrecySystemLastlyQo.getSecrecySystemLastly().getSecrecySystemLetter() != null
						&& !"".equals(secrecySystemLastlyQo.getSecrecySystemLastly().getSecrecySystemLetter())) {
					hql
							.append(" and ss.secrecySystemLetter like :secrecySystemLetter");
					parameters.put("secrecySystemLetter", "%"
							+ secrecySystemLastlyQo.getSecrecySystemLastly().getSecrecySystemLetter()
							+ "%");
				}
				if (secrecySystemLastlyQo.getSecrecySystemLastly().getDocNum() != null
						&& !"".equals(secrecySystemLastlyQo.getSecrecySystemLastly().getDocNum())) {
					hql.append(" and ss.docNum like :docNum");
					parameters.put("docNum", "%"
							+ secrecySystemLastlyQo.getSecrecySystemLastly().getDocNum() + "%");
				}
			}
		}
		hql.append(" order by ss.createTime desc");
		if (pageSortModel == null) {
			return this.findList(hql.toString(),parameters);
		}
		return this.findList(hql.toString(), parameters,pageSortModel);
	}
	
	/**
	 * Returns 0 when no listed record is published, 1 when every non-empty id is published, and 2
	 * for a mix. For 'a,b,,c' the size starts at 4 and drops to 3: three published records give 1,
	 * and one gives 2. Null input, or input with only empty ids, gives 0.
	 */
	public int ajax_IsPublish(String secrecySystemLastlyIds) {
		if (secrecySystemLastlyIds == null) {
			return 0;
		}
		int publishedCount = 0;
		String array[] = secrecySystemLastlyIds.split(",");
		int size = array.length;
		for (int i = 0; i < array.length; i++) {
			String id = array[i]; 
			// Empty ids are skipped and not counted in size.
			if (id == null || id.equals("")) {
				size--;
				continue;
			}
			// An id whose lookup or state read throws still counts in size but not as published,
			// so one failing id among published ones yields 2.
			try {
				SecrecySystemLastly secrecySystemLastly = this.getPersistProxy()
						.getOrmPersistence().get(id, SecrecySystemLastly.class);
				if (secrecySystemLastly.getPublishState() == 1) {
					publishedCount ++;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// The zero check comes first, so a size of 0 also returns 0.
		if (publishedCount == 0) {
			return 0;
		} else if (publishedCount == size) {
			return 1;
		} else {
			return 2;
		}
	}
}
