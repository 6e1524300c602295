/*
 * Covers the organ-level secrecy system actions: an organ's own list, add, edit, enable/disable,
 * report and delete, the district-wide views of reported systems, reply letters from another
 * organ, and feedback on drafts sent down to organs. Tests insert rows with system(), run requests
 * as users u1, u3, u5, u6 or u7, and check the forward or redirect, the request attributes and the
 * table contents. getActionProxy is overridden so that a test can set executeResult to false and
 * run only the action method. This is used for the /secrecySystem URIs, whose pages are outside
 * this module, and the flag is set back to true before this module's own requests.
 */
package com.dalvelia.lawsystem.secrecysystem;

import com.dalvelia.lawsystem.LawsystemTestCase;
import com.dalvelia.lawsystem.secrecysystem.action.OrganSystemAction;
import com.dalvelia.lawsystem.secrecysystem.vo.HarvestOrganIdea;
import com.dalvelia.lawsystem.secrecysystem.vo.OrganSystem;
import com.dalvelia.lawsystem.secrecysystem.vo.OrganSystemIdea;
import com.dalvelia.lawsystem.secrecysystem.vo.SecrecySystemIdea;
import com.opensymphony.xwork2.ActionProxy;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 机构保密制度、回函与收到意见稿的反馈
 */
public class OrganSystemActionTest extends LawsystemTestCase {

	/**
	 * Prefix of this module's JSP pages, used in the forward assertions.
	 */
	private static final String PAGES = "/WEB-INF/pages/organSystem/";

	/** false 时只执行 action 方法，不执行结果（保密制度模块的页面不在本模块） */
	private boolean executeResult = true;

	@Override
	protected ActionProxy getActionProxy(String uri) {
		// The current flag is applied to every proxy this test creates, so changing executeResult
		// affects only the runs started after the change.
		ActionProxy actionProxy = super.getActionProxy(uri);
		actionProxy.setExecuteResult(executeResult);
		return actionProxy;
	}

	/** 写入一条机构保密制度 */
	private void system(String id, String organ, String title, int reportState) {
		// Each row gets dataState 1, a letter made of 字 plus the id, createOrgan set to organ, and
		// the given reportState. The report test shows that 1 means reported. Because the letter
		// contains the id, the letter filter can match a single row.
		jdbc().update("insert into organ_system (organSystemId, organSystemTitle, organSystemLetter, reportState, dataState,"
				+ " createOrgan, createTime) values (?, ?, ?, ?, 1, ?, current_timestamp)", id, title, "字" + id, reportState, organ);
	}

	/**
	 * Fails with an index error if the id no longer exists.
	 */
	private Map<String, Object> row(String id) {
		return rows("select * from organ_system where organSystemId = ?", id).get(0);
	}

	private List<String> titles() {
		List<String> titles = new ArrayList<String>();
		// Each element of the organSystemList request attribute is cast to OrganSystem, and the
		// titles are collected in list order.
		for (Object o : requestList("organSystemList")) {
			titles.add(((OrganSystem) o).getOrganSystemTitle());
		}
		return titles;
	}

	public void testEntryPagesGoToTheirLists() throws Exception {
		// Each entry URI only redirects to its matching list URI.
		run("u5", "/organSystem/main.action");
		assertEquals("/organSystem/list.action", response.getRedirectedUrl());
		run("u5", "/organSystem/organMain.action");
		assertEquals("/organSystem/organList.action", response.getRedirectedUrl());
		run("u5", "/organSystem/allOrganSystemMain.action");
		assertEquals("/organSystem/allOrganSystemList.action", response.getRedirectedUrl());
	}

	public void testListShowsOwnOrgansSystemsByTitleAndLetter() throws Exception {
		// s1 and s2 belong to o5 and s3 to o6. u5 sees only its own organ's two rows, whatever
		// their reportState.
		system("s1", "o5", "东区保密管理制度", 0);
		system("s2", "o5", "东区涉密载体制度", 1);
		system("s3", "o6", "财政局保密管理制度", 1);
		run("u5", "/organSystem/list.action");
		assertEquals(PAGES + "list.jsp", response.getForwardedUrl());
		assertEquals(2, titles().size());
		// The title filter 管理 matches s1 and s3, but s3 belongs to another organ. The letter
		// filter s1 matches only 字s1, which leaves s1.
		run("u5", "/organSystem/list.action", "organSystem.organSystemTitle", "管理", "organSystem.organSystemLetter", "s1");
		assertEquals("[东区保密管理制度]", titles().toString());
	}

	public void testAddingSavesTheOrgansSystemWithThePickedSecrecySystem() throws Exception {
		// Final draft L1 must exist so the link column has a row to refer to.
		jdbc().update("insert into secrecy_system_lastly (secrecySystemLastlyId, title, publishState) values ('L1', '正式稿', 1)");
		run("u5", "/organSystem/add.action");
		assertEquals(PAGES + "form.jsp", response.getForwardedUrl());
		run("u5", "/organSystem/adding.action", "organSystem.organSystemTitle", "东区保密制度", "organSystem.organSystemLetter",
				"东保〔2024〕1号", "organSystem.organSystemContent", "正文", "organSystem.secrecySystemLastly.secrecySystemLastlyId", "L1");
		// Adding redirects back to the add form. The saved row takes its organ and person from the
		// user, gets reportState 0 and dataState 1, and stores the picked draft id.
		assertEquals("/organSystem/add.action", response.getRedirectedUrl());
		Map<String, Object> saved = rows("select * from organ_system").get(0);
		assertEquals("o5", saved.get("createOrgan"));
		assertEquals("u5", saved.get("createPerson"));
		assertEquals("L1", saved.get("secrecySystemLastly"));
		assertEquals(0, saved.get("reportState"));
		assertEquals(1, saved.get("dataState"));
		// 未选保密制度时不关联
		run("u5", "/organSystem/adding.action", "organSystem.organSystemTitle", "无关联", "organSystem.secrecySystemLastly.secrecySystemLastlyId", "");
		// An empty draft id must be saved as null rather than as an empty link.
		assertNull(rows("select * from organ_system where organSystemTitle = '无关联'").get(0).get("secrecySystemLastly"));
	}

	public void testEditingUpdatesTitleLetterContentAndLink() throws Exception {
		jdbc().update("insert into secrecy_system_lastly (secrecySystemLastlyId, title, publishState) values ('L1', '正式稿', 1)");
		system("s1", "o5", "旧标题", 0);
		// The row starts linked to L1 so the test can show that editing clears the link.
		jdbc().update("update organ_system set secrecySystemLastly = 'L1' where organSystemId = 's1'");
		run("u5", "/organSystem/edit.action", "organSystem.organSystemId", "s1");
		assertEquals(PAGES + "form.jsp", response.getForwardedUrl());
		assertEquals("旧标题", ((OrganSystemAction) action()).getOrganSystem().getOrganSystemTitle());
		run("u5", "/organSystem/editing.action", "organSystem.organSystemId", "s1", "organSystem.organSystemTitle", "新标题",
				"organSystem.organSystemLetter", "新字号", "organSystem.organSystemContent", "新正文",
				"organSystem.secrecySystemLastly.secrecySystemLastlyId", "");
		// Sending an empty draft id clears the existing link to null, and modifyOrgan takes the
		// editing user's organ o5.
		assertEquals("/organSystem/edit.action", response.getRedirectedUrl());
		Map<String, Object> saved = row("s1");
		assertEquals("新标题", saved.get("organSystemTitle"));
		assertEquals("新字号", saved.get("organSystemLetter"));
		assertEquals("新正文", saved.get("organSystemContent"));
		assertNull(saved.get("secrecySystemLastly"));
		assertEquals("o5", saved.get("modifyOrgan"));
	}

	public void testReplyLetterShowsInTheSystemsDetail() throws Exception {
		system("s1", "o5", "东区保密制度", 1);
		// u3 from organ o3 writes a reply to s1, and deplying then redirects to the reply form.
		run("u3", "/organSystemIdea/deply.action", "organSystem.organSystemId", "s1");
		assertEquals("/WEB-INF/pages/organSystemIdea/deply.jsp", response.getForwardedUrl());
		run("u3", "/organSystemIdea/deplying.action", "organSystemIdea.organSystem.organSystemId", "s1",
				"organSystemIdea.organSystemIdeaContent", "请补充涉密人员条款");
		assertEquals("/organSystemIdea/deply.action", response.getRedirectedUrl());
		// The detail view puts s1 into the action and lists its replies with the content, the
		// replying organ o3 and state 1.
		run("u5", "/organSystem/detail.action", "organSystem.organSystemId", "s1");
		assertEquals(PAGES + "detail.jsp", response.getForwardedUrl());
		assertEquals("东区保密制度", ((OrganSystemAction) action()).getOrganSystem().getOrganSystemTitle());
		List<OrganSystemIdea> replies = requestList("organSystemIdeaList");
		assertEquals(1, replies.size());
		assertEquals("请补充涉密人员条款", replies.get(0).getOrganSystemIdeaContent());
		assertEquals("o3", replies.get(0).getCreateOrgan().getOrganId());
		assertEquals(1, (int) replies.get(0).getState());
	}

	public void testAvailableTogglesTheDataStateOfEachCheckedSystem() throws Exception {
		system("s1", "o5", "甲", 0);
		system("s2", "o5", "乙", 0);
		// s2 starts disabled, so one request shows both directions of the toggle: s1 goes from 1
		// to 0 and s2 from 0 to 1.
		jdbc().update("update organ_system set dataState = 0 where organSystemId = 's2'");
		run("u5", "/organSystem/available.action", "organSystemIds", "s1", "organSystemIds", "s2");
		assertEquals("/organSystem/list.action", response.getRedirectedUrl());
		assertEquals("[状态变更成功]", ((OrganSystemAction) action()).getActionMessages().toString());
		assertEquals(0, row("s1").get("dataState"));
		assertEquals(1, row("s2").get("dataState"));
	}

	public void testDeleteIsRefusedWhileAnyCheckedSystemHasReplies() throws Exception {
		system("s1", "o5", "有回函", 1);
		system("s2", "o5", "无回函", 0);
		// A reply on s1 blocks the whole batch, so neither s1 nor the reply-free s2 is removed.
		jdbc().update("insert into organ_system_idea (organSystemIdeaId, organSystem, organSystemIdeaContent) values ('i1', 's1', '回函')");
		run("u5", "/organSystem/delete.action", "organSystemIds", "s1", "organSystemIds", "s2");
		assertEquals("[记录存在回函信息，删除失败]", ((OrganSystemAction) action()).getActionMessages().toString());
		assertEquals(2, rows("select * from organ_system").size());
		// Deleting s2 on its own succeeds, leaves one row and redirects to the list.
		run("u5", "/organSystem/delete.action", "organSystemIds", "s2");
		assertEquals("[删除成功]", ((OrganSystemAction) action()).getActionMessages().toString());
		assertEquals(1, rows("select * from organ_system").size());
		assertEquals("/organSystem/list.action", response.getRedirectedUrl());
	}

	public void testReportMarksTheCheckedSystemsReported() throws Exception {
		system("s1", "o5", "甲", 0);
		// Reporting sets reportState to 1 and redirects to the list.
		run("u5", "/organSystem/report.action", "organSystemIds", "s1");
		assertEquals("/organSystem/list.action", response.getRedirectedUrl());
		assertEquals(1, row("s1").get("reportState"));
	}

	public void testAnotherOrgansSystemIsNeitherChangedNorDeleted() throws Exception {
		system("s5", "o5", "东区制度", 0);
		// u6 acts on o5's s5. Each of the three batch actions must return a message containing 失败,
		// and editing must not change the title. The final reads confirm that dataState and
		// reportState are unchanged too.
		for (String method : new String[] { "available", "report", "delete" }) {
			run("u6", "/organSystem/" + method + ".action", "organSystemIds", "s5");
			assertTrue(method, ((OrganSystemAction) action()).getActionMessages().iterator().next().contains("失败"));
		}
		run("u6", "/organSystem/editing.action", "organSystem.organSystemId", "s5", "organSystem.organSystemTitle", "改");
		Map<String, Object> kept = row("s5");
		assertEquals("东区制度", kept.get("organSystemTitle"));
		assertEquals(1, kept.get("dataState"));
		assertEquals(0, kept.get("reportState"));
	}

	public void testOrganListShowsReportedSystemsOfTheDistrictAndBelow() throws Exception {
		// u3's default view shows the reported systems of its district and below: o3's and o5's
		// appear, o6's s6 is unreported, and o1's and o7's are not expected.
		system("s1", "o1", "本省", 1);
		system("s3", "o3", "甲市", 1);
		system("s5", "o5", "甲市东区", 1);
		system("s6", "o6", "甲市东区未上报", 0);
		system("s7", "o7", "乙市", 1);
		run("u3", "/organSystem/organList.action");
		assertEquals(PAGES + "organList.jsp", response.getForwardedUrl());
		// Titles are sorted before the comparison because the list order is not asserted.
		assertEquals("[甲市, 甲市东区]", sorted(titles()));
		// Choosing district 100000, whose name the test expects to be 本省, widens the scope. The
		// title filter 市 then keeps s3, s5 and s7 and drops 本省 and the unreported s6.
		run("u3", "/organSystem/organList.action", "district.districtCode", "100000", "organSystem.organSystemTitle", "市");
		assertEquals("[乙市, 甲市, 甲市东区]", sorted(titles()));
		assertEquals("本省", ((OrganSystemAction) action()).getDistrict().getDistrictName());
	}

	public void testAllOrganSystemListShowsReportedSystemsOfTheUsersOwnDistrict() throws Exception {
		// This view covers only u3's own district and not those below it: s3 and s4 appear, while
		// the unreported s4b and o5's s5 do not.
		system("s3", "o3", "甲市保密局", 1);
		system("s4", "o4", "甲市教育局", 1);
		system("s4b", "o4", "甲市教育局未上报", 0);
		system("s5", "o5", "甲市东区", 1);
		run("u3", "/organSystem/allOrganSystemList.action");
		assertEquals(PAGES + "allOrganSystemList.jsp", response.getForwardedUrl());
		assertEquals("[甲市保密局, 甲市教育局]", sorted(titles()));
		// The letter filter s4 matches both 字s4 and 字s4b, but s4b is unreported, which leaves one
		// title.
		run("u3", "/organSystem/allOrganSystemList.action", "organSystem.organSystemLetter", "s4");
		assertEquals("[甲市教育局]", titles().toString());
	}

	public void testReceivedDraftTakesTheOrgansFeedback() throws Exception {
		// Only the action methods of the /secrecySystem steps run, because their pages belong to
		// another module.
		executeResult = false;
		run("u1", "/secrecySystem/adding_idea.action", "secrecySystemIdea.title", "保密制度意见稿", "secrecySystemIdea.docNum", "省保〔2024〕3号");
		// adding_idea assigns the draft id, so the test reads it back from the table.
		String ideaId = (String) rows("select secrecySystemIdeaId from secrecy_system_idea").get(0).get("secrecySystemIdeaId");
		// The receiving organs o5 and o6 are sent as one comma-separated value.
		run("u1", "/secrecySystem/takeChildrening.action", "secrecySystemIdeaReceive.organId.organId", "o5,o6",
				"secrecySystemIdeaReceive.secrecySystemIdeaId.secrecySystemIdeaId", ideaId);
		executeResult = true;
		// u5 in o5 sees the draft when filtered by doc number 3号. u7, whose organ was not a
		// receiver, gets an empty list.
		run("u5", "/organSystem/ideaList.action", "secrecySystemIdea.docNum", "3号");
		assertEquals(PAGES + "ideaList.jsp", response.getForwardedUrl());
		List<SecrecySystemIdea> received = requestList("secrecySystemIdeaList");
		assertEquals(1, received.size());
		assertEquals(ideaId, received.get(0).getSecrecySystemIdeaId());
		run("u7", "/organSystem/ideaList.action");
		assertTrue(requestList("secrecySystemIdeaList").isEmpty());

		// feedback opens the form, and feedbacking saves o5's opinion and redirects to ideaList.
		run("u5", "/organSystem/feedback.action", "harvestOrganIdea.secrecySystemIdea.secrecySystemIdeaId", ideaId);
		assertEquals(PAGES + "feedback.jsp", response.getForwardedUrl());
		run("u5", "/organSystem/feedbacking.action", "harvestOrganIdea.secrecySystemIdea.secrecySystemIdeaId", ideaId,
				"harvestOrganIdea.ideaContent", "同意");
		assertEquals("/organSystem/ideaList.action", response.getRedirectedUrl());
		executeResult = false;
		// The sender's viewFeedback lists one entry from o5 with content 同意 and state 1.
		run("u1", "/secrecySystem/viewFeedback.action", "secrecySystemIdea.secrecySystemIdeaId", ideaId);
		List<HarvestOrganIdea> feedback = requestList("harvestOrganIdeaList");
		assertEquals(1, feedback.size());
		assertEquals("同意", feedback.get(0).getIdeaContent());
		assertEquals("o5", feedback.get(0).getOrgan().getOrganId());
		assertEquals(1, (int) feedback.get(0).getState());
	}

	/**
	 * Sorts the caller's list in place and then returns its string form.
	 */
	private static String sorted(List<String> list) {
		java.util.Collections.sort(list);
		return list.toString();
	}
}
