/*
 * Provides queries and persistence for SecrecySystemIdea records on top of the generic HQL service
 * template. Each list method builds an HQL string and a named-parameter map together, adds a
 * clause only for filter fields that are non-null and non-blank, and then passes both, with the
 * paging model, to findList. The batch methods merge incoming records by id and attach a receiving
 * organ. idea2Lastly copies an idea record into a new SecrecySystemLastly that shares its id and
 * starts unpublished.
 */
package com.dalvelia.lawsystem.secrecysystem.service.impl;

import com.dalvelia.exchange.vo.ReportableListDto;
import com.dalvelia.lawsystem.secrecysystem.dto.SecrecySystemIdeaDto;
import com.dalvelia.lawsystem.secrecysystem.dto.SecrecySystemIdeaListDto;
import com.dalvelia.lawsystem.secrecysystem.service.SecrecySystemIdeaService;
import com.dalvelia.lawsystem.secrecysystem.vo.SecrecySystemIdea;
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

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SecrecySystemIdeaServiceImpl extends
		GenericServiceTemplate<SecrecySystemIdea, String> implements
		SecrecySystemIdeaService {

	private static final Log LOG = LogFactory
			.getLog(SecrecySystemLastlyServiceImpl.class);

	public List<SecrecySystemIdea> getSecrecySystemIdeaPageList(
			PageSortModel<SecrecySystemIdea> sortModel, SecrecySystemIdea secrecySystemIdea,
			Organ organ, District district) {
		// The clause text and the parameter map must stay in step: every ':name' appended needs a
		// matching put, or binding fails. The fixed 'WHERE 1=1' lets every optional filter begin
		// with ' and '.
		Map<String, Object> parameter = new HashMap<String, Object>();
		StringBuilder hql = new StringBuilder(
				"FROM SecrecySystemIdea s WHERE 1=1 ");
		if (secrecySystemIdea != null) {
			if (secrecySystemIdea.getTitle() != null
					&& !"".equals(secrecySystemIdea.getTitle())) {
				hql.append(" and s.title like :title");
				// Title, letter and number match as substrings, so a title of 'rule' binds as
				// '%rule%'.
				parameter.put("title", "%" + secrecySystemIdea.getTitle() + "%");
			}
			// Audit state is matched by equality, and only null disables this filter, so a state
			// of 0 still filters.
			if (secrecySystemIdea.getAuditState() != null) {
				hql.append(" and s.auditState = :auditState");
				parameter.put("auditState", secrecySystemIdea.getAuditState());
			}
			if (secrecySystemIdea.getSecrecySystemLetter() != null
					&& !"".equals(secrecySystemIdea.getSecrecySystemLetter())) {
				hql
						.append(" and s.secrecySystemLetter like :secrecySystemLetter");
				parameter.put("secrecySystemLetter", "%"
						+ secrecySystemIdea.getSecrecySystemLetter() + "%");
			}
			if (secrecySystemIdea.getDocNum() != null
					&& !"".equals(secrecySystemIdea.getDocNum())) {
				hql.append(" and s.docNum like :docNum");
				parameter.put("docNum", "%" + secrecySystemIdea.getDocNum()
						+ "%");
			}
		}
		if (organ != null) {
			// Restricts results to records whose creating organ is the given organ.
			hql.append(" and s.createOrgan.organId = :organId");
			parameter.put("organId", organ.getOrganId());
		}
		// Layer matches as a prefix. A layer of '0101' binds '0101%', which matches records
		// created by organs in that district or in any district whose layer starts with it.
		if (district != null && district.getLayer() != null
				&& !"".equals(district.getLayer())) {
			hql.append(" and s.createOrgan.district.layer like :layer");
			parameter.put("layer", district.getLayer() + "%");
		}
		hql.append(" ORDER BY s.modifyTime DESC, s.createTime DESC");
		return this.findList(hql.toString(), parameter, sortModel);
	}
	
	/**
	 * Lists idea records whose receiving organs include the given organ. organ is dereferenced
	 * without a check, so it must not be null. The text filters are read from a
	 * SecrecySystemLastly, and this list has no audit-state filter.
	 */
	public List<SecrecySystemIdea> getSecrecySystemIdeaQueryList(
			PageSortModel<SecrecySystemIdea> sortModel,
			SecrecySystemLastly secrecySystemLastly, Organ organ) {
		Map<String, Object> parameter = new HashMap<String, Object>();
		// The inner join drops records that have no receiving organs.
		StringBuilder hql = new StringBuilder(
				"SELECT s FROM SecrecySystemIdea s join s.receiveOrgans o WHERE 1 = 1");
		hql.append(" and o.organId = :organId");
		parameter.put("organId", organ.getOrganId());
		if (secrecySystemLastly != null) {
			if (secrecySystemLastly.getTitle() != null
					&& !"".equals(secrecySystemLastly.getTitle())) {
				hql.append(" and s.title like :title");
				parameter.put("title",
						"%" + secrecySystemLastly.getTitle() + "%");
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
				parameter.put("docNum", "%" + secrecySystemLastly.getDocNum()
						+ "%");
			}
		}
		hql.append(" ORDER BY s.modifyTime DESC, s.createTime DESC");
		return this.findList(hql.toString(), parameter, sortModel);
	}
	
	/**
	 * Maps each entity to its DTO in list order. An empty list gives an empty DTO list, and a null
	 * list throws NullPointerException from the for-each loop.
	 */
	public ReportableListDto<?> convert(List<SecrecySystemIdea> list, String sysName) {
		SecrecySystemIdeaListDto secrecySystemIdeaListDto = new SecrecySystemIdeaListDto();
		for (SecrecySystemIdea secrecySystemIdea : list) {
			secrecySystemIdeaListDto
					.getReportableList().add(
							SecrecySystemIdeaDto
									.entityToDto(secrecySystemIdea));
		}
		return secrecySystemIdeaListDto;
	}
	
	/**
	 * Merges a batch by id. A record already stored only gains the given organ as a receiver and
	 * is then updated, so the incoming object's other fields are not applied. A record not found
	 * is saved as given, with a new receiver set. A null list does nothing.
	 */
	public void saveOrUpdateBatch(List<SecrecySystemIdea> secrecySystemIdeas, String organId) {
		if (secrecySystemIdeas == null){
			return;
		}
		for (SecrecySystemIdea secrecySystemIdea : secrecySystemIdeas) {
			SecrecySystemIdea dbSecrecySystemIdea = this.get(secrecySystemIdea
							.getSecrecySystemIdeaId());
			if (null != dbSecrecySystemIdea) {
				// With a blank organId the stored receivers stay as they are, but the update still
				// runs.
				if (null != organId && !"".equals(organId)) {
					dbSecrecySystemIdea.getReceiveOrgans().add(this.get(organId, Organ.class));
				}
				this.update(dbSecrecySystemIdea);
			} else {
				Set<Organ> organs = new HashSet<Organ>();
				// New rows get an empty receiver set when organId is null or empty.
				if (null != organId && !"".equals(organId)) {
					organs.add(this.get(organId, Organ.class));
				}
				secrecySystemIdea.setReceiveOrgans(organs);
				this.save(secrecySystemIdea);
			}
		}
	}
	
	/**
	 * Clears the current Hibernate session first, so a detached instance can be updated even when
	 * an instance with the same id is already held in the session. Clearing also drops any
	 * unflushed changes pending in that session. Errors are logged and then rethrown to the
	 * caller.
	 */
	public void updateBatch(SecrecySystemIdea secrecySystemIdea) {
		this.getPersistProxy().getOrmPersistence()
				.getHibernateTemplate().getSessionFactory().getCurrentSession().clear();
		try {
			if (null != secrecySystemIdea) {
				this.update(secrecySystemIdea);
			}
			LOG.debug("更新成功！");
		} catch (Exception e) {
			LOG.error(e.getMessage(), e);
			throw e;
		}
	}
	
	/**
	 * Lists idea records received by organId, with the same text filters as the other lists but
	 * with no audit-state filter and no ordering in the HQL. The condition on ro.organId is
	 * applied after the left join, so records without a matching receiver are excluded.
	 */
	public List<SecrecySystemIdea> getSecrecySystemIdeaByOrgan(
			PageSortModel<SecrecySystemIdea> sortModel, SecrecySystemIdea secrecySystemIdea, 
			String organId) {
		StringBuilder hql = new StringBuilder(
				"SELECT ssi FROM SecrecySystemIdea ssi LEFT JOIN ssi.receiveOrgans ro WHERE 1=1 ");
		Map<String, Object> parameter = new HashMap<String, Object>();
		if (secrecySystemIdea != null) {
			if (secrecySystemIdea.getTitle() != null
					&& !"".equals(secrecySystemIdea.getTitle())) {
				hql.append(" and ssi.title like :title");
				parameter.put("title", "%" + secrecySystemIdea.getTitle() + "%");
			}
			if (secrecySystemIdea.getSecrecySystemLetter() != null
					&& !"".equals(secrecySystemIdea.getSecrecySystemLetter())) {
				hql.append(" and ssi.secrecySystemLetter like :secrecySystemLetter");
				parameter.put("secrecySystemLetter", "%"
						+ secrecySystemIdea.getSecrecySystemLetter() + "%");
			}
			if (secrecySystemIdea.getDocNum() != null
					&& !"".equals(secrecySystemIdea.getDocNum())) {
				hql.append(" and ssi.docNum like :docNum");
				parameter.put("docNum", "%" + secrecySystemIdea.getDocNum()
						+ "%");
			}
		}
		hql.append(" AND ro.organId = :organId ");
		parameter.put("organId", organId);
		return findList(hql.toString(), parameter, sortModel);
	}
	
	/**
	 * Returns true only when every comma-separated id loads and none of them has audit state 1. An
	 * empty id returns false at once, as in 'a,,b' or ''. A trailing comma, as in 'a,', is dropped
	 * by split and passes. Any exception while loading or reading a record also returns false, and
	 * the loop stops at the first failure.
	 */
	public boolean ajax_relationship_secrecySystemIdea(String secrecySystemIdeaIds) {
		if (secrecySystemIdeaIds == null) {
			return Boolean.FALSE;
		}
		String array[] = secrecySystemIdeaIds.split(",");
		for (int i = 0; i < array.length; i++) {
			String id = array[i];
			if (id == null || id.equals("")) {
				return Boolean.FALSE;
			}
			try {
				SecrecySystemIdea secrecySystemIdea = this.getPersistProxy()
						.getOrmPersistence().get(id, SecrecySystemIdea.class);
				if (secrecySystemIdea.getAuditState() == 1) {
					return Boolean.FALSE;
				} 
			} catch (Exception e) {
				e.printStackTrace();
				return Boolean.FALSE;
			}
		}
		return Boolean.TRUE;
	}
	
	/**
	 * Builds a new SecrecySystemLastly from an idea record, reusing the idea's id as its own and
	 * setting publish state 0. Title, number, letter and issuing organ are copied as they are. The
	 * audit fields and the content are copied only when non-null, otherwise the new object keeps
	 * its defaults.
	 */
	public SecrecySystemLastly idea2Lastly(SecrecySystemIdea secrecySystemIdea) {
		SecrecySystemLastly secrecySystemLastly = new SecrecySystemLastly();

		secrecySystemLastly.setSecrecySystemLastlyId(secrecySystemIdea.getSecrecySystemIdeaId());
		
		secrecySystemLastly.setTitle(secrecySystemIdea.getTitle());					                        //标题
		secrecySystemLastly.setDocNum(secrecySystemIdea.getDocNum());								//文号
		if (secrecySystemIdea.getSecrecySystemContent() != null){
			secrecySystemLastly.setSecrecySystemContent(secrecySystemIdea.getSecrecySystemContent());				//正文
		}
		secrecySystemLastly.setSecrecySystemLetter(secrecySystemIdea.getSecrecySystemLetter());		//主题词
		secrecySystemLastly.setIssueOrgan(secrecySystemIdea.getIssueOrgan());	 					//发布单位
		
		secrecySystemLastly.setPublishState(0);					//发布状态
		if (secrecySystemIdea.getCreatePerson() != null){
			secrecySystemLastly.setCreatePerson(secrecySystemIdea.getCreatePerson());					//create person
		}
		if (secrecySystemIdea.getCreateDept() != null){
			secrecySystemLastly.setCreateDept(secrecySystemIdea.getCreateDept());					//create department
		}
		if (secrecySystemIdea.getCreateOrgan() !=null){
			secrecySystemLastly.setCreateOrgan(secrecySystemIdea.getCreateOrgan());					//所属单位
		}
		if (secrecySystemIdea.getCreateTime() != null){
			secrecySystemLastly.setCreateTime(secrecySystemIdea.getCreateTime());						//create date
		}
		if (secrecySystemIdea.getModifyPerson() != null){
			secrecySystemLastly.setModifyPerson(secrecySystemIdea.getModifyPerson());							//modify person
		}
		if (secrecySystemIdea.getModifyDept() != null){
			secrecySystemLastly.setModifyDept(secrecySystemIdea.getModifyDept());							//modify department
		}
		if (secrecySystemIdea.getModifyOrgan() != null){
			secrecySystemLastly.setModifyOrgan(secrecySystemIdea.getModifyOrgan());							//modify organ
		}
		if (secrecySystemIdea.getModifyTime() != null){
			secrecySystemLastly.setModifyTime(secrecySystemIdea.getModifyTime());							//modify date
		}
		return secrecySystemLastly;
	}
}
