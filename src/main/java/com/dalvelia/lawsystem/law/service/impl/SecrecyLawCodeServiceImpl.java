/*
 * Builds HQL queries over SecrecyLawCode from an example object, a date range and the operator's
 * organ, and hands them with a named-parameter map to the inherited getList. listForEc and
 * scopeListForEc both limit rows to the operator's organ and to one fixed type. queryListForEc
 * needs no user and returns only rows with state 1, from any organ. The write methods mark records
 * published before updating or saving them, first detaching loaded copies so Hibernate does not
 * hold two objects for one id.
 */
package com.dalvelia.lawsystem.law.service.impl;

import com.dalvelia.lawsystem.law.service.SecrecyLawCodeService;
import com.dalvelia.lawsystem.law.vo.SecrecyLawCode;
import com.dalvelia.lawsystem.law.vo.SecrecyScope;
import com.dalvelia.platform.base.service.GenericServiceTemplate;
import com.dalvelia.platform.organization.organ.domain.Organ;
import com.dalvelia.platform.permission.user.domain.User;

import ec.common.PageSortModel;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SecrecyLawCodeServiceImpl extends
		GenericServiceTemplate<SecrecyLawCode, String> implements
		SecrecyLawCodeService {

	private final static Log LOG = LogFactory
			.getLog(SecrecyLawCodeServiceImpl.class);

	@Override
	public List<SecrecyLawCode> listForEc(PageSortModel pageSortModel,
			SecrecyLawCode secrecyLawCode, String search_type_id,
			Date search_dateFrom, Date search_dateTo, User operator) {
		 Map params = new HashMap();
		// The always-true 1=1 lets every optional filter below start with " and", whatever
		// combination of filters applies.
		StringBuilder hql = new StringBuilder("from SecrecyLawCode sl where 1=1");
		if (secrecyLawCode != null) {
			if (StringUtils.isNotBlank(secrecyLawCode.getContent())) {
				hql.append(" and sl.content like :content");
				// Each text filter is a substring match: a content of "tax" binds "%tax%". Blank
				// strings add no clause.
				params.put("content", "%"+secrecyLawCode.getContent()+"%");
			}

			if (StringUtils.isNotBlank(secrecyLawCode.getDocNum())) {
				hql.append(" and sl.docNum like :docNum");
				params.put("docNum", "%"+secrecyLawCode.getDocNum()+"%");
			}
			
			if (StringUtils.isNotBlank(secrecyLawCode.getIssueOrgan())) {
				hql.append(" and sl.issueOrgan like :issueOrgan");
				params.put("issueOrgan", "%"+secrecyLawCode.getIssueOrgan()+"%");
			}
			
			if (StringUtils.isNotBlank(secrecyLawCode.getTitle())) {
				hql.append(" and sl.title like :title");
				params.put("title", "%"+secrecyLawCode.getTitle()+"%");
			}
		}

		if (search_dateFrom != null) {
			hql.append(" and sl.awardTime >= :startTime");
			params.put("startTime", search_dateFrom);
		}
		if (search_dateTo != null) {
			hql.append(" and sl.awardTime < :endTime");
			// The end bound is exclusive and pushed forward 86,400,000 ms (1000*60*60*24), so a
			// search_dateTo at midnight still includes every record awarded during that day.
			params.put("endTime", new Date(search_dateTo.getTime()+1000*60*60*24));
			
		}
		//类型查询参数
		if(search_type_id != null && !"".equals(search_type_id)&& Integer.parseInt(search_type_id)!=0){
			hql.append(" and sl.type = :type");
			params.put("type", Integer.parseInt(search_type_id));
		}

		// 获取用户所在机构
		Organ organ = operator.getUserInfo().getOrgan();
		// 根据当前用户的机构编号进行查询
		hql.append(" and sl.organ.organId = :organId");
		// operator, its user info and its organ must be non-null here, or a NullPointerException
		// ends the query.
		params.put("organId", organ.getOrganId());
		//默认过滤规章制度类型的法律法规
		hql.append(" and sl.type = :type");
		params.put("type", 1);
// 默认以 awardTime 降序排列
				hql.append(" order by sl.awardTime desc");
				return getList(hql.toString(),pageSortModel, params);

	}

	@Override
	public List<SecrecyLawCode> scopeListForEc(PageSortModel pageSortModel,
			SecrecyScope secrecyScope, User operator) {
		Map params = new HashMap();
		// Unlike listForEc, only the content of secrecyScope is matched, and there is no date
		// filter and no order by clause.
		StringBuilder hql = new StringBuilder("from SecrecyLawCode sl where 1=1");
		if (secrecyScope != null) {
			if (StringUtils.isNotBlank(secrecyScope.getContent())) {
				hql.append(" and sl.content like :content");
				params.put("content", "%"+secrecyScope.getContent()+"%");
			}
		}

		// 获取用户所在机构
		Organ organ = operator.getUserInfo().getOrgan();
		// 根据当前用户的机构编号进行查询
		hql.append(" and sl.organ.organId = :organId");
		params.put("organId", organ.getOrganId());
		//默认过滤保密范围类型的法律法规
		hql.append(" and sl.type = :type");
		params.put("type", 2);
	return this.getList(hql.toString(), pageSortModel,params);
		
	}

	@Override
	public void updateBatch(SecrecyLawCode secrecyLawCode) {

		// Clearing the current Hibernate session drops every loaded object, so update() cannot
		// meet another instance already holding the same id.
		this.getPersistProxy().getOrmPersistence().getHibernateTemplate().getSessionFactory().getCurrentSession().clear();  
		try {
			// A null argument skips the update but still logs success.
			if(secrecyLawCode != null)
			{
				secrecyLawCode.setState(SecrecyLawCode.PUBLISH_YES);
				this.update(secrecyLawCode);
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
	public List<SecrecyLawCode> queryListForEc(PageSortModel pageSortModel,
			SecrecyLawCode secrecyLawCode, String search_type_id,
			Date search_dateFrom, Date search_dateTo) {
		 Map params = new HashMap();
			// Only rows with state 1 are returned, from every organ and of every type, since no
			// user or type filter is added.
			StringBuilder hql = new StringBuilder("from SecrecyLawCode sl where sl.state=1");
		if (secrecyLawCode != null) {
			if (StringUtils.isNotBlank(secrecyLawCode.getContent())) {
				hql.append(" and sl.content like :content");
				params.put("content", "%"+secrecyLawCode.getContent()+"%");
			}

			if (StringUtils.isNotBlank(secrecyLawCode.getDocNum())) {
				hql.append(" and sl.docNum like :docNum");
				params.put("docNum", "%"+secrecyLawCode.getDocNum()+"%");
			}
			
			if (StringUtils.isNotBlank(secrecyLawCode.getIssueOrgan())) {
				hql.append(" and sl.issueOrgan like :issueOrgan");
				params.put("issueOrgan", "%"+secrecyLawCode.getIssueOrgan()+"%");
			}
			
			if (StringUtils.isNotBlank(secrecyLawCode.getTitle())) {
				hql.append(" and sl.title like :title");
				params.put("title", "%"+secrecyLawCode.getTitle()+"%");
			}
		}

		if (search_dateFrom != null) {
			hql.append(" and sl.awardTime >= :startTime");
			params.put("startTime", search_dateFrom);
		}
		if (search_dateTo != null) {
			hql.append(" and sl.awardTime < :endTime");
			// This uses the same exclusive end bound as listForEc: one day is added so the whole
			// end date is included.
			params.put("endTime", new Date(search_dateTo.getTime()+1000*60*60*24));
			
		}
// 默认以 awardTime 降序排列
				hql.append(" order by sl.awardTime desc");
				return getList(hql.toString(),pageSortModel, params);

	}

	@Override
	public void saveOrUpdateBatch(List<SecrecyLawCode> list, String role) {
		// An empty list does nothing. A null element throws at getSecrecyLawCodeId().
		if (list == null)// 自动忽略null对象
			return;

		// 如果法律法规在数据库中之前已存在，则update；否则save
		for (SecrecyLawCode secrecyLawCode : list) {
			// get() loads the existing row into the session. It is evicted before update() so the
			// detached secrecyLawCode can be attached under the same id.
			SecrecyLawCode oldSecrecyLawCode = this.get(secrecyLawCode.getSecrecyLawCodeId());

			if (null != oldSecrecyLawCode) {
				this.evict(oldSecrecyLawCode);
				// Both branches mark the record published before writing it.
				secrecyLawCode.setState(SecrecyLawCode.PUBLISH_YES);
				this.update(secrecyLawCode);
			} else {
				secrecyLawCode.setState(SecrecyLawCode.PUBLISH_YES);
				this.save(secrecyLawCode);
			}
		}
		
	}

}
