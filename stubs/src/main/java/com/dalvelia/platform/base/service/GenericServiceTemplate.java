/*
 * 平台替身（stand-in）：代替原平台的通用服务模板，原平台不可获得。
 * 增删改查交给 Hibernate 当前会话（Spring 管理的事务或 open-session-in-view 会话），
 * HQL 查询按 PageSortModel 分页。
 */
package com.dalvelia.platform.base.service;

import com.dalvelia.platform.base.persist.PersistProxy;

import ec.common.PageSortModel;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.hibernate.query.Query;

/**
 * 通用服务模板，T 为实体类型，PK 为主键类型
 */
public class GenericServiceTemplate<T, PK extends Serializable> implements GenericBasicService<T, PK> {

	private PersistProxy persistProxy;

	private Class<T> entityClass;

	@SuppressWarnings("unchecked")
	public GenericServiceTemplate() {
		Type type = getClass().getGenericSuperclass();
		if (type instanceof ParameterizedType) {
			Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
			if (arg instanceof Class) {
				entityClass = (Class<T>) arg;
			}
		}
	}

	protected Session getSession() {
		return persistProxy.getOrmPersistence().getHibernateTemplate().getSessionFactory().getCurrentSession();
	}

	public T save(T entity) {
		getSession().save(entity);
		return entity;
	}

	public T update(T entity) {
		getSession().update(entity);
		return entity;
	}

	public T get(PK id) {
		return getSession().get(entityClass, id);
	}

	public <E> E get(Serializable id, Class<E> clazz) {
		return getSession().get(clazz, id);
	}

	public void delete(PK id) {
		T entity = get(id);
		if (entity != null) {
			getSession().delete(entity);
		}
	}

	public void delete(T entity) {
		getSession().delete(entity);
	}

	public void evict(T entity) {
		getSession().evict(entity);
	}

	public void deleteBatch(List<T> entities) {
		for (T entity : entities) {
			delete(entity);
		}
	}

	@SuppressWarnings("unchecked")
	public void deleteBatchIdList(List<?> ids) {
		for (Object id : ids) {
			delete((PK) id);
		}
	}

	@SuppressWarnings("unchecked")
	public void deleteBatchIds(String ids) {
		for (String id : ids.split(",")) {
			if (id.trim().length() > 0) {
				delete((PK) id.trim());
			}
		}
	}

	public void updateBatch(List<T> entities) {
		for (T entity : entities) {
			update(entity);
		}
	}

	/** 执行带命名参数的 HQL，返回全部结果 */
	public List<T> findList(String hql, Map<String, ?> values) {
		return findList(hql, values, null);
	}

	/** 执行带命名参数的 HQL；给出 PageSortModel 且未设 all 时只取其当前页，并记下总行数 */
	@SuppressWarnings("unchecked")
	public List<T> findList(String hql, Map<String, ?> values, PageSortModel<?> model) {
		if (model != null && !model.isAll()) {
			Query<?> count = bind(getSession().createQuery(countHql(hql)), values);
			model.setTotalRows(((Number) count.uniqueResult()).intValue());
			Query<?> query = bind(getSession().createQuery(hql), values);
			query.setFirstResult((model.getPage() - 1) * model.getPageSize());
			query.setMaxResults(model.getPageSize());
			return (List<T>) query.list();
		}
		List<T> list = (List<T>) bind(getSession().createQuery(hql), values).list();
		if (model != null) {
			model.setTotalRows(list.size());
		}
		return list;
	}

	public List<T> getList(String hql, Map<String, ?> values) {
		return findList(hql, values, null);
	}

	public List<T> getList(String hql, PageSortModel<?> model, Map<String, ?> values) {
		return findList(hql, values, model);
	}

	private static Query<?> bind(Query<?> query, Map<String, ?> values) {
		if (values != null) {
			for (Map.Entry<String, ?> entry : values.entrySet()) {
				query.setParameter(entry.getKey(), entry.getValue());
			}
		}
		return query;
	}

	/** 由查询语句得出计数语句：去掉排序，select x 换成 select count(distinct x) */
	private static String countHql(String hql) {
		String body = hql.replaceAll("(?is)\\s+order\\s+by\\s+.*$", "");
		if (body.matches("(?is)^\\s*select\\s+\\w+\\s+from\\s.*")) {
			return body.replaceFirst("(?is)^\\s*select\\s+(\\w+)\\s+from\\s", "select count(distinct $1) from ");
		}
		return "select count(*) " + body;
	}

	public PersistProxy getPersistProxy() {
		return persistProxy;
	}

	public void setPersistProxy(PersistProxy persistProxy) {
		this.persistProxy = persistProxy;
	}
}
