/*
 * 平台替身（stand-in）：代替原平台的 JDBC 持久化，原平台不可获得。
 * 交给 Spring 的 NamedParameterJdbcTemplate 执行带命名参数的 SQL。
 */
package com.dalvelia.platform.base.persist;

import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;

/**
 * JDBC 持久化
 */
public class JdbcPersistence {

	private NamedParameterJdbcTemplate jdbcTemplate;

	/** 每行为一个列名到值的 Map（列名不分大小写） */
	public List<Map<String, Object>> findList(String sql, Map<String, ?> values) {
		return jdbcTemplate.queryForList(sql, values);
	}

	public NamedParameterJdbcTemplate getJdbcTemplate() {
		return jdbcTemplate;
	}

	public void setJdbcTemplate(NamedParameterJdbcTemplate jdbcTemplate) {
		this.jdbcTemplate = jdbcTemplate;
	}
}
