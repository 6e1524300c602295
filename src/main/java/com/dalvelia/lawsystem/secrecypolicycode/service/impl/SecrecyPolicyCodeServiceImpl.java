/*
 * Queries, converts, imports, republishes and deletes secrecy policy codes on top of the generic
 * service template. The two list queries build HQL with named parameters for the inherited paged
 * findList and differ in scope and sort order. convert flattens entities into a
 * SecrecyPolicyCodeListDto. saveOrUpdateBatch stores a batch, inserting unknown ids and
 * overwriting known ones. Both updateBatch variants clear the current Hibernate session and then
 * stamp the current time as the publish time.
 */
package com.dalvelia.lawsystem.secrecypolicycode.service.impl;

import com.dalvelia.exchange.vo.ReportableListDto;
import com.dalvelia.lawsystem.secrecypolicycode.dto.SecrecyPolicyCodeDto;
import com.dalvelia.lawsystem.secrecypolicycode.dto.SecrecyPolicyCodeListDto;
import com.dalvelia.lawsystem.secrecypolicycode.service.SecrecyPolicyCodeService;
import com.dalvelia.lawsystem.secrecypolicycode.vo.SecrecyPolicyCode;
import com.dalvelia.platform.base.service.GenericServiceTemplate;

import ec.common.PageSortModel;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SecrecyPolicyCodeServiceImpl extends GenericServiceTemplate<SecrecyPolicyCode, String> implements SecrecyPolicyCodeService {
	
	SecrecyPolicyCodeServiceImpl() { }
	
	private static final Log LOG = LogFactory.getLog(SecrecyPolicyCodeServiceImpl.class);

	@SuppressWarnings("unchecked")
	@Override
	public List<SecrecyPolicyCode> queryListForEc(PageSortModel pageSortModel,
			SecrecyPolicyCode entity, String organId, Date startTime, Date endTime) {
		Map<String, Object> params = new HashMap<String, Object>();
		// Each optional filter below is joined with "and", so the results must satisfy every
		// filter that was supplied.
		StringBuilder hql = new StringBuilder("from SecrecyPolicyCode s where 1=1 ");
		// Filters on the creating organ's own id, unlike getQueryListForEc, which takes a district
		// code.
		if (organId != null && !"".equals(organId)) {
			hql.append(" and s.createOrgan.organId = :organId");
			params.put("organId", organId);
		}
		if (entity != null) {
			if (entity.getTitle() != null
					&& !"".equals(entity.getTitle())) {
				hql.append(" and s.title like :title");
				params.put("title", "%" + entity.getTitle() + "%");
			}
			// 状态为 2 时不按状态过滤
			if (entity.getState() != null
					&& entity.getState().intValue() != 2) {
				hql.append(" and s.state = :state");
				params.put("state", entity.getState());
			}
			if (entity.getDocNum() != null
					&& !"".equals(entity.getDocNum())) {
				hql.append(" and s.docNum like :docNum");
				params.put("docNum", "%" + entity.getDocNum() + "%");
			}
			if (entity.getIssueOrgan() != null
					&& !"".equals(entity.getIssueOrgan())) {
				hql.append(" and s.issueOrgan like :issueOrgan");
				params.put("issueOrgan", "%" + entity.getIssueOrgan() + "%");
			}
		}
		// The award-time range is inclusive at the start and exclusive at the end, after the end
		// has been moved forward by one day.
		if (startTime != null) {
			hql.append(" and s.awardTime >= :startTime");
			params.put("startTime", startTime);
		}
		if (endTime != null) {
			hql.append(" and s.awardTime < :endTime");
			// 24 * 60 * 60 * 1000 = 86,400,000 ms, one day. An endTime at midnight of a day
			// becomes the next midnight, so the strict "<" still keeps every award time on the end
			// day. An endTime that already carries a time of day moves the bound to that same time
			// on the following day.
			params.put("endTime", new Date(endTime.getTime() + 24 * 60 * 60 * 1000));
		}
		hql.append(" order by s.createTime desc");
		return this.findList(hql.toString(), params, pageSortModel);
	}

	@Override
	public List<SecrecyPolicyCode> getQueryListForEc(
			PageSortModel<SecrecyPolicyCode> pageSortModel,
			SecrecyPolicyCode entity, String districtCode, Date startTime, Date endTime) {
		Map<String, Object> params = new HashMap<String, Object>();
		// PUBLISH_YES is written into the query text rather than bound, so only published records
		// can match. An entity state other than 2 adds a second equality on state, so any such
		// value that is not PUBLISH_YES leaves no rows.
		StringBuilder hql = new StringBuilder("FROM SecrecyPolicyCode s WHERE 1 = 1 and s.state=" + SecrecyPolicyCode.PUBLISH_YES);
		if (districtCode != null && !"".equals(districtCode)) {
			hql.append(" and s.createOrgan.organId in (");
			// districtCode is matched against organs' district codes, so all records created by
			// any organ in that district are returned.
			hql.append("select o.organId from Organ as o where o.district.districtCode=:districtCode)");
			params.put("districtCode", districtCode);
		}
		if (entity != null) {
			if (entity.getTitle() != null
					&& !"".equals(entity.getTitle())) {
				hql.append(" and s.title like :title");
				params.put("title", "%" + entity.getTitle() + "%");
			}
			// 状态为 2 时不按状态过滤
			if (entity.getState() != null
					&& entity.getState().intValue() != 2) {
				hql.append(" and s.state = :state");
				params.put("state", entity.getState());
			}
			if (entity.getDocNum() != null
					&& !"".equals(entity.getDocNum())) {
				hql.append(" and s.docNum like :docNum");
				params.put("docNum", "%" + entity.getDocNum() + "%");
			}
			if (entity.getIssueOrgan() != null
					&& !"".equals(entity.getIssueOrgan())) {
				hql.append(" and s.issueOrgan like :issueOrgan");
				params.put("issueOrgan", "%" + entity.getIssueOrgan() + "%");
			}
		}
		if (startTime != null) {
			hql.append(" and s.awardTime >= :startTime");
			params.put("startTime", startTime);
		}
		if (endTime != null) {
			hql.append(" and s.awardTime < :endTime");
			// Same one-day widening of the end bound as in queryListForEc.
			params.put("endTime", new Date(endTime.getTime() + 24 * 60 * 60 * 1000));
		}
		hql.append(" order by s.publishTime desc");
		return this.findList(hql.toString(), params, pageSortModel);
	}
	
	/**
	 * Builds one DTO per entity, in list order, and an empty list gives an empty wrapper. Each
	 * entity must have its category, create organ, create dept and create person set, because they
	 * are dereferenced directly. Modify organ, dept, person and time are copied only when a modify
	 * person exists, and in that case the modify organ and dept must be set as well; otherwise
	 * those DTO fields stay null.
	 */
	public ReportableListDto<?> convert(List<SecrecyPolicyCode> codeList, String organId) {
		SecrecyPolicyCodeListDto secrecyPolicyCodeListDto = new SecrecyPolicyCodeListDto();
		for (SecrecyPolicyCode secrecyPolicyCode: codeList) {
			SecrecyPolicyCodeDto secrecyPolicyCodeDto = new SecrecyPolicyCodeDto();
			secrecyPolicyCodeDto.setSecrecyPolicyCodeId(secrecyPolicyCode.getSecrecyPolicyCodeId());
			secrecyPolicyCodeDto.setSecrecyPolicyCodeCtgDto(SecrecyPolicyCodeDto.entityToDto(secrecyPolicyCode.getSecrecyPolicyCodeCtg()));
			secrecyPolicyCodeDto.setTitle(secrecyPolicyCode.getTitle());
			secrecyPolicyCodeDto.setDocNum(secrecyPolicyCode.getDocNum());
			secrecyPolicyCodeDto.setCategoryId(secrecyPolicyCode.getSecrecyPolicyCodeCtg().getSecrecyCategoryId());
			secrecyPolicyCodeDto.setFgNum(secrecyPolicyCode.getFgNum());
			secrecyPolicyCodeDto.setIssueOrgan(secrecyPolicyCode.getIssueOrgan());
			secrecyPolicyCodeDto.setAwardTime(secrecyPolicyCode.getAwardTime());
			secrecyPolicyCodeDto.setSuitArea(secrecyPolicyCode.getSuitArea());
			secrecyPolicyCodeDto.setSecrecyLevel(secrecyPolicyCode.getSecrecyLevel());
			// PUBLISH_YES is written here instead of the entity's state, so every converted record
			// reads as published.
			secrecyPolicyCodeDto.setState(SecrecyPolicyCode.PUBLISH_YES);
			secrecyPolicyCodeDto.setContent(secrecyPolicyCode.getContent());
			secrecyPolicyCodeDto.setRemark(secrecyPolicyCode.getRemark());
			secrecyPolicyCodeDto.setCreateOrganId(secrecyPolicyCode.getCreateOrgan().getOrganId());
			secrecyPolicyCodeDto.setCreateDeptId(secrecyPolicyCode.getCreateDept().getDepartmentId());
			secrecyPolicyCodeDto.setCreatePersonId(secrecyPolicyCode.getCreatePerson().getUserId());
			secrecyPolicyCodeDto.setCreateTime(secrecyPolicyCode.getCreateTime());
			if (secrecyPolicyCode.getModifyPerson() != null) {
				secrecyPolicyCodeDto.setModifyOrganId(secrecyPolicyCode.getModifyOrgan().getOrganId());
				secrecyPolicyCodeDto.setModifyDeptId(secrecyPolicyCode.getModifyDept().getDepartmentId());
				secrecyPolicyCodeDto.setModifyPersonId(secrecyPolicyCode.getModifyPerson().getUserId());
				secrecyPolicyCodeDto.setModifyTime(secrecyPolicyCode.getModifyTime());
			}
			secrecyPolicyCodeListDto.getReportableList().add(secrecyPolicyCodeDto);
		}
		return secrecyPolicyCodeListDto;
	}
	
	@Override
	public void saveOrUpdateBatch(List<SecrecyPolicyCode> secratList, String organId) {
		// A null list is ignored, and an empty list simply skips the loop.
		if (secratList == null) {
			return;
		}
		for (SecrecyPolicyCode secrecyPolicyCode : secratList) {
			// For a record already stored, the stored copy is evicted and the incoming record is
			// updated in its place, keeping the stored category (the sender's category id is not
			// stored here).
			SecrecyPolicyCode oldCode = this.get(secrecyPolicyCode.getSecrecyPolicyCodeId());
			if (null != oldCode) {
				// The stored instance is detached first because Hibernate rejects updating a
				// second object with the same id while the first one is attached to the session.
				this.evict(oldCode);
				secrecyPolicyCode.setSecrecyPolicyCodeCtg(oldCode.getSecrecyPolicyCodeCtg());
				this.update(secrecyPolicyCode);
			} else {
				// For a new id, the category is saved through HibernateTemplate before the record,
				// so the category is already persisted when the record that refers to it is
				// written.
				this.getPersistProxy().getOrmPersistence().getHibernateTemplate().save(secrecyPolicyCode.getSecrecyPolicyCodeCtg());
				this.save(secrecyPolicyCode);
			}
		}
	}
	
	@Override
	public void updateBatch(String formIds, String state) {
		// formIds is a comma-separated list, so "a,b" gives the ids a and b. An id with no stored
		// record is skipped.
		String []ids = formIds.split(",");
		// Clearing the session detaches every entity it holds. The get calls below therefore load
		// fresh copies, and any unflushed changes made earlier in the same session are dropped.
		this.getPersistProxy().getOrmPersistence().getHibernateTemplate()
				.getSessionFactory().getCurrentSession().clear();
		SecrecyPolicyCode item = null;
		try {
			for (String id : ids) {
				item = this.get(id);
				if (item != null) {
					// A new Date is taken for each record, so records in one batch can differ by a
					// few milliseconds.
					item.setPublishTime(new Date());
					this.update(item);
				}
			}
			LOG.debug("更新成功！");
		} catch (Exception e) {
			// The failure is logged with its stack trace and then rethrown, so the caller still
			// receives it.
			LOG.error(e.getMessage(), e);
			throw e;
		}
	}
	
	@Override
	public void updateBatch(SecrecyPolicyCode item) {
		// Same session clearing as the id-list variant; here the passed item itself is then
		// updated.
		this.getPersistProxy().getOrmPersistence().getHibernateTemplate()
				.getSessionFactory().getCurrentSession().clear();
		try {
			// A null item leaves nothing to update, but the session has already been cleared.
			if (item != null) {
				item.setPublishTime(new Date());
				this.update(item);
			}
			LOG.debug("更新成功！");
		} catch (Exception e) {
			LOG.error(e.getMessage(), e);
			throw e;
		}
	}

	@Override
	public void deleteBatchWithIds(String ids) {
		// Null or empty ids do nothing; otherwise each comma-separated id is deleted in turn
		// through the inherited delete.
		if (ids == null || "".equals(ids)) {
			return;
		}
		String[] idsArr = ids.split(",");
		for(String id : idsArr){
			delete(id);
		}
	}
}
