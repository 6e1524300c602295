/*
 * Covers the secrecy-scope pages, served by SecrecyLawCodeAction through its scope-prefixed
 * methods: tests seed secrecy_scope rows over JDBC, run an action path as a user, and check the
 * page, redirect, request list and stored row. Seeded rows derive docNum, issueOrgan and content
 * from the title, so a search word matches exactly the titles that contain it.
 */
package com.dalvelia.lawsystem.law;

import com.dalvelia.lawsystem.LawsystemTestCase;
import com.dalvelia.lawsystem.law.action.SecrecyLawCodeAction;
import com.dalvelia.lawsystem.law.vo.SecrecyScope;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** 保密范围：与法律法规同一个 action（SecrecyLawCodeAction 的 scope* 方法） */
public class SecrecyScopeActionTest extends LawsystemTestCase {

	private static final String PAGES = "/WEB-INF/pages/secrecyLawCode/";

	/**
	 * Unlike the law-code helper, awardTime goes straight to Timestamp.valueOf, so callers must
	 * give a full "yyyy-mm-dd hh:mm:ss" value; every seeded scope has state 0.
	 */
	private void scope(String id, String title, String organ, String awardTime) {
		jdbc().update("insert into secrecy_scope (secrecyScopeId, title, docNum, issueOrgan, content, organ, awardTime, state)"
				+ " values (?, ?, ?, ?, ?, ?, ?, 0)", id, title, "文" + title, "机关" + title, "正文" + title, organ,
				Timestamp.valueOf(awardTime));
	}

	/**
	 * The list attribute name is a parameter because the list page and the query page store their
	 * rows under different names.
	 */
	private String titles(String listName) {
		List<String> titles = new ArrayList<String>();
		for (Object s : requestList(listName)) {
			titles.add(((SecrecyScope) s).getTitle());
		}
		return titles.toString();
	}

	public void testScopeAddThenScopeSaveStoresAScopeOfTheUsersOrganAndGoesBackToTheScopeList() throws Exception {
		assertEquals("success", run("u5", "/secrecyLawCode/scopeAdd.action"));
		assertEquals(PAGES + "scopeForm.jsp", response.getForwardedUrl());
		// Only title and award date are posted; organ o5 and department d5 come from user u5, and
		// the date-only value is stored at midnight.
		assertEquals("redirectAction", run("u5", "/secrecyLawCode/scopeSave.action", "secrecyScope.title", "财政范围",
				"secrecyScope.awardTime", "2020-06-30"));
		assertEquals("/secrecyLawCode/scopeList.action", response.getRedirectedUrl());
		Map<String, Object> row = rows("select * from secrecy_scope").get(0);
		assertEquals("财政范围", row.get("title"));
		assertEquals(Timestamp.valueOf("2020-06-30 00:00:00"), row.get("awardTime"));
		assertEquals("o5", row.get("organ"));
		assertEquals("d5", row.get("department"));
		assertEquals(0, row.get("state"));
	}

	public void testScopeEditThenScopeUpdateChangesTheScope() throws Exception {
		scope("a", "旧范围", "o5", "2020-01-01 00:00:00");
		assertEquals("success", run("u5", "/secrecyLawCode/scopeEdit.action", "id", "a"));
		assertEquals(PAGES + "scopeForm.jsp", response.getForwardedUrl());
		assertEquals("旧范围", ((SecrecyLawCodeAction) action()).getSecrecyScope().getTitle());
		// Organ is not posted and must remain o5, while modifyPerson becomes the updating user.
		assertEquals("redirectAction", run("u5", "/secrecyLawCode/scopeUpdate.action", "secrecyScope.secrecyScopeId", "a",
				"secrecyScope.title", "新范围", "secrecyScope.category", "财政"));
		assertEquals("/secrecyLawCode/scopeList.action", response.getRedirectedUrl());
		Map<String, Object> row = rows("select * from secrecy_scope where secrecyScopeId = 'a'").get(0);
		assertEquals("新范围", row.get("title"));
		assertEquals("财政", row.get("category"));
		assertEquals("u5", row.get("modifyPerson"));
		assertEquals("o5", row.get("organ"));
	}

	public void testScopeListShowsTheUsersOrgansScopesFilteredByTextAndWholeDays() throws Exception {
		scope("a", "财政范围", "o5", "2020-06-30 18:00:00");
		scope("b", "教育范围", "o5", "2021-01-01 00:00:00");
		scope("c", "财政范围", "o6", "2020-06-30 00:00:00");
		assertEquals("success", run("u5", "/secrecyLawCode/scopeList.action"));
		assertEquals(PAGES + "scopeList.jsp", response.getForwardedUrl());
		// c belongs to o6 and is left out; b (2021) comes before a (2020), newest first.
		assertEquals("[教育范围, 财政范围]", titles("secrecyScopeList"));
		for (String filter : new String[] { "title", "docNum", "issueOrgan", "content" }) {
			run("u5", "/secrecyLawCode/scopeList.action", "secrecyScope." + filter, "财政");
			assertEquals(filter, "[财政范围]", titles("secrecyScopeList"));
		}
		// a's award time is 18:00 on the end date, so it is listed only if the end day counts
		// whole.
		run("u5", "/secrecyLawCode/scopeList.action", "startTime", "2020-06-30", "endTime", "2020-06-30");
		assertEquals("[财政范围]", titles("secrecyScopeList"));
	}

	public void testScopeDetailLoadsTheScope() throws Exception {
		scope("a", "财政范围", "o6", "2020-06-30 00:00:00");
		assertEquals("success", run("u5", "/secrecyLawCode/scopeDetail.action", "id", "a"));
		assertEquals(PAGES + "scopeDetail.jsp", response.getForwardedUrl());
		assertEquals("财政范围", ((SecrecyLawCodeAction) action()).getSecrecyScope().getTitle());
	}

	public void testScopeDelRemovesTheSelectedScopes() throws Exception {
		scope("a", "甲", "o5", "2020-01-01 00:00:00");
		scope("b", "乙", "o5", "2020-01-01 00:00:00");
		// A single ids value removes only a, and b remains.
		assertEquals("success", run("u5", "/secrecyLawCode/scopeDel.action", "ids", "a"));
		assertEquals("/secrecyLawCode/scopeList.action", response.getRedirectedUrl());
		assertEquals(1, rows("select 1 from secrecy_scope").size());
		assertEquals(1, rows("select 1 from secrecy_scope where secrecyScopeId = 'b'").size());
	}

	public void testScopeQueryListShowsTheScopesOfEveryOrgan() throws Exception {
		scope("a", "东区范围", "o5", "2020-01-01 00:00:00");
		scope("b", "乙市范围", "o8", "2021-01-01 00:00:00");
		// Both scopes have state 0 and different organs, yet both appear, newest first.
		assertEquals("success", run("u5", "/secrecyLawCode/scopeQueryList.action"));
		assertEquals(PAGES + "scopeQueryList.jsp", response.getForwardedUrl());
		assertEquals("[乙市范围, 东区范围]", titles("secrecyScopeQueryList"));
		run("u5", "/secrecyLawCode/scopeQueryList.action", "secrecyScope.title", "东区");
		assertEquals("[东区范围]", titles("secrecyScopeQueryList"));
	}
}
