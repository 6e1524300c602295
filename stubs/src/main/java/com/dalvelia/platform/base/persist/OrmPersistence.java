/*
 * 平台替身（stand-in）：代替原平台的 ORM 持久化，原平台不可获得。
 * 交给 Spring 的 HibernateTemplate 完成。
 */
package com.dalvelia.platform.base.persist;

import java.io.Serializable;
import java.util.List;

import org.springframework.orm.hibernate5.HibernateTemplate;

/**
 * ORM 持久化
 */
public class OrmPersistence {

	private HibernateTemplate hibernateTemplate;

	@SuppressWarnings("unchecked")
	public <E> List<E> findList(String hql) {
		return (List<E>) hibernateTemplate.find(hql);
	}

	public <E> E get(Serializable id, Class<E> clazz) {
		return hibernateTemplate.get(clazz, id);
	}

	public HibernateTemplate getHibernateTemplate() {
		return hibernateTemplate;
	}

	public void setHibernateTemplate(HibernateTemplate hibernateTemplate) {
		this.hibernateTemplate = hibernateTemplate;
	}
}
