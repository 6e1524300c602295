/*
 * 平台替身（stand-in）：代替原平台的通用服务接口，原平台不可获得。
 * 只含本模块调用的成员，由 GenericServiceTemplate 交给 Hibernate 实现。
 */
package com.dalvelia.platform.base.service;

import com.dalvelia.platform.base.persist.PersistProxy;

import java.io.Serializable;
import java.util.List;

/**
 * 通用增删改查服务接口
 */
public interface GenericBasicService<T, PK extends Serializable> {

	T save(T entity);

	T update(T entity);

	T get(PK id);

	/** 按主键取任一实体 */
	<E> E get(Serializable id, Class<E> clazz);

	void delete(PK id);

	void delete(T entity);

	void evict(T entity);

	void deleteBatch(List<T> entities);

	/** 删除列表中各主键对应的实体 */
	void deleteBatchIdList(List<?> ids);

	/** 删除以逗号分隔的各主键对应的实体 */
	void deleteBatchIds(String ids);

	void updateBatch(List<T> entities);

	PersistProxy getPersistProxy();
}
