/*
 * Provides the SecrecyScope service: HQL searches built from an example object and a date range,
 * plus writes that mark records published. scopeListForEc restricts rows to the operator's organ,
 * whereas queryListForEc has no user and searches all organs. Both write methods detach stale
 * copies before Hibernate update(), either by clearing the session or by evicting the loaded row.
 */
package com.dalvelia.lawsystem.law.service.impl;

import com.dalvelia.lawsystem.law.service.SecrecyScopeService;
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

public class SecrecyScopeServiceImpl extends GenericServiceTemplate<SecrecyScope, String> 
    implements SecrecyScopeService{

	private final static Log LOG = LogFactory.getLog(SecrecyScopeServiceImpl.class);
	@Override
	public void updateBatch(SecrecyScope secrecyScope) {
		// Clearing the session first means update() cannot clash with a SecrecyScope of the same
		// id already loaded in it.
		this.getPersistProxy().getOrmPersistence().getHibernateTemplate().getSessionFactory().getCurrentSession().clear();  
		try {
			if(secrecyScope != null )
			{
				// The published flag comes from SecrecyLawCode.PUBLISH_YES, the same constant the
				// law-code service uses.
				secrecyScope.setState(SecrecyLawCode.PUBLISH_YES);
				this.update(secrecyScope);
			}
			
			LOG.debug("更新成功！");
		} catch (Exception e) {
			LOG.error(e.getMessage(), e);
			// The exception is logged and rethrown so callers still see the failure; a null
			// argument reaches only the success log.
			throw e;
		}

	}

	@Override
	public List<SecrecyScope> scopeListForEc(PageSortModel pageSortModel,
			SecrecyScope secrecyScope, String search_type_id,
			Date search_dateFrom, Date search_dateTo, User operator) {
		 Map params = new HashMap();
			// 1=1 lets each optional clause begin with " and", whichever filters apply.
			StringBuilder hql = new StringBuilder("from SecrecyScope sl where 1=1");
	
		if (secrecyScope != null) {
			if (StringUtils.isNotBlank(secrecyScope.getContent())) {
				hql.append(" and sl.content like :content");
				// Text filters match substrings: a title of "scope" binds "%scope%". Blank values
				// add nothing.
				params.put("content", "%"+secrecyScope.getContent()+"%");
			}

			if (StringUtils.isNotBlank(secrecyScope.getDocNum())) {
				hql.append(" and sl.docNum like :docNum");
				params.put("docNum", "%"+secrecyScope.getDocNum()+"%");
			}
			
			if (StringUtils.isNotBlank(secrecyScope.getIssueOrgan())) {
				hql.append(" and sl.issueOrgan like :issueOrgan");
				params.put("issueOrgan", "%"+secrecyScope.getIssueOrgan()+"%");
			}
			
			if (StringUtils.isNotBlank(secrecyScope.getTitle())) {
				hql.append(" and sl.title like :title");
				params.put("title", "%"+secrecyScope.getTitle()+"%");
			}
			
	
		}

		if (search_dateFrom != null) {
			hql.append(" and sl.awardTime >= :startTime");
			params.put("startTime", search_dateFrom);
		}
		if (search_dateTo != null) {
			hql.append(" and sl.awardTime < :endTime");
			// The end bound is exclusive but moved one day (86,400,000 ms) later, so the end date
			// itself is covered.
			params.put("endTime", new Date(search_dateTo.getTime()+1000*60*60*24));
			
	
		}
		// 获取用户所在机构
		Organ organ = operator.getUserInfo().getOrgan();
		// 根据当前用户的机构编号进行查询
		hql.append(" and sl.organ.organId = :organId");
		// A null operator, user info or organ throws NullPointerException before any query runs.
		params.put("organId", organ.getOrganId());
// 默认以 awardTime 降序排列
				hql.append(" order by sl.awardTime desc");
				// Rows are ordered newest awardTime first.
				return getList(hql.toString(),pageSortModel, params);

			
		
	}

	@Override
	public void saveOrUpdateBatch(List<SecrecyScope> list, String role) {
		// An empty list writes nothing; a null element throws when its id is read.
		if (list == null)// 自动忽略null对象
			return;

		// 如果保密范围在数据库中之前已存在，则update；否则save
		for (SecrecyScope secrecyScope : list) {
			// If the row exists, it is loaded and then evicted so the detached secrecyScope can be
			// updated under the same id. Otherwise secrecyScope is saved. Either way state is set to 1.
			SecrecyScope oldSecrecyScope = this.get(secrecyScope.getSecrecyScopeId());

			if (null != oldSecrecyScope) {
				this.evict(oldSecrecyScope);
				secrecyScope.setState(SecrecyLawCode.PUBLISH_YES);
				this.update(secrecyScope);
			} else {
				secrecyScope.setState(SecrecyLawCode.PUBLISH_YES);
				this.save(secrecyScope);
			}
		}
		
	}

	@Override
	public Object queryListForEc(PageSortModel pageSortModel,
			SecrecyScope secrecyScope, String search_type_id,
			Date search_dateFrom, Date search_dateTo) {
		Map params = new HashMap();
		// These are the same filters as scopeListForEc but with no organ or state condition, so
		// matching rows of every organ are returned.
		StringBuilder hql = new StringBuilder("from SecrecyScope sl where 1=1");
	
		if (secrecyScope != null) {
			if (StringUtils.isNotBlank(secrecyScope.getContent())) {
				hql.append(" and sl.content like :content");
				params.put("content", "%"+secrecyScope.getContent()+"%");
			}

			if (StringUtils.isNotBlank(secrecyScope.getDocNum())) {
				hql.append(" and sl.docNum like :docNum");
				params.put("docNum", "%"+secrecyScope.getDocNum()+"%");
			}
			
			if (StringUtils.isNotBlank(secrecyScope.getIssueOrgan())) {
				hql.append(" and sl.issueOrgan like :issueOrgan");
				params.put("issueOrgan", "%"+secrecyScope.getIssueOrgan()+"%");
			}
			
			if (StringUtils.isNotBlank(secrecyScope.getTitle())) {
				hql.append(" and sl.title like :title");
				params.put("title", "%"+secrecyScope.getTitle()+"%");
			}
			
	
		}

		if (search_dateFrom != null) {
			hql.append(" and sl.awardTime >= :startTime");
			params.put("startTime", search_dateFrom);
		}
		if (search_dateTo != null) {
			hql.append(" and sl.awardTime < :endTime");
			params.put("endTime", new Date(search_dateTo.getTime()+1000*60*60*24));
			
	
		}
// 默认以 awardTime 降序排列
				hql.append(" order by sl.awardTime desc");
				// The result is the list from getList, typed as Object to match the interface.
				return getList(hql.toString(),pageSortModel, params);

			
	}

}
