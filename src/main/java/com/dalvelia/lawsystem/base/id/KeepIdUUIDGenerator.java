/*
 * Keeps an entity's preset identifier on insert and falls back to the inherited hex UUID
 * generation only when none is set.
 */
package com.dalvelia.lawsystem.base.id;

import java.io.Serializable;

import org.hibernate.engine.spi.SharedSessionContractImplementor;
import org.hibernate.id.UUIDHexGenerator;

/**
 * 主键生成器：实体已带非空主键（如经数据交换接收的记录）时沿用该主键，否则生成 uuid。
 */
public class KeepIdUUIDGenerator extends UUIDHexGenerator {

	@Override
	public Serializable generate(SharedSessionContractImplementor session, Object obj) {
		Serializable id = session.getEntityPersister(null, obj).getIdentifier(obj, session);
		// Null and the empty string both count as unset, so either one gets a generated UUID.
		if (id != null && !"".equals(id)) {
			return id;
		}
		return super.generate(session, obj);
	}
}
