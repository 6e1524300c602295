/*
 * Drives the law-code pages of SecrecyLawCodeAction end to end: each test seeds secrecy_law_code
 * rows over JDBC, runs an action path as a user with request parameters, then checks the result
 * name, the forwarded or redirected URL, request attributes and the stored rows. The helpers code,
 * row and titles all work on that one table and on the request list, so seeding has to come before
 * the run calls that read it. Seeded rows derive docNum, issueOrgan and content from the title,
 * which is what lets one search word pick out exactly one title.
 */
package com.dalvelia.lawsystem.law;

import com.dalvelia.lawsystem.LawsystemTestCase;
import com.dalvelia.lawsystem.law.action.SecrecyLawCodeAction;
import com.dalvelia.lawsystem.law.service.SecrecyLawCodeService;
import com.dalvelia.lawsystem.law.service.SecrecyScopeService;
import com.dalvelia.lawsystem.law.vo.SecrecyLawCode;
import com.dalvelia.lawsystem.law.vo.SecrecyScope;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SecrecyLawCodeActionTest extends LawsystemTestCase {

	private static final String PAGES = "/WEB-INF/pages/secrecyLawCode/";

	/** 直接写入一条法律法规（type 1），文号、颁布机关、正文由标题派生；awardTime 为日期或日期时间 */
	private String code(String id, String title, String organ, String awardTime, int state) {
		// Dates of ten characters are padded to midnight, so "2024-02-29" is stored as 2024-02-29
		// 00:00:00, while "2024-03-05 23:59:59" passes through unchanged; Timestamp.valueOf would
		// reject a bare date.
		jdbc().update("insert into secrecy_law_code (secrecyLawCodeId, title, docNum, issueOrgan, content, organ, awardTime,"
				+ " type, state) values (?, ?, ?, ?, ?, ?, ?, 1, ?)", id, title, "文" + title, "机关" + title, "正文" + title,
				organ, Timestamp.valueOf(awardTime.length() == 10 ? awardTime + " 00:00:00" : awardTime), state);
		return id;
	}

	private Map<String, Object> row(String id) {
		// Takes the first matching row, so an id that was never inserted fails with an index error
		// rather than giving null.
		return rows("select * from secrecy_law_code where secrecyLawCodeId = ?", id).get(0);
	}

	private List<String> titles() {
		List<String> titles = new ArrayList<String>();
		// The titles keep the order the action put in the request, and the assertions compare that
		// order.
		for (Object c : requestList("secrecyLawCodeList")) {
			titles.add(((SecrecyLawCode) c).getTitle());
		}
		return titles;
	}

	public void testAddThenSaveStoresAnUnpublishedCodeOfTheUsersOrgan() throws Exception {
		assertEquals("success", run("u5", "/secrecyLawCode/add.action"));
		assertEquals(PAGES + "form.jsp", response.getForwardedUrl());
		// The blank secrecyLevel is posted with the form and the save must still succeed; organ,
		// department and creator are not posted and are expected from user u5 as o5 and d5.
		assertEquals("redirectAction", run("u5", "/secrecyLawCode/save.action", "secrecyLawCode.title", "保密法",
				"secrecyLawCode.docNum", "主席令28号", "secrecyLawCode.awardTime", "2024-02-27", "secrecyLawCode.secrecyLevel", ""));
		assertEquals("/secrecyLawCode/list.action", response.getRedirectedUrl());
		Map<String, Object> row = rows("select * from secrecy_law_code").get(0);
		assertEquals("保密法", row.get("title"));
		assertEquals(Timestamp.valueOf("2024-02-27 00:00:00"), row.get("awardTime"));
		assertEquals("o5", row.get("organ"));
		assertEquals("d5", row.get("department"));
		assertEquals("u5", row.get("createPerson"));
		assertEquals(1, row.get("type"));
		assertEquals(0, row.get("state"));
		assertEquals("新增法律法规成功", ((SecrecyLawCodeAction) action()).getActionMessages().iterator().next());
	}

	public void testEditThenUpdateChangesTheFormFieldsAndKeepsOrganAndState() throws Exception {
		// Seeded as published (state 1) under o5, so the later asserts show that update keeps both
		// although neither is posted.
		code("a", "旧标题", "o5", "2024-01-01", 1);
		assertEquals("success", run("u5", "/secrecyLawCode/edit.action", "id", "a"));
		assertEquals(PAGES + "form.jsp", response.getForwardedUrl());
		assertEquals("旧标题", ((SecrecyLawCodeAction) action()).getSecrecyLawCode().getTitle());
		assertEquals("redirectAction", run("u5", "/secrecyLawCode/update.action", "secrecyLawCode.secrecyLawCodeId", "a",
				"secrecyLawCode.title", "新标题", "secrecyLawCode.awardTime", "2024-03-05"));
		assertEquals("/secrecyLawCode/list.action", response.getRedirectedUrl());
		Map<String, Object> row = row("a");
		assertEquals("新标题", row.get("title"));
		assertEquals(Timestamp.valueOf("2024-03-05 00:00:00"), row.get("awardTime"));
		assertEquals("u5", row.get("modifyPerson"));
		assertEquals("o5", row.get("organ"));
		assertEquals(1, row.get("state"));
	}

	public void testListShowsOnlyTheUsersOrgansLawCodesAndEachTextFilterNarrowsThem() throws Exception {
		code("a", "保密法", "o5", "2024-01-01", 0);
		code("b", "条例", "o5", "2023-01-01", 1);
		code("c", "条例", "o5", "2023-01-01", 1);
		// Row c differs from b only in type, so its absence from the list shows the list keeps to
		// type 1.
		jdbc().update("update secrecy_law_code set type = 2 where secrecyLawCodeId = 'c'");
		code("d", "条例", "o6", "2023-01-01", 1);
		assertEquals("success", run("u5", "/secrecyLawCode/list.action"));
		assertEquals(PAGES + "list.jsp", response.getForwardedUrl());
		// a is unpublished yet listed, d of organ o6 is not, and a (2024) comes before b (2023),
		// so the list runs newest award time first.
		assertEquals("[保密法, 条例]", titles().toString());
		// Only b's title and derived docNum, issueOrgan and content contain the word, so each
		// filter alone must narrow the list to b; the filter name is the assert message so a
		// failure names its field.
		for (String filter : new String[] { "title", "docNum", "issueOrgan", "content" }) {
			run("u5", "/secrecyLawCode/list.action", "secrecyLawCode." + filter, "条例");
			assertEquals(filter, "[条例]", titles().toString());
		}
	}

	public void testDateRangeIncludesItsFirstAndWholeLastDay() throws Exception {
		code("a", "二月末", "o5", "2024-02-29", 0);
		code("b", "三月一日", "o5", "2024-03-01", 0);
		code("c", "三月五日", "o5", "2024-03-05 23:59:59", 0);
		code("d", "三月六日", "o5", "2024-03-06", 1);
		// The range keeps b at midnight of its first day and c at 23:59:59 of its last, and drops
		// a and d one day outside; c is newer, so it is listed first.
		run("u5", "/secrecyLawCode/list.action", "startTime", "2024-03-01", "endTime", "2024-03-05");
		assertEquals("[三月五日, 三月一日]", titles().toString());
		// Only d is published, and queryList must return it with a start time and no end time.
		run("u5", "/secrecyLawCode/queryList.action", "startTime", "2024-03-06");
		assertEquals("[三月六日]", titles().toString());
	}

	public void testDetailAndQueryDetailLoadTheCode() throws Exception {
		// The row belongs to o6 while the user is u5, so loading by id does not depend on the
		// viewer's organ.
		code("a", "保密法", "o6", "2024-01-01", 1);
		for (String method : new String[] { "detail", "queryDetail" }) {
			assertEquals("success", run("u5", "/secrecyLawCode/" + method + ".action", "id", "a"));
			assertEquals(PAGES + "detail.jsp", response.getForwardedUrl());
			assertEquals("保密法", ((SecrecyLawCodeAction) action()).getSecrecyLawCode().getTitle());
		}
	}

	public void testDelRemovesTheSelectedCodes() throws Exception {
		code("a", "甲", "o5", "2024-01-01", 0);
		code("b", "乙", "o5", "2024-01-01", 0);
		code("c", "丙", "o5", "2024-01-01", 0);
		assertEquals("success", run("u5", "/secrecyLawCode/del.action", "ids", "a", "ids", "c"));
		assertEquals("/secrecyLawCode/list.action", response.getRedirectedUrl());
		assertEquals(1, rows("select 1 from secrecy_law_code where secrecyLawCodeId = 'b'").size());
		assertEquals(1, rows("select 1 from secrecy_law_code").size());
	}

	public void testPublishPassesTheSelectedIdsOnAndPublishingPublishesEveryOne() throws Exception {
		code("a", "甲", "o5", "2024-01-01", 0);
		code("b", "乙", "o5", "2024-01-01", 0);
		code("c", "丙", "o5", "2024-01-01", 0);
		assertEquals("success", run("u5", "/secrecyLawCode/publish.action", "ids", "a", "ids", "b"));
		assertEquals(PAGES + "publish.jsp", response.getForwardedUrl());
		String ids = (String) request.getAttribute("secrecyLawCodeIds");
		// The selected ids reach the publish page joined with a comma after each one, trailing
		// comma included, and that same string is posted back as one ids value.
		assertEquals("a,b,", ids);
		assertEquals("success", run("u5", "/secrecyLawCode/publishing.action", "ids", ids));
		assertEquals("/secrecyLawCode/list.action", response.getRedirectedUrl());
		assertEquals(1, row("a").get("state"));
		assertEquals(1, row("b").get("state"));
		assertEquals(0, row("c").get("state"));
		// 多个 ids 参数各带逗号拼接的ID时全部发布
		code("d", "丁", "o5", "2024-01-01", 0);
		// Each value carries its own trailing comma, so ids must be split both within each value
		// and across the repeated parameter.
		run("u5", "/secrecyLawCode/publishing.action", "ids", "c,", "ids", "d,");
		assertEquals(1, row("c").get("state"));
		assertEquals(1, row("d").get("state"));
	}

	public void testUpdateBatchPassesAFailedUpdateOnToTheCaller() {
		// Each service's updateBatch gets an entity with no id set and must let the failure reach
		// the caller as a RuntimeException.
		try {
			((SecrecyLawCodeService) applicationContext.getBean("secrecyLawCodeService")).updateBatch(new SecrecyLawCode());
			fail("law code without id updated");
		} catch (RuntimeException expected) {
		}
		try {
			((SecrecyScopeService) applicationContext.getBean("secrecyScopeService")).updateBatch(new SecrecyScope());
			fail("scope without id updated");
		} catch (RuntimeException expected) {
		}
	}

	public void testQueryListAndQueryCountListShowPublishedCodesOfEveryOrgan() throws Exception {
		code("a", "本机构已发布", "o5", "2024-01-01", 1);
		code("b", "他机构已发布", "o8", "2024-02-01", 1);
		code("c", "未发布", "o5", "2024-03-01", 0);
		for (String method : new String[] { "queryList", "queryCountList" }) {
			// Both paths forward to the same page and show published rows of every organ, newest
			// first: b (o8, February) before a (o5, January), while unpublished c stays out.
			assertEquals("success", run("u5", "/secrecyLawCode/" + method + ".action"));
			assertEquals(PAGES + "queryList.jsp", response.getForwardedUrl());
			assertEquals("[他机构已发布, 本机构已发布]", titles().toString());
		}
		// The word occurs only in b's derived issueOrgan, so the text filter applies on the query
		// page as well.
		run("u5", "/secrecyLawCode/queryList.action", "secrecyLawCode.issueOrgan", "他机构");
		assertEquals("[他机构已发布]", titles().toString());
	}
}
