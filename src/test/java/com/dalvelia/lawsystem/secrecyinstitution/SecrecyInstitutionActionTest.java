/*
 * Exercises SecrecyInstitutionAction and SecrecyInstitutionService: tests seed secrecy_institution
 * and secrecy_institution_idea rows over JDBC, run action paths as fixture users, and compare
 * results, pages, request attributes and stored rows. The state column carries what the lists key
 * on: publish flips a row between 1 and 0, del sets 2, the organ's own lists show 0 and 1,
 * listCheck shows only 1, and none of the four lists shows 2. The district tests pin, by the ids
 * they expect, which organs each district view reaches.
 */
package com.dalvelia.lawsystem.secrecyinstitution;

import com.dalvelia.lawsystem.LawsystemTestCase;
import com.dalvelia.lawsystem.secrecyinstitution.action.SecrecyInstitutionAction;
import com.dalvelia.lawsystem.secrecyinstitution.service.SecrecyInstitutionService;
import com.dalvelia.lawsystem.secrecyinstitution.vo.SecrecyInstitution;
import com.dalvelia.lawsystem.secrecyinstitution.vo.SecrecyInstitutionIdea;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class SecrecyInstitutionActionTest extends LawsystemTestCase {

	private static final String NS = "/secrecyInstitution/";

	/** 保密制度 id，标题为 id+"制度"，文号为 id+"号"，已发布 */
	private void institution(String id, String organ, int state) {
		// createOrgan and issueOrgan both get the given organ, and publishState is 1 whatever
		// state is passed, so state alone decides how a seeded row is listed.
		jdbc().update("insert into secrecy_institution (id, title, docNum, letter, state, publishState, createOrgan, issueOrgan,"
				+ " createTime) values (?, ?, ?, '保密', ?, 1, ?, ?, current_timestamp)", id, id + "制度", id + "号", state, organ, organ);
	}

	private void idea(String ideaId, String institution, String user) {
		// The idea's organ is built from the user id by swapping its first letter, so "u3" files
		// under "o3"; this holds only for user ids of that form.
		jdbc().update("insert into secrecy_institution_idea (ideaId, secrecyInstitution, ideaContent, createOrgan, createPerson,"
				+ " createTime) values (?, ?, '意见', ?, ?, current_timestamp)", ideaId, institution, "o" + user.substring(1), user);
	}

	private String listed() {
		List<SecrecyInstitution> list = requestList("secrecyInstitutionList");
		// Ids are sorted before joining, so comparisons ignore the action's order; a missing list
		// attribute gives null instead of an exception.
		return list == null ? null : list.stream().map(SecrecyInstitution::getId).sorted().collect(Collectors.joining(","));
	}

	private Map<String, Object> row(String id) {
		return rows("select * from secrecy_institution where id = ?", id).get(0);
	}

	public void testMainAndViewAuditDetailShowTheirPages() throws Exception {
		assertEquals("success", run("u5", NS + "main.action"));
		assertEquals("/WEB-INF/pages/secrecyInstitution/main.jsp", response.getForwardedUrl());
		// The id "a" names no stored row, and viewAuditDetail must still render its page.
		assertEquals("success", run("u5", NS + "viewAuditDetail.action", "secrecyInstitution.id", "a"));
		assertEquals("/WEB-INF/pages/secrecyInstitution/viewAuditDetail.jsp", response.getForwardedUrl());
	}

	public void testListShowsTheOrgansInstitutionsByFilterButNotTheDeleted() throws Exception {
		institution("a", "o5", 1);
		institution("b", "o5", 0);
		institution("c", "o5", 2);
		institution("d", "o6", 1);
		assertEquals("success", run("u5", NS + "list.action"));
		// b (state 0) is listed with a, while c (state 2) and d (organ o6) are not.
		assertEquals("a,b", listed());
		assertEquals("/WEB-INF/pages/secrecyInstitution/list.jsp", response.getForwardedUrl());
		// The three filters combine, and only b's title, fixed letter and docNum satisfy all of
		// them.
		run("u5", NS + "list.action", "secrecyInstitution.title", "b制", "secrecyInstitution.letter", "保", "secrecyInstitution.docNum", "b");
		assertEquals("b", listed());
		assertNotNull(request.getAttribute("secrecyInstitutionList_psm"));
	}

	public void testAddingSavesAPublishedInstitutionOfTheUsersOrgan() throws Exception {
		assertEquals("success", run("u5", NS + "add.action"));
		// The add form is filled in with the user's organ as issuing organ before anything is
		// posted.
		assertEquals("o5", institutionOfAction().getIssueOrgan().getOrganId());
		assertEquals("/WEB-INF/pages/secrecyInstitution/form.jsp", response.getForwardedUrl());
		run("u5", NS + "adding.action", "secrecyInstitution.title", "保密制度", "secrecyInstitution.docNum", "1号",
				"secrecyInstitution.content", "正文");
		// needReload is set true after the save; adding stores the row with state and publishState
		// 1, a publish date, and the user's organ and name.
		assertEquals(Boolean.TRUE, request.getAttribute("needReload"));
		Map<String, Object> r = rows("select * from secrecy_institution").get(0);
		assertEquals("保密制度", r.get("title"));
		assertEquals("正文", r.get("content"));
		assertEquals(1, r.get("state"));
		assertEquals(1, r.get("publishState"));
		assertEquals("o5", r.get("createOrgan"));
		assertEquals("o5", r.get("issueOrgan"));
		assertEquals("u5", r.get("createPerson"));
		assertNotNull(r.get("publishDate"));
	}

	public void testEditingCopiesThePostedNonNullFieldsAndKeepsTheIdeas() throws Exception {
		institution("a", "o5", 1);
		idea("i1", "a", "u3");
		assertEquals("success", run("u5", NS + "edit.action", "secrecyInstitution.id", "a"));
		assertEquals("a制度", ((SecrecyInstitution) request.getAttribute("secrecyInstitution")).getTitle());
		// A different user, u3, edits o5's row: posted fields replace stored ones, an empty letter
		// counts as posted and is stored as "", and the unposted docNum keeps "a号". createOrgan
		// stays o5 while the modify fields take u3 and o3, and the idea still points at the row.
		assertEquals("success", run("u3", NS + "editing.action", "secrecyInstitution.id", "a", "secrecyInstitution.title", "新标题",
				"secrecyInstitution.letter", ""));
		assertEquals(Boolean.TRUE, request.getAttribute("needReload"));
		assertEquals("/WEB-INF/pages/secrecyInstitution/form.jsp", response.getForwardedUrl());
		Map<String, Object> r = row("a");
		assertEquals("新标题", r.get("title"));
		assertEquals("", r.get("letter"));
		assertEquals("a号", r.get("docNum"));
		assertEquals(1, r.get("state"));
		assertEquals("o5", r.get("createOrgan"));
		assertEquals("o3", r.get("modifyOrgan"));
		assertEquals("u3", r.get("modifyPerson"));
		assertNotNull(r.get("modifyTime"));
		assertEquals("a", rows("select secrecyInstitution from secrecy_institution_idea").get(0).get("secrecyInstitution"));
	}

	public void testDetailAndDetailListLoadTheInstitution() throws Exception {
		institution("a", "o3", 1);
		for (String job : new String[] { "detail", "detailList" }) {
			assertEquals("success", run("u5", NS + job + ".action", "secrecyInstitution.id", "a"));
			assertEquals("a制度", institutionOfAction().getTitle());
			assertEquals("/WEB-INF/pages/secrecyInstitution/detail.jsp", response.getForwardedUrl());
		}
	}

	public void testDelSetsState2AndTheRowLeavesEveryList() throws Exception {
		institution("a", "o5", 1);
		institution("b", "o5", 1);
		// del has its own result name and redirect, and marks the row with state 2 rather than
		// deleting it; b is untouched.
		assertEquals("delList", run("u5", NS + "del.action", "ids", "a"));
		assertEquals("/secrecyInstitution/list.action", response.getRedirectedUrl());
		assertEquals(2, row("a").get("state"));
		assertEquals(1, row("b").get("state"));
		run("u5", NS + "list.action");
		assertEquals("b", listed());
		run("u5", NS + "listCheck.action");
		assertEquals("b", listed());
		run("u5", NS + "organList.action");
		assertEquals("b", listed());
		run("u5", NS + "organIndex.action", "organId", "o5");
		assertEquals("b", listed());
	}

	public void testPublishTogglesEnabledAndDisabled() throws Exception {
		institution("a", "o5", 1);
		institution("b", "o5", 0);
		// Each listed id flips: a goes from 1 to 0 and b from 0 to 1 in one call, and a second
		// call on a alone flips it back.
		assertEquals("lastlyList", run("u5", NS + "publish.action", "ids", "a", "ids", "b"));
		assertEquals("/secrecyInstitution/list.action", response.getRedirectedUrl());
		assertEquals(0, row("a").get("state"));
		assertEquals(1, row("b").get("state"));
		run("u5", NS + "publish.action", "ids", "a");
		assertEquals(1, row("a").get("state"));
		// 禁用的制度不在已发布的列表中
		run("u5", NS + "publish.action", "ids", "b");
		run("u5", NS + "listCheck.action");
		assertEquals("a", listed());
	}

	@SuppressWarnings("unchecked")
	public void testExportGivesTheListsRowsOfAllPages() throws Exception {
		// Seventeen rows, x10 to x26, match the title filter while y and z do not; the export must
		// return all seventeen in one list rather than one page.
		for (int i = 10; i < 27; i++) {
			institution("x" + i, "o5", 1);
		}
		institution("y", "o5", 1);
		institution("z", "o6", 1);
		assertEquals("success", run("u5", NS + "export.action", "secrecyInstitution.title", "x"));
		assertEquals("/WEB-INF/pages/secrecyInstitution/export.jsp", response.getForwardedUrl());
		List<SecrecyInstitution> list = ((Map<String, List<SecrecyInstitution>>) ((SecrecyInstitutionAction) action()).getResultData()).get("secrecyInstitutionList");
		assertEquals(17, list.size());
	}

	public void testListCheckWalksUpTheSecrecyBureausOfTheDistricts() throws Exception {
		for (int i = 1; i <= 8; i++) {
			institution("a" + i, "o" + i, 1);
		}
		institution("b3", "o3", 0);
		assertEquals("success", run("u5", NS + "listCheck.action"));
		// For u5 the result is a1, a3 and a5, its own organ's row and two others, but not b3,
		// which has state 0; u8 gets a1 and a7, and u2 with a docNum filter gets only a1.
		assertEquals("a1,a3,a5", listed());
		assertEquals("/WEB-INF/pages/secrecyInstitution/listCheck.jsp", response.getForwardedUrl());
		run("u8", NS + "listCheck.action");
		assertEquals("a1,a7", listed());
		run("u2", NS + "listCheck.action", "secrecyInstitution.docNum", "a1");
		assertEquals("a1", listed());
	}

	public void testOrganListChoosesTheDistrictOnlyOrItAndAllBelow() throws Exception {
		for (int i = 1; i <= 8; i++) {
			institution("a" + i, "o" + i, 1);
		}
		assertEquals("success", run("u5", NS + "organList.action"));
		// With no district posted the result is a5 and a6; with 110000 and checkLower "false" only
		// a3 and a4 come back, and with checkLower "1" a5 and a6 join them.
		assertEquals("a5,a6", listed());
		assertEquals("/WEB-INF/pages/secrecyInstitution/organList.jsp", response.getForwardedUrl());
		run("u5", NS + "organList.action", "district.districtCode", "110000", "fromQuery", "1", "checkLower", "false");
		assertEquals("a3,a4", listed());
		run("u5", NS + "organList.action", "district.districtCode", "110000", "fromQuery", "1", "checkLower", "1");
		assertEquals("a3,a4,a5,a6", listed());
		// Without fromQuery, district 100000 with checkLower still reaches a7, and the title
		// filter narrows the result to it.
		run("u5", NS + "organList.action", "district.districtCode", "100000", "checkLower", "1", "secrecyInstitution.title", "a7");
		assertEquals("a7", listed());
		// fromQuery 为 0 时只查本单位
		run("u5", NS + "organList.action", "district.districtCode", "100000", "fromQuery", "0", "checkLower", "1");
		assertEquals("a5", listed());
	}

	public void testOrganIndexListsTheChosenOrgansInstitutions() throws Exception {
		institution("a", "o3", 1);
		institution("b", "o3", 0);
		institution("c", "o4", 1);
		assertEquals("success", run("u5", NS + "organIndex.action", "organId", "o3"));
		// Both of o3's rows are listed whatever their state, c of o4 is not, and the pager is
		// stored as keySectionlist_psm rather than under the list's own name.
		assertEquals("a,b", listed());
		assertNotNull(request.getAttribute("keySectionlist_psm"));
		assertEquals("/WEB-INF/pages/secrecyInstitution/organIndex.jsp", response.getForwardedUrl());
	}

	public void testDataValidateAnswersTheMessageForTheOrgansList() throws Exception {
		institution("a", "o5", 1);
		institution("b", "o5", 2);
		// dataValidate answers as json; o5 counts one row because b has state 2, while o6 has none
		// and gets the no-data message.
		assertEquals("json", run("u5", NS + "dataValidate.action"));
		assertTrue(response.getContentAsString(), response.getContentAsString().contains("保密工作制度（19）已有1条数据"));
		run("u6", NS + "dataValidate.action");
		assertTrue(response.getContentAsString().contains("保密工作制度（19）尚无数据，请填报"));
	}

	public void testListIdeaListsTheIdeasRaisedInTheChosenDistrict() throws Exception {
		institution("a", "o1", 1);
		idea("i5", "a", "u5");
		idea("i3", "a", "u3");
		idea("i7", "a", "u7");
		// Each case is a parameter list passed to run as its varargs and paired by index with the
		// expected idea ids: no district or an empty code gives only u5's own i5, 110000 adds i3,
		// 100000 adds i7 as well, and 120000 gives only i7.
		String[][] cases = { {}, { "district.districtCode", "" }, { "district.districtCode", "110000" },
				{ "district.districtCode", "100000" }, { "district.districtCode", "120000" } };
		String[] expected = { "i5", "i5", "i3,i5", "i3,i5,i7", "i7" };
		for (int i = 0; i < cases.length; i++) {
			assertEquals("success", run("u5", NS + "list_idea.action", cases[i]));
			List<SecrecyInstitutionIdea> list = requestList("secrecyInstitutionIdeaList");
			assertEquals(expected[i], list.stream().map(SecrecyInstitutionIdea::getIdeaId).sorted().collect(Collectors.joining(",")));
		}
		assertEquals("/WEB-INF/pages/secrecyInstitution/list_idea.jsp", response.getForwardedUrl());
	}

	public void testAddingIdeaSavesAnIdeaOnTheInstitution() throws Exception {
		institution("a", "o3", 1);
		assertEquals("success", run("u5", NS + "add_idea.action", "secrecyInstitution.id", "a"));
		// add_idea leaves needReload false; only adding_idea sets it true, and the idea takes its
		// organ and person from u5.
		assertEquals(Boolean.FALSE, request.getAttribute("needReload"));
		assertEquals("/WEB-INF/pages/secrecyInstitution/idea.jsp", response.getForwardedUrl());
		run("u5", NS + "adding_idea.action", "secrecyInstitution.id", "a", "secrecyInstitutionIdea.ideaContent", "建议");
		assertEquals(Boolean.TRUE, request.getAttribute("needReload"));
		Map<String, Object> r = rows("select * from secrecy_institution_idea").get(0);
		assertEquals("a", r.get("secrecyInstitution"));
		assertEquals("建议", r.get("ideaContent"));
		assertEquals("o5", r.get("createOrgan"));
		assertEquals("u5", r.get("createPerson"));
	}

	public void testEditingIdeaSavesTheReplyOnTheStoredIdea() throws Exception {
		institution("a", "o3", 1);
		idea("i5", "a", "u5");
		// The creation time is read before the reply is saved, so it can be compared afterwards.
		Object createTime = rows("select createTime from secrecy_institution_idea").get(0).get("createTime");
		assertEquals("success", run("u3", NS + "edit_idea.action", "secrecyInstitutionIdea.ideaId", "i5"));
		assertEquals("意见", ((SecrecyInstitutionIdea) request.getAttribute("secrecyInstitutionIdea")).getIdeaContent());
		// 答复页只提交意见ID与答复
		assertEquals("success", run("u3", NS + "editing_idea.action", "secrecyInstitutionIdea.ideaId", "i5",
				"secrecyInstitutionIdea.replyContent", "答复"));
		assertEquals(Boolean.TRUE, request.getAttribute("needReload"));
		// Only the id and the reply were posted, yet the stored idea keeps its content,
		// institution, creator and creation time.
		Map<String, Object> r = rows("select * from secrecy_institution_idea").get(0);
		assertEquals("答复", r.get("replyContent"));
		assertEquals("意见", r.get("ideaContent"));
		assertEquals("a", r.get("secrecyInstitution"));
		assertEquals("o5", r.get("createOrgan"));
		assertEquals("u5", r.get("createPerson"));
		assertEquals(createTime, r.get("createTime"));
	}

	public void testQueryListGivesThePublishedInstitutionsByTitle() {
		institution("a", "o3", 1);
		institution("b", "o3", 1);
		// b is unpublished and also fails the title filter, so either condition alone keeps it
		// out; queryList is called with null as its first argument.
		jdbc().update("update secrecy_institution set publishState = 0 where id = 'b'");
		SecrecyInstitution filter = new SecrecyInstitution();
		filter.setTitle("a制");
		List<SecrecyInstitution> list = ((SecrecyInstitutionService) applicationContext.getBean("secrecyInstitutionService"))
				.queryList(null, filter);
		assertEquals("a", list.stream().map(SecrecyInstitution::getId).collect(Collectors.joining(",")));
	}

	public void testSaveOrUpdateBatchWritesTheReceivedFieldsOfAnExistingInstitution() {
		institution("a", "o3", 1);
		// Only id and title are set on the received object, and the existing row must take the new
		// title.
		SecrecyInstitution received = new SecrecyInstitution();
		received.setId("a");
		received.setTitle("新标题");
		((SecrecyInstitutionService) applicationContext.getBean("secrecyInstitutionService"))
				.saveOrUpdateBatch(Arrays.asList(received), null);
		assertEquals("新标题", row("a").get("title"));
	}

	public void testDetailIdeaShowsTheInstitutionWithItsIdeas() throws Exception {
		institution("a", "o3", 1);
		institution("b", "o3", 1);
		idea("i5", "a", "u5");
		idea("i6", "a", "u6");
		idea("i7", "b", "u7");
		// Only the ideas filed on a are loaded, not b's i7, and the detail page is reused to show
		// them.
		assertEquals("success", run("u5", NS + "detail_idea.action", "secrecyInstitution.id", "a"));
		List<SecrecyInstitutionIdea> ideas = requestList("secrecyInstitutionIdeas");
		assertEquals("i5,i6", ideas.stream().map(SecrecyInstitutionIdea::getIdeaId).sorted().collect(Collectors.joining(",")));
		assertEquals("/WEB-INF/pages/secrecyInstitution/detail.jsp", response.getForwardedUrl());
	}

	private SecrecyInstitution institutionOfAction() {
		return ((SecrecyInstitutionAction) action()).getSecrecyInstitution();
	}
}
