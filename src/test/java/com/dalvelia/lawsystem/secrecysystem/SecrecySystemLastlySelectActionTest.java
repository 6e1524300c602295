/*
 * Checks the secrecy-system picker end to end against three rows seeded in setUp. It covers the
 * list action filtered by a title keyword, the autocomplete action answering JSON, and the HTML of
 * the select tag. Rows a and b have publishState 1 and c has 0. The autocomplete test reads its
 * parameter name from the tag's own template model, so the tag and the action must agree on it.
 */
package com.dalvelia.lawsystem.secrecysystem;

import com.dalvelia.component.easytag.core.ScopesHashModel;
import com.dalvelia.lawsystem.LawsystemTestCase;
import com.dalvelia.lawsystem.secrecysystem.tag.SecrecySystemLastlySelectTag;
import com.dalvelia.lawsystem.secrecysystem.vo.SecrecySystemLastly;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockPageContext;

/** 保密制度选择（/secrecySystemSelect）与选择标签 */
public class SecrecySystemLastlySelectActionTest extends LawsystemTestCase {

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// Both a and c contain 工作 in their titles, but only a is published, which lets the list
		// test tell the keyword filter from the publish filter.
		jdbc().update("insert into secrecy_system_lastly (secrecySystemLastlyId, title, docNum, publishState, createTime) values"
				+ " ('a', '东区保密工作规定', '东1号', 1, now()), ('b', '涉密载体管理办法', '东2号', 1, now()),"
				+ " ('c', '保密工作规定（草）', '东3号', 0, now())");
	}

	public void testSingelSelectListsPublishedFinalDraftsMatchingTheKeyword() throws Exception {
		// The arguments after the action path read as name/value pairs: target names the page
		// field to fill, and the title is the keyword.
		assertEquals("success", run("u5", "/secrecySystemSelect/singelSelect.action", "target", "ss",
				"secrecySystemLastlyQo.title", "工作"));
		// The keyword 工作 matches a and c, but c is unpublished, so only a is expected.
		List<SecrecySystemLastly> list = requestList("secrecySystemLastlyList");
		assertEquals("[a]", list.stream().map(SecrecySystemLastly::getSecrecySystemLastlyId).collect(Collectors.toList()).toString());
		assertEquals("/WEB-INF/pages/secrecySystemSelect/singelSelect.jsp", response.getForwardedUrl());
	}

	public void testAutocompleteTakesTheTextUnderTheTagsQueryNameAsASubstring() throws Exception {
		// With no page context, get sees only the values the tag itself puts into the model.
		ScopesHashModel model = new ScopesHashModel(null);
		new SecrecySystemLastlySelectTag().doBeforeMergeTemplate(model);
		// 载体 occurs only in b's title, so a single result is expected.
		assertEquals("autocomplete", run("u5", "/secrecySystemSelect/autocomplete.action",
				model.get("autocompleteQueryName").toString(), "载体"));
		// No extra data is added to the result, so data is written as an empty object.
		assertEquals("{\"results\":[{\"data\":{},\"text\":\"涉密载体管理办法\",\"value\":\"b\"}]}", response.getContentAsString());
	}

	public void testTagRendersTextInputSelectLinkAndHiddenId() throws Exception {
		MockHttpServletResponse out = new MockHttpServletResponse();
		// UTF-8 lets the Chinese title be written and read back intact.
		out.setCharacterEncoding("UTF-8");
		MockPageContext page = new MockPageContext(null, null, out);
		SecrecySystemLastlySelectTag tag = new SecrecySystemLastlySelectTag();
		tag.setPageContext(page);
		// Dots in the name become underscores in the element ids, as the expected id below shows.
		tag.setName("organSystem.secrecySystemLastly.secrecySystemLastlyId");
		tag.setValue("a");
		tag.setText("东区保密工作规定");
		tag.doEndTag();
		// Pushes any buffered page output into out before it is read.
		page.getOut().flush();
		String html = out.getContentAsString();
		String id = "organSystem_secrecySystemLastly_secrecySystemLastlyId";
		assertTrue(html, html.contains("<input type=\"text\" id=\"" + id + "_text\" value=\"东区保密工作规定\""));
		// The link passes the element id as target, matching the target parameter sent by the list
		// test.
		assertTrue(html, html.contains("<a href=\"/bmp/secrecySystemSelect/singelSelect.action?target=" + id + "\""));
		assertTrue(html, html.contains("<input type=\"hidden\" id=\"" + id
				+ "\" name=\"organSystem.secrecySystemLastly.secrecySystemLastlyId\" value=\"a\"/>"));
		assertTrue(html, html.contains("fetch('/bmp/secrecySystemSelect/autocomplete.action?secrecySystemLastlyQo.title='"));
	}
}
