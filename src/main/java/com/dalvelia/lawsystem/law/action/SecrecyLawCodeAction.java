/*
 * Web action for two record kinds, secrecy law codes and secrecy scopes, each with list, query,
 * add, save, edit, update, delete and detail steps. Request values are bound onto the
 * secrecyLawCode or secrecyScope field and onto the filter fields type, startTime and endTime,
 * which the action hands to the matching service. List results go into request attributes, not
 * into the list fields. Save and update stamp the creator, modifier, organ and times from the
 * current user, report the outcome through an action message and redirect to a list action.
 * Publishing takes two calls: publish joins the selected ids into one comma string, and publishing
 * splits that string back and marks each record published.
 */
package com.dalvelia.lawsystem.law.action;

import com.dalvelia.lawsystem.law.service.SecrecyLawCodeService;
import com.dalvelia.lawsystem.law.service.SecrecyScopeService;
import com.dalvelia.lawsystem.law.vo.SecrecyLawCode;
import com.dalvelia.lawsystem.law.vo.SecrecyScope;
import com.dalvelia.platform.base.action.PlatformAction;
import com.dalvelia.platform.permission.user.domain.User;

import ec.common.PageSortModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * 描述：法律法规Action
 * 
 */
public class SecrecyLawCodeAction extends PlatformAction {

	/**
	 * Holds request-bound form or filter values for law codes; edit, queryDetail and detail
	 * replace it with the stored record loaded by id.
	 */
	private SecrecyLawCode secrecyLawCode;

	/**
	 * Plays the same role as secrecyLawCode for secrecy scopes; scopeEdit and scopeDetail replace
	 * it with the stored record.
	 */
	private SecrecyScope secrecyScope;

	private SecrecyLawCodeService secrecyLawCodeService;

	private SecrecyScopeService secrecyScopeService;

	/**
	 * The type, startTime and endTime filter values are passed unchanged to every query and list
	 * call on both services.
	 */
	private String type;

	private Date startTime;

	private Date endTime;

	/**
	 * Built by publish as each selected id followed by a comma.
	 */
	private String secrecyLawCodeIds;

	private String secrecyScopeIds;

	private String organIds;

	private List<SecrecyLawCode> secrecyLawCodeList;

	private List<SecrecyScope> secrecyScopeQueryList;

	private Integer secrecyLevel;

	/**
	 * Starts false and is set true after each save or update attempt, whether or not it succeeded;
	 * it is read through getNeedReload.
	 */
	private Boolean needReload = false;

	/**
	 * 描述：法律法规查询
	 * 
	 * @return String
	 */
	public String queryList() {
		// Paging and sorting come from the request under the name secrecyLawCodeQueryList; unlike
		// list, no current user is passed to the service.
		PageSortModel psm = new PageSortModel(this.getRequest(),
				"secrecyLawCodeQueryList");
		this.putToRequest("secrecyLawCodeList", secrecyLawCodeService
				.queryListForEc(psm, secrecyLawCode, type, startTime, endTime));
		return SUCCESS;
	}

	/**
	 * 描述：保密范围查询
	 * 
	 * @return String
	 */
	public String scopeQueryList() {
		PageSortModel psm = new PageSortModel(this.getRequest(),
				"secrecyScopeQueryList");
		// The result goes to the request attribute secrecyScopeQueryList, not to the field of the
		// same name.
		this.putToRequest("secrecyScopeQueryList", secrecyScopeService
				.queryListForEc(psm, secrecyScope, type, startTime, endTime));
		return SUCCESS;
	}

	/**
	 * 描述：查询统计列表
	 * 
	 * @return String
	 */
	public String queryCountList() {
		// Uses the same paging name, service call and attribute as queryList, so both give the
		// same list for the same filters.
		PageSortModel psm = new PageSortModel(this.getRequest(),
				"secrecyLawCodeQueryList");
		this.putToRequest("secrecyLawCodeList", secrecyLawCodeService
				.queryListForEc(psm, secrecyLawCode, type, startTime, endTime));
		return SUCCESS;
	}

	/**
	 * 描述：列表
	 * 
	 * @return String
	 */
	public String list() {
		User user = getCurrentUser();
		// The current user is passed to listForEc, and psm is also stored in the request so the
		// page can read the paging state.
		PageSortModel psm = new PageSortModel(this.getRequest(),
				"secrecyLawCodeList");
		this.putToRequest("secrecyLawCodeList", secrecyLawCodeService
				.listForEc(psm, secrecyLawCode, type, startTime, endTime, user));
		this.putToRequest("psm", psm);
		return SUCCESS;
	}

	/**
	 * 描述：保密范围列表
	 * 
	 * @return String
	 */
	public String scopeList() {
		User user = getCurrentUser();
		PageSortModel psm = new PageSortModel(this.getRequest(),
				"secrecyScopeList");
		// Works like list, but for scopes and without storing psm in the request.
		this.putToRequest("secrecyScopeList", secrecyScopeService
				.scopeListForEc(psm, secrecyScope, type, startTime, endTime,
						user));
		return SUCCESS;
	}

	/**
	 * 描述：新增功能
	 * 
	 * @return String
	 */
	public String add() {
		// No data is prepared here; the form is rendered by the SUCCESS result, and scopeAdd works
		// the same way.
		return SUCCESS;
	}

	/**
	 * 描述：保密范围新增功能
	 * 
	 * @return String
	 */

	public String scopeAdd() {
		return SUCCESS;
	}

	/**
	 * 描述：新增动作
	 * 
	 * @return String
	 */
	public String save() {
		// success stays false unless the service save returns without throwing; any exception is
		// swallowed and shows up only in the action message.
		boolean success = false;
		// One timestamp serves for both creation and modification, so a new record has equal
		// createTime and modifyTime.
		Date createTime = new Date();
		secrecyLawCode.setDepartment(getCurrentUser().getUserInfo()
				.getDepartment());
		secrecyLawCode.setOrgan(getCurrentUser().getUserInfo().getOrgan());
		secrecyLawCode.setCreatePerson(getCurrentUser().getUserInfo());
		secrecyLawCode.setCreateTime(createTime);
		secrecyLawCode.setModifyPerson(getCurrentUser().getUserInfo());
		secrecyLawCode.setModifyTime(createTime);
		// New law codes always get type 1 and the unpublished state. update also forces type 1,
		// and only publishing sets PUBLISH_YES.
		secrecyLawCode.setType(1);
		secrecyLawCode.setState(SecrecyLawCode.PUBLISH_NO);
		try {
			secrecyLawCodeService.save(secrecyLawCode);
			success = true;
		} catch (Exception e) {
			success = false;
		}
		this.addActionMessage((success) ? "新增法律法规成功" : "新增法律法规失败");
		// needReload is set and the redirect to list happens on failure too.
		needReload = true;
		return redirectActionResult("list");
	}

	/**
	 * 描述：保密范围新增动作
	 * 
	 * @return String
	 */
	public String scopeSave() {
		boolean success = false;
		Date createTime = new Date();
		secrecyScope.setDepartment(getCurrentUser().getUserInfo()
				.getDepartment());
		secrecyScope.setOrgan(getCurrentUser().getUserInfo().getOrgan());
		secrecyScope.setCreatePerson(getCurrentUser().getUserInfo());
		secrecyScope.setCreateTime(createTime);
		secrecyScope.setModifyPerson(getCurrentUser().getUserInfo());
		secrecyScope.setModifyTime(createTime);
		// Scopes reuse the PUBLISH_NO constant from SecrecyLawCode for their first state, and no
		// type is set on them.
		secrecyScope.setState(SecrecyLawCode.PUBLISH_NO);
		try {
			secrecyScopeService.save(secrecyScope);
			success = true;
		} catch (Exception e) {
			success = false;
		}
		this.addActionMessage((success) ? "新增保密范围成功" : "新增保密范围失败");
		needReload = true;
		return redirectActionResult("scopeList");
	}

	/**
	 * 描述：编辑功能
	 * 
	 * @return String
	 */
	public String edit() {
		// getId supplies the single selected id; the loaded record replaces any request-bound
		// values shown on the form.
		this.secrecyLawCode = this.secrecyLawCodeService
				.get(this.getId());
		return SUCCESS;
	}

	/**
	 * 描述：保密范围编辑功能
	 * 
	 * @return String
	 */
	public String scopeEdit() {
		this.secrecyScope = this.secrecyScopeService
				.get(this.getId());
		return SUCCESS;
	}

	/**
	 * 描述：更新动作
	 * 
	 * @return String
	 */
	public String update() {
		boolean success = false;
		// Loads the stored record by the submitted id and copies only the editable fields onto it,
		// so the creator, creation time, organ, department and state keep their stored values.
		SecrecyLawCode oldSecrecyLawCode = secrecyLawCodeService
				.get(secrecyLawCode.getSecrecyLawCodeId());
		oldSecrecyLawCode.setAwardTime(secrecyLawCode.getAwardTime());
		oldSecrecyLawCode.setCategory(secrecyLawCode.getCategory());
		oldSecrecyLawCode.setContent(secrecyLawCode.getContent());
		oldSecrecyLawCode.setDocNum(secrecyLawCode.getDocNum());
		oldSecrecyLawCode.setFgbh(secrecyLawCode.getFgbh());
		oldSecrecyLawCode.setDocType(secrecyLawCode.getDocType());
		oldSecrecyLawCode.setHoldTrueArea(secrecyLawCode.getHoldTrueArea());
		oldSecrecyLawCode.setIssueOrgan(secrecyLawCode.getIssueOrgan());
		// The modifier and modify time come from the current user and the clock, not from the
		// submitted form.
		oldSecrecyLawCode.setModifyPerson(getCurrentUser().getUserInfo());
		oldSecrecyLawCode.setModifyTime(new Date());
		oldSecrecyLawCode.setRemark(secrecyLawCode.getRemark());
		oldSecrecyLawCode.setSecrecyLevel(secrecyLawCode.getSecrecyLevel());
		oldSecrecyLawCode.setStatus(secrecyLawCode.getStatus());
		oldSecrecyLawCode.setTitle(secrecyLawCode.getTitle());
		oldSecrecyLawCode.setType(1);
		try {
			this.secrecyLawCodeService.update(oldSecrecyLawCode);
			this.putToRequest("SecrecyLawCode", oldSecrecyLawCode);
			success = true;
		} catch (Exception e) {
			success = false;
		}
		this.addActionMessage((success) ? "编辑法律法规成功" : "编辑法律法规失败");
		needReload = true;
		return redirectActionResult("list");
	}

	/**
	 * 描述：保密范围更新动作
	 * 
	 * @return String
	 */

	public String scopeUpdate() {
		boolean success = false;
		// Follows the same copy pattern as update. The stored scope is loaded and its editable
		// fields are overwritten, while its creator, creation time, organ, department and state
		// are kept. Unlike law codes, fgbh and type are not copied.
		SecrecyScope oldSecrecyScope = secrecyScopeService
				.get(secrecyScope.getSecrecyScopeId());
		oldSecrecyScope.setAwardTime(secrecyScope.getAwardTime());
		oldSecrecyScope.setCategory(secrecyScope.getCategory());
		oldSecrecyScope.setContent(secrecyScope.getContent());
		oldSecrecyScope.setDocNum(secrecyScope.getDocNum());
		oldSecrecyScope.setDocType(secrecyScope.getDocType());
		oldSecrecyScope.setHoldTrueArea(secrecyScope.getHoldTrueArea());
		oldSecrecyScope.setIssueOrgan(secrecyScope.getIssueOrgan());
		oldSecrecyScope.setModifyPerson(getCurrentUser().getUserInfo());
		oldSecrecyScope.setModifyTime(new Date());
		oldSecrecyScope.setRemark(secrecyScope.getRemark());
		oldSecrecyScope.setSecrecyLevel(secrecyScope.getSecrecyLevel());
		oldSecrecyScope.setStatus(secrecyScope.getStatus());
		oldSecrecyScope.setTitle(secrecyScope.getTitle());
		try {
			this.secrecyScopeService.update(oldSecrecyScope);
			this.putToRequest("secrecyScope", oldSecrecyScope);
			success = true;
		} catch (Exception e) {
			success = false;
		}
		this.addActionMessage((success) ? "编辑保密范围成功" : "编辑保密范围失败");
		needReload = true;
		return redirectActionResult("scopeList");
	}

	/**
	 * 描述：删除动作
	 * 
	 * @return String
	 */
	public String del() {
		// All ids in getIds are deleted in one batch call, and any exception becomes the failure
		// message. Unlike save and update, this returns SUCCESS with no redirect and leaves
		// needReload unchanged.
		boolean success = false;
		try {
			this.secrecyLawCodeService.deleteBatchIdList(this.getIds());
			success = true;
		} catch (Exception e) {
			success = false;
		}
		this.addActionMessage((success) ? "删除法律法规成功" : "删除法律法规失败");
		return SUCCESS;
	}

	/**
	 * 描述：批量发布，将选中的ID以逗号拼接后放入请求
	 * 
	 * @return String
	 */
	public String publish() {
		// Reset to empty first so no earlier value is carried over; selected ids a and b give
		// "a,b," with a trailing comma.
		secrecyLawCodeIds = "";
		for (String ids : getIds()) {
			secrecyLawCodeIds += ids + ",";
		}
		this.putToRequest("secrecyLawCodeIds", secrecyLawCodeIds);
		return SUCCESS;
	}

	/**
	 * 描述：将以","分隔的法律法规设为已发布
	 * 
	 * @return String
	 */
	public String publishing() {
		// Each entry of getIds may itself hold several comma-separated ids, as produced by
		// publish. For example, the entry "a,b," splits into a and b, because String.split drops
		// trailing empty strings.
		List<String> ids = new ArrayList<String>();
		for (String idss : getIds()) {
			ids.addAll(Arrays.asList(idss.split(",")));
		}
		// Each id is loaded, switched to PUBLISH_YES and passed to updateBatch one record at a
		// time; no action message is added.
		for (String id : ids) {
			SecrecyLawCode secrecyLawCode = secrecyLawCodeService
					.get(id);
			secrecyLawCode.setState(SecrecyLawCode.PUBLISH_YES);
			secrecyLawCodeService.updateBatch(secrecyLawCode);
		}

		return SUCCESS;
	}

	/**
	 * 描述：保密范围删除动作
	 * 
	 * @return String
	 */
	public String scopeDel() {
		// Follows the same pattern as del, for scopes, and also returns SUCCESS without a
		// redirect.
		boolean success = false;
		try {
			this.secrecyScopeService.deleteBatchIdList(this.getIds());
			success = true;
		} catch (Exception e) {
			success = false;
		}
		this.addActionMessage((success) ? "删除保密范围成功" : "删除保密范围失败");
		return SUCCESS;
	}

	/**
	 * 描述：查看详情
	 * 
	 * @return String
	 */
	public String queryDetail() {
		// Has the same body as detail: it loads the law code named by getId into the
		// secrecyLawCode field for viewing.
		this.secrecyLawCode = this.secrecyLawCodeService
				.get(this.getId());
		return SUCCESS;
	}

	/**
	 * 描述：保密范围查看详情
	 * 
	 * @return String
	 */
	public String scopeDetail() {
		// Loads the scope named by getId into the secrecyScope field for viewing.
		this.secrecyScope = this.secrecyScopeService.get(this
				.getId());
		return SUCCESS;
	}

	/**
	 * 描述：查看详情
	 * 
	 * @return String
	 */
	public String detail() {
		this.secrecyLawCode = this.secrecyLawCodeService
				.get(this.getId());
		return SUCCESS;
	}

	/** ********************getter setter********************** */
	/**
	 * 描述：
	 * 
	 * @return SecrecyLawCode
	 */
	public SecrecyLawCode getSecrecyLawCode() {
		return secrecyLawCode;
	}

	/**
	 * 描述：
	 * 
	 * @return SecrecyScope
	 */
	public SecrecyScope getSecrecyScope() {
		return secrecyScope;
	}

	/**
	 * 描述：
	 * 
	 * @return SecrecyLawCodeService
	 */
	public SecrecyLawCodeService getSecrecyLawCodeService() {
		return secrecyLawCodeService;
	}

	/**
	 * 描述：
	 * 
	 * @return SecrecyScopeService
	 */
	public SecrecyScopeService getSecrecyScopeService() {
		return secrecyScopeService;
	}

	/**
	 * 描述：
	 * 
	 * @return String
	 */
	public String getType() {
		return type;
	}

	/**
	 * 描述：
	 * 
	 * @return Date
	 */
	public Date getStartTime() {
		return startTime;
	}

	/**
	 * 描述：
	 * 
	 * @return Date
	 */
	public Date getEndTime() {
		return endTime;
	}

	/**
	 * 描述：
	 * 
	 * @return String
	 */
	public String getSecrecyLawCodeIds() {
		return secrecyLawCodeIds;
	}

	/**
	 * 描述：
	 * 
	 * @return String
	 */
	public String getSecrecyScopeIds() {
		return secrecyScopeIds;
	}

	/**
	 * 描述：
	 * 
	 * @return String
	 */
	public String getOrganIds() {
		return organIds;
	}

	/**
	 * 描述：
	 * 
	 * @return List
	 */
	public List<SecrecyLawCode> getSecrecyLawCodeList() {
		return secrecyLawCodeList;
	}

	/**
	 * 描述：
	 * 
	 * @return List
	 */
	public List<SecrecyScope> getSecrecyScopeQueryList() {
		return secrecyScopeQueryList;
	}

	/**
	 * 描述：
	 * 
	 * @return Integer
	 */
	public Integer getSecrecyLevel() {
		return secrecyLevel;
	}

	/**
	 * 描述：
	 * 
	 * @param secrecyLawCode
	 *            secrecyLawCode
	 */
	public void setSecrecyLawCode(SecrecyLawCode secrecyLawCode) {
		this.secrecyLawCode = secrecyLawCode;
	}

	/**
	 * 描述：
	 * 
	 * @param secrecyScope
	 *            secrecyScope
	 */
	public void setSecrecyScope(SecrecyScope secrecyScope) {
		this.secrecyScope = secrecyScope;
	}

	/**
	 * 描述：
	 * 
	 * @param secrecyLawCodeService
	 *            secrecyLawCodeService
	 */
	public void setSecrecyLawCodeService(
			SecrecyLawCodeService secrecyLawCodeService) {
		this.secrecyLawCodeService = secrecyLawCodeService;
	}

	/**
	 * 描述：
	 * 
	 * @param secrecyScopeService
	 *            secrecyScopeService
	 */
	public void setSecrecyScopeService(
			SecrecyScopeService secrecyScopeService) {
		this.secrecyScopeService = secrecyScopeService;
	}

	/**
	 * 描述：
	 * 
	 * @param type
	 *            type
	 */
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * 描述：
	 * 
	 * @param startTime
	 *            startTime
	 */
	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	/**
	 * 描述：
	 * 
	 * @param endTime
	 *            endTime
	 */
	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	/**
	 * 描述：
	 * 
	 * @param secrecyLawCodeIds
	 *            secrecyLawCodeIds
	 */
	public void setSecrecyLawCodeIds(String secrecyLawCodeIds) {
		this.secrecyLawCodeIds = secrecyLawCodeIds;
	}

	/**
	 * 描述：
	 * 
	 * @param secrecyScopeIds
	 *            secrecyScopeIds
	 */
	public void setSecrecyScopeIds(String secrecyScopeIds) {
		this.secrecyScopeIds = secrecyScopeIds;
	}

	/**
	 * 描述：
	 * 
	 * @param organIds
	 *            organIds
	 */
	public void setOrganIds(String organIds) {
		this.organIds = organIds;
	}

	/**
	 * 描述：
	 * 
	 * @param secrecyLawCodeList
	 *            secrecyLawCodeList
	 */
	public void setSecrecyLawCodeList(
			List<SecrecyLawCode> secrecyLawCodeList) {
		this.secrecyLawCodeList = secrecyLawCodeList;
	}

	/**
	 * 描述：
	 * 
	 * @param secrecyScopeQueryList
	 *            secrecyScopeQueryList
	 */
	public void setSecrecyScopeQueryList(
			List<SecrecyScope> secrecyScopeQueryList) {
		this.secrecyScopeQueryList = secrecyScopeQueryList;
	}

	/**
	 * 描述：
	 * 
	 * @param secrecyLevel
	 *            secrecyLevel
	 */
	public void setSecrecyLevel(Integer secrecyLevel) {
		this.secrecyLevel = secrecyLevel;
	}

	/**
	 * 描述：
	 * 
	 * @return Boolean
	 */
	public Boolean getNeedReload() {
		return needReload;
	}

	/**
	 * 描述：
	 * 
	 * @param needReload
	 *            needReload
	 */
	public void setNeedReload(Boolean needReload) {
		this.needReload = needReload;
	}

}
