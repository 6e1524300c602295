/*
 * Tests SecrecyPolicyCodeAction by seeding secrecy_policy_code and category rows over JDBC,
 * running action paths as a user, and checking result names, pages, request lists, action messages
 * and stored rows. setUp adds one category with state 1 and one with state 2 before each test;
 * every seeded code uses k1, the state-1 category.
 */
package com.dalvelia.lawsystem.secrecypolicycode;

import com.dalvelia.lawsystem.LawsystemTestCase;
import com.dalvelia.lawsystem.secrecypolicycode.action.SecrecyPolicyCodeAction;
import com.dalvelia.lawsystem.secrecypolicycode.vo.SecrecyPolicyCode;
import com.dalvelia.lawsystem.secrecypolicycode.vo.SecrecyPolicyCodeCtg;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SecrecyPolicyCodeActionTest extends LawsystemTestCase {

	private static final String NS = "/secrecyPolicyCode/";

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// k2 has state 2, so the add form can show that only k1 is offered.
		jdbc().update("insert into secrecy_policy_code_ctg (secrecyCategoryId, name, sort, state) values"
				+ " ('k1', '保密法律', 1, 1), ('k2', '旧法规', 2, 2)");
	}

	/** 按机构、状态、成文日期、发布时间插入一条保密政策法规 */
	private void code(String id, String organ, int state, String awardTime, String publishTime) {
		// awardTime and publishTime are passed as strings or null; issueOrgan is the organ
		// followed by a fixed suffix, so an organ code is a substring of it.
		jdbc().update("insert into secrecy_policy_code (secrecyPolicyCodeId, title, docNum, issueOrgan, awardTime, state,"
				+ " publishTime, createOrgan, secrecyPolicyCodeCtg) values (?, ?, ?, ?, ?, ?, ?, ?, 'k1')", id, "规定" + id,
				"文" + id, organ + "保密局", awardTime, state, publishTime, organ);
	}

	private Map<String, Object> row(String id) {
		return rows("select * from secrecy_policy_code where secrecyPolicyCodeId = ?", id).get(0);
	}

	private List<String> listed() {
		List<String> ids = new ArrayList<String>();
		// The explicit type argument is needed because a for-each gives requestList no target type
		// to infer from.
		for (SecrecyPolicyCode c : this.<SecrecyPolicyCode>requestList("secrecyPolicyCodeList")) {
			ids.add(c.getSecrecyPolicyCodeId());
		}
		return ids;
	}

	private SecrecyPolicyCodeAction act() {
		// Relies on action() inferring its return type from the target, so no cast is needed here.
		return action();
	}

	public void testListShowsTheUsersOrganFiltered() throws Exception {
		code("a", "o5", 0, "2024-03-05 10:00:00", null);
		code("b", "o5", 1, "2024-03-06 00:00:00", "2024-04-01 00:00:00");
		code("c", "o6", 0, "2024-03-05 00:00:00", null);
		// With state "2" both of o5's rows, unpublished a and published b, are listed, while c of
		// o6 is not.
		assertEquals("list", run("u5", NS + "list.action", "secrecyPolicyCode.state", "2"));
		assertEquals("/WEB-INF/pages/secrecyPolicyCode/list.jsp", response.getForwardedUrl());
		assertEquals(2, listed().size());
		// 结束日期当天整天都算在内
		run("u5", NS + "list.action", "secrecyPolicyCode.title", "规定", "secrecyPolicyCode.state", "0", "secrecyPolicyCode.docNum",
				"文a", "secrecyPolicyCode.issueOrgan", "o5", "startTime", "2024-03-05", "endTime", "2024-03-05");
		// All the filters hold only for a: its award time at 10:00 on the end date falls inside
		// the one-day range, and "o5" matches inside issueOrgan "o5保密局".
		assertEquals("[a]", listed().toString());
	}

	public void testAddingSavesAnUnpublishedCodeInAnEnabledCategory() throws Exception {
		assertEquals("add", run("u5", NS + "add.action"));
		assertEquals("/WEB-INF/pages/secrecyPolicyCode/form.jsp", response.getForwardedUrl());
		List<SecrecyPolicyCodeCtg> categories = requestList("secrecyCategoryList");
		// Only k1 is offered, since k2 has state 2.
		assertEquals(1, categories.size());
		assertEquals("k1", categories.get(0).getSecrecyCategoryId());
		run("u5", NS + "adding.action", "secrecyPolicyCode.title", "保密规定", "secrecyPolicyCode.secrecyPolicyCodeCtg.secrecyCategoryId", "k1",
				"secrecyPolicyCode.docNum", "东保1号", "secrecyPolicyCode.awardTime", "2024-03-05", "secrecyPolicyCode.secrecyLevel", "2");
		// adding redirects to the list and stores the code unpublished, with organ, department and
		// creator taken from u5.
		assertEquals("/secrecyPolicyCode/list.action", response.getRedirectedUrl());
		Map<String, Object> row = rows("select * from secrecy_policy_code").get(0);
		assertEquals("保密规定", row.get("title"));
		assertEquals("k1", row.get("secrecyPolicyCodeCtg"));
		assertEquals(0, row.get("state"));
		assertEquals("o5", row.get("createOrgan"));
		assertEquals("d5", row.get("createDept"));
		assertEquals("u5", row.get("createPerson"));
	}

	public void testEditingUpdatesTheCode() throws Exception {
		code("a", "o5", 0, "2024-03-05 00:00:00", null);
		assertEquals("edit", run("u5", NS + "edit.action", "secrecyPolicyCode.secrecyPolicyCodeId", "a"));
		assertEquals("规定a", act().getSecrecyPolicyCode().getTitle());
		assertNotNull(requestList("secrecyCategoryList"));
		run("u5", NS + "editing.action", "secrecyPolicyCode.secrecyPolicyCodeId", "a", "secrecyPolicyCode.title", "新规定",
				"secrecyPolicyCode.secrecyPolicyCodeCtg.secrecyCategoryId", "k1", "secrecyPolicyCode.content", "正文");
		// Title and content are replaced, and the modify fields take the user and the user's
		// organ.
		Map<String, Object> row = row("a");
		assertEquals("新规定", row.get("title"));
		assertEquals("正文", row.get("content"));
		assertEquals("u5", row.get("modifyPerson"));
		assertEquals("o5", row.get("modifyOrgan"));
	}

	public void testDetailLoadsTheCode() throws Exception {
		code("a", "o5", 0, null, null);
		assertEquals("detail", run("u5", NS + "detail.action", "secrecyPolicyCode.secrecyPolicyCodeId", "a"));
		assertEquals("规定a", act().getSecrecyPolicyCode().getTitle());
		assertEquals("/WEB-INF/pages/secrecyPolicyCode/detail.jsp", response.getForwardedUrl());
	}

	public void testQueryDetailLoadsTheCodeById() throws Exception {
		code("a", "o6", 1, null, "2024-04-01 00:00:00");
		// queryDetail takes a bare secrecyPolicyCodeId rather than a form field, and the code
		// comes with its category, so the category name is readable.
		assertEquals("queryDetail", run("u5", NS + "queryDetail.action", "secrecyPolicyCodeId", "a"));
		assertEquals("保密法律", act().getSecrecyPolicyCode().getSecrecyPolicyCodeCtg().getName());
		assertEquals("/WEB-INF/pages/secrecyPolicyCode/detail.jsp", response.getForwardedUrl());
	}

	/** 列表页的复选框逐个提交 secrecyPolicyCodeIds，Struts 把它们以 ", " 连成一个字符串 */
	public void testDeleteRemovesEveryCheckedCode() throws Exception {
		code("a", "o5", 0, null, null);
		code("b", "o5", 0, null, null);
		code("c", "o5", 0, null, null);
		run("u5", NS + "delete.action", "secrecyPolicyCodeIds", "a", "secrecyPolicyCodeIds", "b");
		assertEquals("[删除成功!]", act().getActionMessages().toString());
		// a and b are deleted and only c remains.
		assertEquals(1, rows("select * from secrecy_policy_code").size());
		assertEquals("规定c", row("c").get("title"));
	}

	public void testPublishPublishesOnlyUnpublishedCodesThenGoesBackToTheList() throws Exception {
		code("a", "o5", 0, null, null);
		code("b", "o5", 1, null, "2024-04-01 00:00:00");
		code("c", "o5", 0, null, null);
		assertEquals("publish", run("u5", NS + "publish.action", "ids", "a", "ids", "b"));
		assertEquals("[发布成功!]", act().getActionMessages().toString());
		assertEquals("/WEB-INF/pages/secrecyPolicyCode/publish.jsp", response.getForwardedUrl());
		// a becomes published with a new publishTime; b was already published and keeps its
		// original time; c was not selected and stays unpublished.
		assertEquals(1, row("a").get("state"));
		assertNotNull(row("a").get("publishTime"));
		assertEquals("2024-04-01 00:00:00.0", row("b").get("publishTime").toString());
		assertEquals(0, row("c").get("state"));
		// publishing takes no parameters and only redirects back to the list.
		run("u5", NS + "publishing.action");
		assertEquals("/secrecyPolicyCode/list.action", response.getRedirectedUrl());
	}

	/** 只列出与用户机构同一区划（甲市东区：o5、o6）的已发布法规，上级、其他区划不列 */
	public void testQueryListShowsPublishedCodesOfTheUsersDistrict() throws Exception {
		code("east5", "o5", 1, null, "2024-04-02 00:00:00");
		code("east6", "o6", 1, null, "2024-04-03 00:00:00");
		code("draft6", "o6", 0, null, null);
		code("city", "o3", 1, null, "2024-04-01 00:00:00");
		code("other", "o7", 1, null, "2024-04-01 00:00:00");
		assertEquals("queryList", run("u5", NS + "queryList.action"));
		assertEquals("/WEB-INF/pages/secrecyPolicyCode/queryList.jsp", response.getForwardedUrl());
		// Ordered by publish time, newest first, so east6 (April 3) precedes east5 (April 2);
		// draft6 stays out because it is unpublished.
		assertEquals("[east6, east5]", listed().toString());
		run("u5", NS + "queryList.action", "secrecyPolicyCode.issueOrgan", "o6");
		// "o6" occurs only in east6's issuing-organ text among the listed rows.
		assertEquals("[east6]", listed().toString());
	}

	public void testEditDetailAndDeleteWithoutIdsGoBackToTheList() throws Exception {
		for (String method : new String[] { "edit", "detail", "delete" }) {
			// With no id posted, each method redirects to the list with a not-found message
			// instead of rendering its own page.
			assertEquals("redirectAction", run("u5", NS + method + ".action"));
			assertEquals("/secrecyPolicyCode/list.action", response.getRedirectedUrl());
			assertEquals("[您所访问的资源Id不存在，请确认后重试。]", act().getActionMessages().toString());
		}
	}
}
