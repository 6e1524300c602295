/*
 * Serves the list page for secrecy law system records. list reads the organ id of the logged-in
 * user, builds paging and sorting from the request under the name secrecyLawSystemList, and asks
 * the injected service for records matching the filter bound into secrecyLawSystem. The result is
 * kept in secrecyLawSystemList, where its getter exposes it to the view, and the method returns
 * the result name list.
 */
package com.dalvelia.lawsystem.base.action;

import com.dalvelia.lawsystem.base.service.SecrecyLawSystemService;
import com.dalvelia.lawsystem.base.vo.SecrecyLawSystem;
import com.dalvelia.platform.base.action.PlatformAction;
import com.dalvelia.platform.permission.user.domain.User;

import ec.common.PageSortModel;

import java.util.List;

/**
 * 类描述：保密法规制度Action
 */
public class SecrecyLawSystemAction extends PlatformAction {
	private static final long serialVersionUID = -2561934305983981072L;
	
	/** secrecyLawSystemService */
	private SecrecyLawSystemService secrecyLawSystemService;
	
	/** 保密法规制度视图实体 */
	private SecrecyLawSystem secrecyLawSystem;
	
	/** 法规制度列表 */
	private List<SecrecyLawSystem> secrecyLawSystemList;
	
	/** 保密法规制度ID */
	private String secrecySystemIds;
	
	/**
	 * 方法描述：列表信息
	 * @return String
	 */
	public String list() {
		// The current user comes from the platform base action; its organ id is passed along with
		// the query.
		User user = this.getCurrentUser();
		String organId = user.getOrgan().getOrganId();
		// The paging name is the same as the name of the field that receives the results.
		PageSortModel psm = new PageSortModel(getRequest(), "secrecyLawSystemList");
		// secrecyLawSystem may be null when no filter was submitted, and the service then adds no
		// field conditions.
		secrecyLawSystemList = secrecyLawSystemService.getQueryList(psm, secrecyLawSystem, organId);
		return "list";
	}
	
	/**
	 * @return secrecyLawSystemService
	 */
	public SecrecyLawSystemService getSecrecyLawSystemService() {
		return secrecyLawSystemService;
	}
	
	/**
	 * @param secrecyLawSystemService 要设置的 secrecyLawSystemService
	 */
	public void setSecrecyLawSystemService(
			SecrecyLawSystemService secrecyLawSystemService) {
		this.secrecyLawSystemService = secrecyLawSystemService;
	}
	
	/**
	 * @return 保密法规制度视图实体
	 */
	public SecrecyLawSystem getSecrecyLawSystem() {
		return secrecyLawSystem;
	}
	
	/**
	 * @param secrecyLawSystem 要设置的 保密法规制度视图实体
	 */
	public void setSecrecyLawSystem(SecrecyLawSystem secrecyLawSystem) {
		this.secrecyLawSystem = secrecyLawSystem;
	}
	
	/**
	 * @return 法规制度列表
	 */
	public List<SecrecyLawSystem> getSecrecyLawSystemList() {
		return secrecyLawSystemList;
	}
	
	/**
	 * @param secrecyLawSystemList 要设置的 法规制度列表
	 */
	public void setSecrecyLawSystemList(
			List<SecrecyLawSystem> secrecyLawSystemList) {
		this.secrecyLawSystemList = secrecyLawSystemList;
	}
	
	/**
	 * @return 保密法规制度ID
	 */
	public String getSecrecySystemIds() {
		return secrecySystemIds;
	}
	
	/**
	 * @param secrecySystemIds 要设置的 保密法规制度ID
	 */
	public void setSecrecySystemIds(String secrecySystemIds) {
		this.secrecySystemIds = secrecySystemIds;
	}
	
}
