/*
 * Drives the /secrecySystem actions for final drafts (lastly) and opinion drafts (idea): add, list
 * by district and filters, edit with the form's hidden fields, detail, delete, publish, audit,
 * handing drafts down to receiving organs, and viewing their feedback. Rows are seeded with
 * lastly() and idea(). Results are read from the action, request attributes, JSON output or the
 * tables. The last two tests call services from the application context directly. One checks that
 * batch saves keep the sent ids and that an audited draft becomes a final draft. The other checks
 * the class tree.
 */
package com.dalvelia.lawsystem.secrecysystem;

import com.dalvelia.lawsystem.LawsystemTestCase;
import com.dalvelia.lawsystem.law.service.SecrecyLawCodeService;
import com.dalvelia.lawsystem.law.service.SecrecyScopeService;
import com.dalvelia.lawsystem.law.vo.SecrecyLawCode;
import com.dalvelia.lawsystem.law.vo.SecrecyScope;
import com.dalvelia.lawsystem.secrecypolicycode.service.SecrecyPolicyCodeService;
import com.dalvelia.lawsystem.secrecypolicycode.vo.SecrecyPolicyCode;
import com.dalvelia.lawsystem.secrecypolicycode.vo.SecrecyPolicyCodeCtg;
import com.dalvelia.lawsystem.secrecysystem.action.SecrecySystemLastlyAction;
import com.dalvelia.lawsystem.secrecysystem.service.SecrecySystemClassService;
import com.dalvelia.lawsystem.secrecysystem.service.SecrecySystemIdeaService;
import com.dalvelia.lawsystem.secrecysystem.service.SecrecySystemLastlyService;
import com.dalvelia.lawsystem.secrecysystem.vo.HarvestOrganIdea;
import com.dalvelia.lawsystem.secrecysystem.vo.SecrecySystemClass;
import com.dalvelia.lawsystem.secrecysystem.vo.SecrecySystemIdea;
import com.dalvelia.lawsystem.secrecysystem.vo.SecrecySystemLastly;
import com.dalvelia.platform.district.domain.District;
import com.dalvelia.platform.organization.organ.domain.Organ;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.stream.Collectors;

/** 保密制度正式稿与意见稿（/secrecySystem） */
public class SecrecySystemLastlyActionTest extends LawsystemTestCase {

	private static final String PAGES = "/WEB-INF/pages/secrecySystem/";

	/**
	 * Seeds a final draft whose issuing and creating organ are both organ, with creator u1 and a
	 * docNum of 文号 plus the id, which the docNum filter relies on.
	 */
	private void lastly(String id, String title, String organ, int publishState) {
		jdbc().update("insert into secrecy_system_lastly (secrecySystemLastlyId, title, docNum, issueOrgan, createOrgan,"
				+ " createPerson, createTime, publishState) values (?, ?, ?, ?, ?, 'u1', now(), ?)",
				id, title, "文号" + id, organ, organ, publishState);
	}

	/**
	 * Seeds an opinion draft with the given auditState. The relationship test treats 1 as audited
	 * and 0 as not.
	 */
	private void idea(String id, String title, String organ, int auditState) {
		jdbc().update("insert into secrecy_system_idea (secrecySystemIdeaId, title, issueOrgan, createOrgan, createPerson,"
				+ " createTime, auditState) values (?, ?, ?, ?, 'u1', now(), ?)", id, title, organ, organ, auditState);
	}

	/**
	 * Builds the SQL by concatenating table, column and key, so callers pass fixed names only.
	 * Returns one column of the first matching row.
	 */
	private Object column(String table, String column, String key, String id) {
		return rows("select " + column + " from " + table + " where " + key + " = ?", id).get(0).get(column);
	}

	/**
	 * Runs as u5, requires the json result and returns the response body.
	 */
	private String json(String uri, String... params) throws Exception {
		assertEquals("json", run("u5", uri, params));
		return response.getContentAsString();
	}

	public void testListPutsTheUsersOrganAndDistrict() throws Exception {
		// The list page exposes u5's organ o5 and district 110100 as request attributes.
		assertEquals("success", run("u5", "/secrecySystem/list.action"));
		assertEquals("o5", ((Organ) request.getAttribute("organ")).getOrganId());
		assertEquals("110100", ((District) request.getAttribute("district")).getDistrictCode());
		assertEquals(PAGES + "list.jsp", response.getForwardedUrl());
	}

	// ---------- 正式稿

	public void testAddLastlyFormThenAddingSavesItForTheUsersOrgan() throws Exception {
		run("u5", "/secrecySystem/add_lastly.action");
		// The add form preloads the issuing organ from the user.
		assertEquals("o5", ((SecrecySystemLastlyAction) action()).getSecrecySystemLastly().getIssueOrgan().getOrganId());
		assertEquals(PAGES + "form_lastly.jsp", response.getForwardedUrl());

		run("u5", "/secrecySystem/adding_lastly.action", "secrecySystemLastly.title", "东区保密规定",
				"secrecySystemLastly.publishState", "0", "secrecySystemLastly.publishDate", "2026-03-01");
		// After saving, the action forwards back to the form with needReload set to true instead
		// of redirecting. The row takes its issuing organ, creator and department from u5.
		Map<String, Object> row = rows("select * from secrecy_system_lastly").get(0);
		assertEquals("东区保密规定", row.get("title"));
		assertEquals("o5", row.get("issueOrgan"));
		assertEquals("u5", row.get("createPerson"));
		assertEquals("d5", row.get("createDept"));
		assertEquals(Boolean.TRUE, request.getAttribute("needReload"));
		assertEquals(PAGES + "form_lastly.jsp", response.getForwardedUrl());
	}

	public void testListLastlyTakesAChosenDistrictAndBelowDefaultingToTheUsersAndFilters() throws Exception {
		// With no district, u5 sees b and c, published or not. 110000 adds o3's a, and 100000 also
		// adds o7's d.
		lastly("a", "甲市规定", "o3", 1);
		lastly("b", "东区规定", "o5", 0);
		lastly("c", "东区办法", "o6", 1);
		lastly("d", "乙市规定", "o7", 1);
		assertEquals("[b, c]", listLastly());
		assertEquals("[a, b, c]", listLastly("district.districtCode", "110000"));
		assertEquals("[a, b, c, d]", listLastly("district.districtCode", "100000"));
		// Title 办 with publishState 1 keeps c. docNum 号b matches only 文号b, and a blank
		// publishState adds no filter.
		assertEquals("[c]", listLastly("secrecySystemLastly.title", "办", "secrecySystemLastly.publishState", "1"));
		assertEquals("[b]", listLastly("secrecySystemLastly.docNum", "号b", "secrecySystemLastly.publishState", ""));
	}

	private String listLastly(String... params) throws Exception {
		run("u5", "/secrecySystem/list_lastly.action", params);
		List<SecrecySystemLastly> list = requestList("secrecySystemLastlyList");
		// The ids go through a TreeSet, so the result is sorted whatever the list order.
		return new TreeSet<>(list.stream().map(SecrecySystemLastly::getSecrecySystemLastlyId).collect(Collectors.toList())).toString();
	}

	public void testEditingLastlyWithTheFormsFieldsKeepsOrganCreatorAndReceivers() throws Exception {
		lastly("a", "旧标题", "o5", 1);
		// The two receiver rows, o3 and o4, must survive the edit.
		jdbc().update("insert into secrecy_system_lastly_receive (secrecySystemLastlyId, organId) values ('a', 'o3'), ('a', 'o4')");
		run("u5", "/secrecySystem/edit_lastly.action", "secrecySystemLastly.secrecySystemLastlyId", "a");
		assertEquals("旧标题", ((SecrecySystemLastly) request.getAttribute("secrecySystemLastly")).getTitle());
		assertEquals(PAGES + "form_lastly.jsp", response.getForwardedUrl());

		// 表单页带回的隐藏域（form_lastly.jsp）
		run("u6", "/secrecySystem/editing_lastly.action", "secrecySystemLastly.secrecySystemLastlyId", "a",
				"secrecySystemLastly.issueOrgan.organId", "o5", "secrecySystemLastly.createOrgan.organId", "o5",
				"secrecySystemLastly.createPerson.userId", "u1", "secrecySystemLastly.createTime", "2026-01-02T03:04:05",
				"secrecySystemLastly.receiveOrgans('o3').organId", "o3", "secrecySystemLastly.receiveOrgans('o4').organId", "o4",
				"secrecySystemLastly.title", "新标题", "secrecySystemLastly.publishState", "1");
		Map<String, Object> row = rows("select * from secrecy_system_lastly").get(0);
		assertEquals("新标题", row.get("title"));
		assertEquals("o5", row.get("issueOrgan"));
		assertEquals("u1", row.get("createPerson"));
		assertEquals("2026-01-02 03:04:05.0", row.get("createTime").toString());
		assertEquals("u6", row.get("modifyPerson"));
		assertEquals(2, rows("select * from secrecy_system_lastly_receive where secrecySystemLastlyId = 'a'").size());
	}

	public void testDetailLastlyLoadsIt() throws Exception {
		lastly("a", "规定", "o5", 1);
		// The detail view puts the draft into the action and forwards to its page.
		run("u5", "/secrecySystem/detail_lastly.action", "secrecySystemLastly.secrecySystemLastlyId", "a");
		assertEquals("规定", ((SecrecySystemLastlyAction) action()).getSecrecySystemLastly().getTitle());
		assertEquals(PAGES + "detail_lastly.jsp", response.getForwardedUrl());
	}

	public void testDelLastlyDeletesTheCommaSeparatedIdsAndGoesBackToTheList() throws Exception {
		lastly("a", "一", "o5", 0);
		lastly("b", "二", "o5", 0);
		lastly("c", "三", "o5", 0);
		// The ids arrive in one comma-separated parameter. a and c are deleted, b remains, and the
		// action redirects to list_lastly.
		run("u5", "/secrecySystem/del_lastly.action", "secrecySystemLastlyIds", "a,c");
		assertEquals("/secrecySystem/list_lastly.action", response.getRedirectedUrl());
		assertEquals(1, rows("select * from secrecy_system_lastly").size());
		assertEquals(0, rows("select * from secrecy_system_lastly where secrecySystemLastlyId in ('a', 'c')").size());
	}

	public void testPublishAndCancelPublishSetTheStateAndIsPublishReportsNoneAllOrSome() throws Exception {
		lastly("a", "一", "o5", 0);
		lastly("b", "二", "o5", 0);
		// ajax_IsPublish returns flag 0 when none of the ids is published, 1 when all are and 2
		// when only some are. The three calls come before publishing, after publishing a and b,
		// and after cancelling a.
		assertEquals("{\"flag\":\"0\"}", json("/secrecySystem/ajax_IsPublish.action", "secrecySystemLastlyIds", "a,b"));
		run("u5", "/secrecySystem/publish.action", "secrecySystemLastlyIds", "a,b");
		assertEquals("/secrecySystem/list_lastly.action", response.getRedirectedUrl());
		assertEquals(1, column("secrecy_system_lastly", "publishState", "secrecySystemLastlyId", "b"));
		assertEquals("{\"flag\":\"1\"}", json("/secrecySystem/ajax_IsPublish.action", "secrecySystemLastlyIds", "a,b"));
		run("u5", "/secrecySystem/cancelPublish.action", "secrecySystemLastlyIds", "a");
		assertEquals(0, column("secrecy_system_lastly", "publishState", "secrecySystemLastlyId", "a"));
		assertEquals("{\"flag\":\"2\"}", json("/secrecySystem/ajax_IsPublish.action", "secrecySystemLastlyIds", "a,b"));
	}

	// ---------- 意见稿

	public void testAddIdeaFormThenAddingSavesItForTheUsersOrgan() throws Exception {
		run("u5", "/secrecySystem/add_idea.action");
		assertEquals(PAGES + "form_idea.jsp", response.getForwardedUrl());
		// The saved draft takes issueOrgan and creator from u5 and keeps the posted auditState 0.
		run("u5", "/secrecySystem/adding_idea.action", "secrecySystemIdea.title", "意见稿", "secrecySystemIdea.auditState", "0");
		Map<String, Object> row = rows("select * from secrecy_system_idea").get(0);
		assertEquals("意见稿", row.get("title"));
		assertEquals("o5", row.get("issueOrgan"));
		assertEquals("u5", row.get("createPerson"));
		assertEquals(0, row.get("auditState"));
	}

	public void testListIdeaTakesTheDistrictAndFilters() throws Exception {
		idea("a", "甲市意见稿", "o3", 0);
		idea("b", "东区意见稿", "o5", 1);
		// By default only u5's district shows, which gives b. 110000 adds a, and also filtering on
		// auditState 0 keeps only a.
		assertEquals("[b]", listIdea());
		assertEquals("[a, b]", listIdea("district.districtCode", "110000"));
		assertEquals("[a]", listIdea("district.districtCode", "110000", "secrecySystemIdea.auditState", "0"));
		assertEquals(PAGES + "list_idea.jsp", response.getForwardedUrl());
	}

	private String listIdea(String... params) throws Exception {
		run("u5", "/secrecySystem/list_idea.action", params);
		List<SecrecySystemIdea> list = requestList("secrecySystemIdeaList");
		return new TreeSet<>(list.stream().map(SecrecySystemIdea::getSecrecySystemIdeaId).collect(Collectors.toList())).toString();
	}

	public void testEditingIdeaWithTheFormsFieldsKeepsOrganCreatorAuditAndReceivers() throws Exception {
		idea("a", "旧标题", "o5", 0);
		jdbc().update("insert into secrecy_system_idea_receive (secrecySystemIdeaReceiveId, secrecySystemIdeaId, organId)"
				+ " values ('r1', 'a', 'o6')");
		run("u5", "/secrecySystem/edit_idea.action", "secrecySystemIdea.secrecySystemIdeaId", "a");
		assertEquals("旧标题", ((SecrecySystemIdea) request.getAttribute("secrecySystemIdea")).getTitle());
		assertEquals(PAGES + "form_idea.jsp", response.getForwardedUrl());

		// 表单页带回的隐藏域（form_idea.jsp）
		run("u5", "/secrecySystem/editing_idea.action", "secrecySystemIdea.secrecySystemIdeaId", "a",
				"secrecySystemIdea.issueOrgan.organId", "o5", "secrecySystemIdea.createOrgan.organId", "o5",
				"secrecySystemIdea.createPerson.userId", "u1", "secrecySystemIdea.createTime", "2026-01-02T03:04:05",
				"secrecySystemIdea.auditState", "0", "secrecySystemIdea.publishState", "1",
				"secrecySystemIdea.publishDate", "2026-01-03T00:00:00", "secrecySystemIdea.title", "新标题");
		Map<String, Object> row = rows("select * from secrecy_system_idea").get(0);
		assertEquals("新标题", row.get("title"));
		assertEquals("o5", row.get("issueOrgan"));
		assertEquals("u1", row.get("createPerson"));
		assertEquals(1, row.get("publishState"));
		assertEquals(1, rows("select * from secrecy_system_idea_receive where secrecySystemIdeaId = 'a'").size());
	}

	public void testDetailIdeaAndViewAuditDetailLoadTheDraft() throws Exception {
		idea("a", "意见稿", "o5", 1);
		// detail_idea puts the draft into a request attribute, and viewAuditDetail exposes it
		// through the action along with its auditState.
		run("u5", "/secrecySystem/detail_idea.action", "secrecySystemIdea.secrecySystemIdeaId", "a");
		assertEquals("意见稿", ((SecrecySystemIdea) request.getAttribute("secrecySystemIdea")).getTitle());
		assertEquals(PAGES + "detail_idea.jsp", response.getForwardedUrl());
		run("u5", "/secrecySystem/viewAuditDetail.action", "secrecySystemIdea.secrecySystemIdeaId", "a");
		assertEquals(1, (int) ((SecrecySystemLastlyAction) action()).getSecrecySystemIdea().getAuditState());
		assertEquals(PAGES + "viewAuditDetail.jsp", response.getForwardedUrl());
	}

	public void testDelIdeaDeletesTheCommaSeparatedIdsAndGoesBackToTheList() throws Exception {
		idea("a", "一", "o5", 0);
		idea("b", "二", "o5", 0);
		// 已下发并收到反馈的意见稿也能删除
		jdbc().update("insert into secrecy_system_idea_receive (secrecySystemIdeaReceiveId, secrecySystemIdeaId, organId) values ('r', 'a', 'o6')");
		jdbc().update("insert into harvest_organ_idea (harvestOrganIdeaId, secrecySystemIdea, organ) values ('h', 'a', 'o6')");
		// Deleting a and b must also remove a's feedback row.
		run("u5", "/secrecySystem/del_idea.action", "secrecySystemIdeaIds", "a,b");
		assertEquals("/secrecySystem/list_idea.action", response.getRedirectedUrl());
		assertEquals(0, rows("select * from secrecy_system_idea").size());
		assertEquals(0, rows("select * from harvest_organ_idea").size());
	}

	public void testRelationshipRefusesAuditedDrafts() throws Exception {
		idea("a", "未审批", "o5", 0);
		idea("b", "已审批", "o5", 1);
		// One declaration holds both the parameter name and the URI.
		String ids = "secrecySystemIdeaIds", uri = "/secrecySystem/ajax_relationship_secrecySystemIdea.action";
		// The result is flag 0 with an empty message when no listed draft is audited. It is flag 1
		// with 审批 when any id is audited, whether alone or mixed with others.
		assertEquals("{\"flag\":\"0\",\"message\":\"\"}", json(uri, ids, "a"));
		assertEquals("{\"flag\":\"1\",\"message\":\"审批\"}", json(uri, ids, "b"));
		assertEquals("{\"flag\":\"1\",\"message\":\"审批\"}", json(uri, ids, "a,b"));
	}

	public void testTakeChildreningReplacesTheReceiversWhoSeeItInTheirIdeaList() throws Exception {
		idea("a", "下发稿", "o5", 0);
		run("u5", "/secrecySystem/takeChildren.action", "secrecySystemIdea.secrecySystemIdeaId", "a");
		assertEquals(PAGES + "takeChildren.jsp", response.getForwardedUrl());
		String idParam = "secrecySystemIdeaReceive.secrecySystemIdeaId.secrecySystemIdeaId";
		// The second handing-down replaces the receivers: o3 is dropped, o4 is kept and o6 is
		// added, so only o4 and o6 remain. It also sets publishState to 1 and a publishDate. u6 in
		// o6 then sees the draft, and u3 in the dropped o3 does not.
		run("u5", "/secrecySystem/takeChildrening.action", idParam, "a", "secrecySystemIdeaReceive.organId.organId", "o3,o4");
		run("u5", "/secrecySystem/takeChildrening.action", idParam, "a", "secrecySystemIdeaReceive.organId.organId", "o4,o6");
		assertEquals("[o4, o6]", rows("select organId from secrecy_system_idea_receive where secrecySystemIdeaId = 'a'"
				+ " order by organId").stream().map(r -> r.get("organId")).collect(Collectors.toList()).toString());
		assertEquals(1, column("secrecy_system_idea", "publishState", "secrecySystemIdeaId", "a"));
		assertNotNull(column("secrecy_system_idea", "publishDate", "secrecySystemIdeaId", "a"));
		assertEquals("[下发稿]", ideaListOf("u6"));
		assertEquals("[]", ideaListOf("u3"));
	}

	/** 机构保密制度的回函列表（OrganSystemAction.ideaList）里该用户机构收到的意见稿 */
	private String ideaListOf(String userId) throws Exception {
		// Returns the titles in list order as a string.
		run(userId, "/organSystem/ideaList.action");
		List<SecrecySystemIdea> list = requestList("secrecySystemIdeaList");
		return list.stream().map(SecrecySystemIdea::getTitle).collect(Collectors.toList()).toString();
	}

	public void testViewFeedbackAndItsDetailListTheMemberOrgansFeedback() throws Exception {
		idea("a", "意见稿", "o5", 0);
		idea("b", "另一稿", "o5", 0);
		// h1 belongs to a and h2 to b. Both actions, given a, list only h1 and forward to the same
		// page.
		jdbc().update("insert into harvest_organ_idea (harvestOrganIdeaId, secrecySystemIdea, organ, ideaContent)"
				+ " values ('h1', 'a', 'o6', '同意'), ('h2', 'b', 'o3', '无')");
		for (String method : new String[] { "viewFeedback", "viewFeedbackDetail" }) {
			run("u5", "/secrecySystem/" + method + ".action", "secrecySystemIdea.secrecySystemIdeaId", "a");
			List<HarvestOrganIdea> list = requestList("harvestOrganIdeaList");
			assertEquals(1, list.size());
			assertEquals("同意", list.get(0).getIdeaContent());
			assertEquals(PAGES + "viewFeedback.jsp", response.getForwardedUrl());
		}
	}

	public void testApprovalingAuditsTheDraftAndMakesAFinalDraftShownInListLastly() throws Exception {
		idea("a", "待审稿", "o5", 0);
		// approval opens the form. approvaling sets auditState to 1 and stores auditInfo, and the
		// audited draft then appears in list_lastly as an unpublished final draft with the same
		// title.
		run("u5", "/secrecySystem/approval.action", "secrecySystemIdea.secrecySystemIdeaId", "a");
		assertEquals(PAGES + "approval.jsp", response.getForwardedUrl());
		run("u5", "/secrecySystem/approvaling.action", "secrecySystemIdea.secrecySystemIdeaId", "a",
				"secrecySystemIdea.auditInfo", "同意");
		assertEquals(1, column("secrecy_system_idea", "auditState", "secrecySystemIdeaId", "a"));
		assertEquals("同意", column("secrecy_system_idea", "auditInfo", "secrecySystemIdeaId", "a"));
		run("u5", "/secrecySystem/list_lastly.action");
		List<SecrecySystemLastly> list = requestList("secrecySystemLastlyList");
		assertEquals("待审稿", list.get(0).getTitle());
		assertEquals(0, (int) list.get(0).getPublishState());
	}

	// ---------- 数据交换平台调用的接收接口（经 Spring 装配的服务）

	public void testReceivedRecordsKeepTheirIdsADraftRecordsItsReceiverAndAFinalDraftTakesTheDraftsId() {
		// Each entry is a table name plus its id column up to the comma, and the insert completes
		// it with title. This seeds a row old titled 旧 in three tables.
		for (String table : new String[] { "secrecy_law_code (secrecyLawCodeId", "secrecy_scope (secrecyScopeId",
				"secrecy_policy_code (secrecyPolicyCodeId" }) {
			jdbc().update("insert into " + table + ", title) values ('old', '旧')");
		}
		// c1 is the stored category that the existing policy code refers to.
		jdbc().update("insert into secrecy_policy_code_ctg (secrecyCategoryId, name) values ('c1', '类别')");
		SecrecyPolicyCodeCtg storedCtg = new SecrecyPolicyCodeCtg();
		storedCtg.setSecrecyCategoryId("c1");
		idea("old", "旧", "o5", 0);
		lastly("old", "旧", "o5", 0);
		SecrecyLawCode[] lawCodes = { new SecrecyLawCode(), new SecrecyLawCode() };
		SecrecyScope[] scopes = { new SecrecyScope(), new SecrecyScope() };
		SecrecyPolicyCode[] policyCodes = { new SecrecyPolicyCode(), new SecrecyPolicyCode() };
		SecrecySystemIdea[] ideas = { new SecrecySystemIdea(), new SecrecySystemIdea() };
		SecrecySystemLastly[] lastlys = { new SecrecySystemLastly(), new SecrecySystemLastly() };
		// In every array, index 0 holds the existing id old and index 1 the new id new.
		String[] ids = { "old", "new" };
		for (int i = 0; i < 2; i++) {
			lawCodes[i].setSecrecyLawCodeId(ids[i]);
			scopes[i].setSecrecyScopeId(ids[i]);
			policyCodes[i].setSecrecyPolicyCodeId(ids[i]);
			// 已存的记录带已存的类别，新记录的类别随它保存
			policyCodes[i].setSecrecyPolicyCodeCtg(i == 0 ? storedCtg : new SecrecyPolicyCodeCtg());
			lawCodes[i].setTitle("新");
			scopes[i].setTitle("新");
			policyCodes[i].setTitle("新");
			ideas[i].setSecrecySystemIdeaId(ids[i]);
			lastlys[i].setSecrecySystemLastlyId(ids[i]);
		}
		SecrecySystemIdeaService ideaService = (SecrecySystemIdeaService) applicationContext.getBean("secrecySystemIdeaService");
		SecrecySystemLastlyService lastlyService = (SecrecySystemLastlyService) applicationContext.getBean("secrecySystemLastlyService");
		// Two rounds check that a resend updates rows rather than adding them again.
		for (int time = 0; time < 2; time++) {
			// 平台每次送来各自的对象：新政策法规的类别带对方的Id，本库没有这行
			SecrecyPolicyCodeCtg sentCtg = new SecrecyPolicyCodeCtg();
			sentCtg.setSecrecyCategoryId("xk3");
			sentCtg.setName("收到的类别");
			// policyCodes[1] is rebuilt each round with a fresh category object whose id, xk3, is
			// not in the table.
			policyCodes[1] = new SecrecyPolicyCode();
			policyCodes[1].setSecrecyPolicyCodeId("new");
			policyCodes[1].setSecrecyPolicyCodeCtg(sentCtg);
			policyCodes[1].setTitle("第" + time + "次");
			((SecrecyLawCodeService) applicationContext.getBean("secrecyLawCodeService")).saveOrUpdateBatch(Arrays.asList(lawCodes), null);
			((SecrecyScopeService) applicationContext.getBean("secrecyScopeService")).saveOrUpdateBatch(Arrays.asList(scopes), null);
			((SecrecyPolicyCodeService) applicationContext.getBean("secrecyPolicyCodeService")).saveOrUpdateBatch(Arrays.asList(policyCodes), null);
			// The draft and final-draft batches are saved with organ o6, which then appears as the
			// draft receiver.
			ideaService.saveOrUpdateBatch(Arrays.asList(ideas), "o6");
			lastlyService.saveOrUpdateBatch(Arrays.asList(lastlys), "o6");
		}
		for (String table : new String[] { "secrecy_law_code:secrecyLawCodeId", "secrecy_scope:secrecyScopeId",
				"secrecy_policy_code:secrecyPolicyCodeId", "secrecy_system_idea:secrecySystemIdeaId",
				"secrecy_system_lastly:secrecySystemLastlyId" }) {
			String[] t = table.split(":");
			// Each table ends with exactly the two ids new and old, so the second round added no
			// duplicates.
			assertEquals(table, "[new, old]", rows("select " + t[1] + " as id from " + t[0] + " order by id").stream()
					.map(r -> r.get("id")).collect(Collectors.toList()).toString());
		}
		// 已存的法规、范围、政策法规取收到的字段
		for (String table : new String[] { "secrecy_law_code:secrecyLawCodeId", "secrecy_scope:secrecyScopeId",
				"secrecy_policy_code:secrecyPolicyCodeId" }) {
			String[] t = table.split(":");
			// The existing rows now have the sent title 新 instead of 旧.
			assertEquals(table, "新", column(t[0], "title", t[1], "old"));
		}
		// 两次送来的新政策法规取第二次的字段，类别是第一次存下的那行
		assertEquals("第1次", column("secrecy_policy_code", "title", "secrecyPolicyCodeId", "new"));
		assertEquals("收到的类别", rows("select c.name from secrecy_policy_code p join secrecy_policy_code_ctg c"
				+ " on c.secrecyCategoryId = p.secrecyPolicyCodeCtg where p.secrecyPolicyCodeId = 'new'").get(0).get("name"));
		// Each draft, old and new, has exactly one receiver row for o6, even after two rounds.
		assertEquals("[new:o6, old:o6]", rows("select concat(secrecySystemIdeaId, ':', organId) as r from secrecy_system_idea_receive"
				+ " order by r").stream().map(r -> r.get("r")).collect(Collectors.toList()).toString());

		idea("approved", "审批稿", "o5", 1);
		// idea2Lastly turns the audited draft into a final draft that keeps the draft's id,
		// approved, and its title.
		lastlyService.save(ideaService.idea2Lastly(ideaService.get("approved")));
		assertEquals("审批稿", column("secrecy_system_lastly", "title", "secrecySystemLastlyId", "approved"));
	}

	public void testClassTreeIsBuiltWhateverTheArgument() {
		// A root class p with one child c. getTree is called with an empty class object and still
		// returns p as the only root.
		jdbc().update("insert into secrecy_system_class (secrecySystemClassId, secrecySystemClassName) values ('p', '总类')");
		jdbc().update("insert into secrecy_system_class (secrecySystemClassId, secrecySystemClassName, secrecySystemClass)"
				+ " values ('c', '分类', 'p')");
		List<Map<String, Object>> tree = ((SecrecySystemClassService) applicationContext.getBean("secrecySystemClassService"))
				.getTree(new SecrecySystemClass());
		assertEquals(1, tree.size());
		// Each node is a map: property.name holds the label, children holds the subnodes, and
		// data.id holds the id.
		assertEquals("总类", ((Map<?, ?>) tree.get(0).get("property")).get("name"));
		List<?> children = (List<?>) tree.get(0).get("children");
		assertEquals("c", ((Map<?, ?>) ((Map<?, ?>) children.get(0)).get("data")).get("id"));
	}
}
