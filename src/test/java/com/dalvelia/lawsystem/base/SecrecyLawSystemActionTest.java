/*
 * Checks the combined regulation listing action: a signed-in user gets the list page, law codes,
 * policy codes and rules appear newest first with the state 2 rule left out and each filter
 * narrowing the result, and reloading the seed script adds no organs.
 */
package com.dalvelia.lawsystem.base;

import com.dalvelia.lawsystem.LawsystemTestCase;
import com.dalvelia.lawsystem.base.action.SecrecyLawSystemAction;
import com.dalvelia.lawsystem.base.vo.SecrecyLawSystem;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;

public class SecrecyLawSystemActionTest extends LawsystemTestCase {

	public void testListShowsThePageForASignedInUser() throws Exception {
		assertEquals("list", run("u5", "/secrecyLawSystem/list.action"));
		SecrecyLawSystemAction action = action();
		// Only non-null is checked, since setUp leaves the business tables empty.
		assertNotNull(action.getSecrecyLawSystemList());
		assertEquals("/WEB-INF/pages/secrecyLawSystem/list.jsp", response.getForwardedUrl());
	}

	/**
	 * Runs the list as user u6 with the given name and value pairs and renders the titles in list
	 * order, for example "[a, b]".
	 */
	private String titles(String... params) throws Exception {
		assertEquals("list", run("u6", "/secrecyLawSystem/list.action", params));
		List<String> titles = new ArrayList<String>();
		for (SecrecyLawSystem s : ((SecrecyLawSystemAction) action()).getSecrecyLawSystemList()) {
			titles.add(s.getTitle());
		}
		return titles.toString();
	}

	public void testListShowsLawCodesPolicyCodesAndInstitutionsNewestPublishedFirstWithItsFilters() throws Exception {
		jdbc().update("insert into secrecy_law_code (secrecyLawCodeId, title, docNum, issueOrgan, type, state, organ, createTime)"
				+ " values ('c', '保密法', '主席令28号', '全国人大', 1, 0, 'o5', ?)", Timestamp.valueOf("2024-01-01 00:00:00"));
		jdbc().update("insert into secrecy_policy_code (secrecyPolicyCodeId, title, docNum, issueOrgan, state, publishTime)"
				+ " values ('p', '保密规定', '保发1号', '国家保密局', 1, ?)", Timestamp.valueOf("2024-03-01 00:00:00"));
		String institution = "insert into secrecy_institution (id, title, docNum, issueOrgan, state, publishDate)"
				+ " values (?, ?, ?, 'o5', ?, ?)";
		jdbc().update(institution, "i", "东区制度", "东保1号", 1, Timestamp.valueOf("2024-02-01 00:00:00"));
		// State 2 rule with the latest publish time, there to show that it is left out of every
		// listing below.
		jdbc().update(institution, "x", "已删制度", "东保2号", 2, Timestamp.valueOf("2024-04-01 00:00:00"));
		// Newest first: the policy code's publish time is latest, then the rule's publish date,
		// then the law code's creation time.
		assertEquals("[保密规定, 东区制度, 保密法]", titles());
		assertEquals("[保密法]", titles("secrecyLawSystem.type", SecrecyLawSystem.SECRECY_LAW));
		assertEquals("[保密规定]", titles("secrecyLawSystem.type", SecrecyLawSystem.SECRECY_POLICY));
		assertEquals("[东区制度]", titles("secrecyLawSystem.type", SecrecyLawSystem.SECRECY_RULES));
		// "制度" also occurs in the state 2 rule's title, so only its exclusion leaves a single
		// match.
		assertEquals("[东区制度]", titles("secrecyLawSystem.title", "制度"));
		assertEquals("[保密规定]", titles("secrecyLawSystem.docNum", "保发"));
		// Expects the rule, whose issuing organ is the seeded organ id o5; the law code also has
		// o5 as owner but names its issuer as text and is not listed.
		assertEquals("[东区制度]", titles("secrecyLawSystem.issueOrgan", "东区保密局"));
	}

	public void testSeedDataLoadsAgainWithoutDuplicates() throws Exception {
		int organs = jdbc().queryForObject("select count(*) from sys_organization", Integer.class);
		ResourceDatabasePopulator populator = new ResourceDatabasePopulator(new ClassPathResource("data.sql"));
		populator.setSqlScriptEncoding("UTF-8");
		// Reruns the seed script on the live database; the count check below expects it to add no
		// organs.
		populator.execute(applicationContext.getBean(javax.sql.DataSource.class));
		assertEquals(organs, (int) jdbc().queryForObject("select count(*) from sys_organization", Integer.class));
		// Exactly one organ ending in 保密局 has to sit in the district with this layer code after
		// the rerun.
		assertEquals(1, rows("select 1 from sys_organization o join sys_district d on o.DISTRICT_CODE = d.district_code"
				+ " where d.layer = '001001001' and o.ORGAN_NAME like '%保密局'").size());
	}
}
