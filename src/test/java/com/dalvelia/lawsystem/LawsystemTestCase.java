/*
 * Base for action tests: loads applicationContext.xml, empties the listed business tables before
 * each test, and runs one Struts action per call inside a newly opened Hibernate session bound to
 * the thread, then exposes the executed action, request attributes and SQL queries for assertions.
 */
package com.dalvelia.lawsystem;

import com.dalvelia.platform.permission.signin.SignIn;
import com.opensymphony.xwork2.ActionProxy;

import java.util.List;
import java.util.Map;

import org.apache.struts2.junit.StrutsSpringTestCase;
import org.hibernate.FlushMode;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.orm.hibernate5.SessionHolder;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * 经由 struts.xml 与 Spring 容器（内存 H2，见 pom 中的 jdbc.url）执行 action；
 * 每次请求像 open-session-in-view 一样绑定一个新的 Hibernate 会话。
 */
public abstract class LawsystemTestCase extends StrutsSpringTestCase {

	/** 每个测试前清空的业务表（种子数据保留） */
	private static final String[] TABLES = { "harvest_organ_idea", "secrecy_system_idea_receive", "organ_system_idea",
			"organ_system", "secrecy_system_lastly_receive", "secrecy_system_lastly", "secrecy_system_idea",
			"secrecy_institution_idea", "secrecy_institution", "secrecy_policy_code", "secrecy_policy_code_ctg",
			"secrecy_scope", "secrecy_law_code", "secrecy_system_class" };

	/** 最近一次请求的 action 代理 */
	protected ActionProxy proxy;

	@Override
	protected String[] getContextLocations() {
		return new String[] { "classpath:applicationContext.xml" };
	}

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// Runs one delete per table in array order; tables not in the list keep their rows.
		for (String table : TABLES) {
			jdbc().update("delete from " + table);
		}
	}

	protected JdbcTemplate jdbc() {
		return new JdbcTemplate(applicationContext.getBean(javax.sql.DataSource.class));
	}

	/** 以 userId 登录，带参数（名、值交替）执行 uri，返回结果名 */
	protected String run(String userId, String uri, String... params) throws Exception {
		// Fresh mock request and response, so parameters from an earlier run do not carry over.
		initServletMockObjects();
		// Names and values alternate; an odd count makes params[i + 1] throw
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < params.length; i += 2) {
			request.addParameter(params[i], params[i + 1]);
		}
		SessionFactory sessionFactory = applicationContext.getBean(SessionFactory.class);
		Session session = sessionFactory.openSession();
		// With manual flush, Hibernate writes nothing on its own; only explicit flushes reach the
		// database.
		session.setHibernateFlushMode(FlushMode.MANUAL);
		// Binding the session under its factory lets Spring-managed data access inside the action
		// find it as the current session.
		TransactionSynchronizationManager.bindResource(sessionFactory, new SessionHolder(session));
		try {
			proxy = getActionProxy(uri);
			// Stored in the mock HTTP session before execute, so the action and its interceptors
			// can read the signed-in user.
			request.getSession().setAttribute(SignIn.USER_ID, userId);
			return proxy.execute();
		} finally {
			// Runs even if the action throws, so a later run can bind its own session.
			TransactionSynchronizationManager.unbindResource(sessionFactory);
			session.close();
		}
	}

	@SuppressWarnings("unchecked")
	protected <T> T action() {
		return (T) proxy.getAction();
	}

	@SuppressWarnings("unchecked")
	protected <T> List<T> requestList(String name) {
		return (List<T>) request.getAttribute(name);
	}

	protected List<Map<String, Object>> rows(String sql, Object... args) {
		return jdbc().queryForList(sql, args);
	}
}
