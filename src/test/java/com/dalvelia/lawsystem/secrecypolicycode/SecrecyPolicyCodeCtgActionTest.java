/*
 * Exercises the secrecy policy code category action through its list, add, edit, delete and
 * enable/disable URIs, against three rows seeded in setUp. Each test runs a request as user u5 and
 * then checks the result code, the forwarded or redirected URL, the action's properties and the
 * table rows read back with SQL. The seed insert runs after the parent's setUp.
 */
package com.dalvelia.lawsystem.secrecypolicycode;

import com.dalvelia.lawsystem.LawsystemTestCase;
import com.dalvelia.lawsystem.secrecypolicycode.action.SecrecyPolicyCodeCtgAction;
import com.dalvelia.lawsystem.secrecypolicycode.vo.SecrecyPolicyCodeCtg;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SecrecyPolicyCodeCtgActionTest extends LawsystemTestCase {

	private static final String LIST = "/secrecyPolicyCodeCtg/list.action";

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// Seed rows: k2 has sort 1, k1 sort 2 and k3 sort 3, so ordering by sort gives k2, k1, k3.
		// k3 is the only row with state 2.
		jdbc().update("insert into secrecy_policy_code_ctg (secrecyCategoryId, name, sort, state) values"
				+ " ('k1', '保密法律', 2, 1), ('k2', '保密法规', 1, 1), ('k3', '旧法规', 3, 2)");
	}

	/**
	 * The return type lets the generic action() helper be used as this action class, so its
	 * getters can be called without a cast.
	 */
	private SecrecyPolicyCodeCtgAction act() {
		return action();
	}

	/**
	 * get(0) throws if the row is gone, so only pass ids that the test expects to remain.
	 */
	private Map<String, Object> ctg(String id) {
		return rows("select * from secrecy_policy_code_ctg where secrecyCategoryId = ?", id).get(0);
	}

	public void testListFiltersByNameAndStateInSortOrder() throws Exception {
		// A blank state adds no state filter. The name match on 法规 keeps k2 and k3 but not k1
		// (保密法律), and k2 comes before k3 because their sort values are 1 and 3.
		assertEquals("list", run("u5", LIST, "secrecyPolicyCodeCtg.name", "法规", "secrecyPolicyCodeCtg.state", ""));
		List<String> names = new ArrayList<String>();
		for (SecrecyPolicyCodeCtg c : act().getSecrecyPolicyCodeCtgList()) {
			names.add(c.getName());
		}
		assertEquals("[保密法规, 旧法规]", names.toString());
		assertEquals("/WEB-INF/pages/secrecyPolicyCodeCtg/list.jsp", response.getForwardedUrl());

		// State 2 matches only k3, which gives one row.
		run("u5", LIST, "secrecyPolicyCodeCtg.state", "2");
		assertEquals(1, act().getSecrecyPolicyCodeCtgList().size());
	}

	public void testAddingSavesTheCategory() throws Exception {
		assertEquals("add", run("u5", "/secrecyPolicyCodeCtg/add.action"));
		assertEquals("/WEB-INF/pages/secrecyPolicyCodeCtg/form.jsp", response.getForwardedUrl());
		run("u5", "/secrecyPolicyCodeCtg/adding.action", "secrecyPolicyCodeCtg.name", "规章", "secrecyPolicyCodeCtg.sort", "4",
				"secrecyPolicyCodeCtg.state", "1", "secrecyPolicyCodeCtg.remark", "备注");
		// Adding redirects to the list instead of forwarding. The row stores sort as a number and
		// the creator's user and organ, u5 and o5.
		assertEquals("/secrecyPolicyCodeCtg/list.action", response.getRedirectedUrl());
		Map<String, Object> row = rows("select * from secrecy_policy_code_ctg where name = '规章'").get(0);
		assertEquals(4, row.get("sort"));
		assertEquals("u5", row.get("createUser"));
		assertEquals("o5", row.get("createOrgan"));
	}

	public void testEditingUpdatesTheCategory() throws Exception {
		// Edit loads k1 into the action property. Editing then overwrites name, sort and state and
		// records u5 as the modifier.
		assertEquals("edit", run("u5", "/secrecyPolicyCodeCtg/edit.action", "secrecyPolicyCodeCtg.secrecyCategoryId", "k1"));
		assertEquals("保密法律", act().getSecrecyPolicyCodeCtg().getName());
		run("u5", "/secrecyPolicyCodeCtg/editing.action", "secrecyPolicyCodeCtg.secrecyCategoryId", "k1",
				"secrecyPolicyCodeCtg.name", "法律", "secrecyPolicyCodeCtg.sort", "9", "secrecyPolicyCodeCtg.state", "2");
		Map<String, Object> row = ctg("k1");
		assertEquals("法律", row.get("name"));
		assertEquals(2, row.get("state"));
		assertEquals("u5", row.get("modifyUser"));
	}

	/** 列表页的复选框逐个提交 secrecyCategoryIds */
	public void testDeleteRemovesTheCheckedCategories() throws Exception {
		// Repeating the parameter submits two ids, so k1 and k3 are removed and k2 is the only row
		// left.
		run("u5", "/secrecyPolicyCodeCtg/delete.action", "secrecyCategoryIds", "k1", "secrecyCategoryIds", "k3");
		assertEquals("[删除成功!]", act().getActionMessages().toString());
		assertEquals(1, rows("select * from secrecy_policy_code_ctg").size());
		assertEquals("保密法规", ctg("k2").get("name"));
	}

	public void testAvailableTogglesEnabledAndDisabled() throws Exception {
		// available flips each listed row's state: k1 goes from 1 to 2 and k3 from 2 to 1, while
		// the unlisted k2 stays at 1. The slash in the JSON message is escaped as \/ in the
		// output.
		assertEquals("json", run("u5", "/secrecyPolicyCodeCtg/available.action", "ids", "k1", "ids", "k3"));
		assertEquals("{\"message\":\"启用\\/禁用成功\"}", response.getContentAsString());
		assertEquals(2, ctg("k1").get("state"));
		assertEquals(1, ctg("k3").get("state"));
		assertEquals(1, ctg("k2").get("state"));
	}

	public void testEditAndDeleteWithoutIdsGoBackToTheList() throws Exception {
		// Edit without an id returns redirectAction with the missing-resource message. A delete
		// whose id list is only a comma carries no real id, so it redirects to the list and all
		// three rows remain.
		assertEquals("redirectAction", run("u5", "/secrecyPolicyCodeCtg/edit.action"));
		assertEquals("[您所访问的资源Id不存在，请确认后重试。]", act().getActionMessages().toString());
		run("u5", "/secrecyPolicyCodeCtg/delete.action", "secrecyCategoryIds", ",");
		assertEquals("/secrecyPolicyCodeCtg/list.action", response.getRedirectedUrl());
		assertEquals(3, rows("select * from secrecy_policy_code_ctg").size());
	}
}
