package com.dalvelia.lawsystem.law.service.impl;

import com.dalvelia.lawsystem.law.service.SecrecyScopeService;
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

/**
 * Same query and persistence rules as SecrecyLawCodeServiceImpl, applied to SecrecyScope rows,
 * with no fixed type filter.
 */
public class SecrecyScopeServiceImpl extends GenericServiceTemplate<SecrecyScope, String> 
    implements SecrecyScopeService{

	private final static Log LOG = LogFactory.getLog(SecrecyScopeServiceImpl.class);
	@Override
	public void updateBatch(SecrecyScope secrecyScope) {
		// The session is cleared so that the detached instance can be updated without clashing
		// with a loaded copy that has the same id.
		this.getPersistProxy().getOrmPersistence().getHibernateTemplate().getSessionFactory().getCurrentSession().clear();  
		try {
			if(secrecyScope != null )
			{
				secrecyScope.setState(1);
				this.update(secrecyScope);
			}
			
			LOG.debug("更新成功！");
		} catch (Exception e) {
			LOG.error(e.getMessage(), e);
			throw e;
		}

	}

	/**
	 * search_type_id is accepted but not read.
	 */
	@Override
	public List<SecrecyScope> scopeListForEc(PageSortModel paramPageSortModel,
			SecrecyScope secrecyLawCode, String search_type_id,
			Date search_dateFrom, Date search_dateTo, User operator) {
		 Map params = new HashMap();
			StringBuilder hql = new StringBuilder("from SecrecyScope sl where 1=1");
	
		if (secrecyLawCode != null) {
			if (StringUtils.isNotBlank(secrecyLawCode.getContent())) {
				hql.append(" and sl.content like :content");
				// The value is a substring match, so a % or _ typed by the user also acts as a
				// wildcard.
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
			// The exclusive upper bound is moved one day (86,400,000 ms) later, so the whole
			// search_dateTo day is included.
			params.put("endTime", new Date(search_dateTo.getTime()+1000*60*60*24));
			
	
		}
		// 获取用户所在机构
		Organ organ = operator.getUserInfo().getOrgan();
		// 根据当前用户的机构编号进行查询
		hql.append(" and sl.organ.organId = :organId");
		// operator, its user info and its organ must all be non-null, or this throws.
		params.put("organId", organ.getOrganId());
// 默认以 awardTime 降序排列
				hql.append(" order by sl.awardTime desc");
				return (List<SecrecyScope>) getList(hql.toString(),paramPageSortModel, params);

			
		
	}

	@Override
	public void saveOrUpdateBatch(List<SecrecyScope> list, String role) {
		// An empty list does nothing. A null element throws.
		if (list == null)// 自动忽略null对象
			return;

		// 如果保密范围在数据库中之前已存在，则update；否则save
		for (SecrecyScope fr : list) {
			// If the row exists, it is loaded and then evicted so the detached fr can be updated
			// under the same id. Otherwise fr is saved. Either way state is set to 1.
			SecrecyScope exeFunction = (SecrecyScope) this.get(fr.getSecrecyScopeId());

			if (null != exeFunction) {
				this.evict(exeFunction);
				fr.setState(1);
				this.update(fr);
			} else {
				fr.setState(1);
				this.save(fr);
			}
		}
		
	}

	/**
	 * Declared to return Object, but the value is the list from getList. search_type_id is not
	 * read, and results are not limited by organ.
	 */
	@Override
	public Object queryListForEc(PageSortModel paramPageSortModel,
			SecrecyScope secrecyLawCode, String search_type_id,
			Date search_dateFrom, Date search_dateTo) {
		Map params = new HashMap();
		StringBuilder hql = new StringBuilder("from SecrecyScope sl where 1=1");
	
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
			// The exclusive upper bound is one day past search_dateTo, so that whole day is
			// included.
			params.put("endTime", new Date(search_dateTo.getTime()+1000*60*60*24));
			
	
		}
// 默认以 awardTime 降序排列
				hql.append(" order by sl.awardTime desc");
				return (List<SecrecyScope>) getList(hql.toString(),paramPageSortModel, params);

			
	}

}
