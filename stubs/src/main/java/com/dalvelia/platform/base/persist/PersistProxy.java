/*
 * 平台替身（stand-in）：代替原平台的持久化入口，原平台不可获得。
 * 持有 ORM（Hibernate）与 JDBC 两种持久化方式。
 */
package com.dalvelia.platform.base.persist;

/**
 * 持久化代理
 */
public class PersistProxy {

	private OrmPersistence ormPersistence;

	private JdbcPersistence jdbcPersistence;

	public OrmPersistence getOrmPersistence() {
		return ormPersistence;
	}

	public void setOrmPersistence(OrmPersistence ormPersistence) {
		this.ormPersistence = ormPersistence;
	}

	public JdbcPersistence getJdbcPersistence() {
		return jdbcPersistence;
	}

	public void setJdbcPersistence(JdbcPersistence jdbcPersistence) {
		this.jdbcPersistence = jdbcPersistence;
	}
}
