/*
 * Records a reply to an organ's secrecy system: deply only returns the form view, and deplying
 * stamps the bound reply with the current user, their organ and department, the time and state 1,
 * saves it through the injected service and redirects back to deply.
 */
package com.dalvelia.lawsystem.secrecysystem.action;

import com.dalvelia.lawsystem.secrecysystem.service.OrganSystemIdeaService;
import com.dalvelia.lawsystem.secrecysystem.vo.OrganSystem;
import com.dalvelia.lawsystem.secrecysystem.vo.OrganSystemIdea;
import com.dalvelia.platform.base.action.PlatformAction;
import com.dalvelia.platform.district.service.DistrictService;
import com.dalvelia.platform.permission.user.domain.User;

import java.util.Date;

/**
 * 各机构保密制度意见/回函
 */
public class OrganSystemIdeaAction extends PlatformAction {

	private static final long serialVersionUID = 1L;
	
	private OrganSystemIdeaService organSystemIdeaService;
	
	private OrganSystem organSystem;
	private OrganSystemIdea organSystemIdea;
	private DistrictService districtService;
	/**
	 * Starts false and is set to true only after deplying saves a reply.
	 */
	private Boolean needReload = false;
	
	public OrganSystemIdeaService getOrganSystemIdeaService() {
		return organSystemIdeaService;
	}
	public void setOrganSystemIdeaService(
			OrganSystemIdeaService organSystemIdeaService) {
		this.organSystemIdeaService = organSystemIdeaService;
	}
	
	/**
	 * 方法描述 回函
	 * @return
	 */
	public String deply()
	{
		
		return SUCCESS;
	}
	
	/**
	 * 方法描述 回函保存
	 * @return
	 */
	public String deplying()
	{
		// organSystemIdea must be bound from the request before this runs, since it is used
		// without a null check.
		User user = this.getCurrentUser();
		organSystemIdea.setCreatePerson(user);
		organSystemIdea.setCreateOrgan(user.getOrgan());
		organSystemIdea.setCreateDept(user.getOrgan().getDepartment());
		organSystemIdea.setCreateTime(new Date(System.currentTimeMillis()));
		organSystemIdea.setState(1);
		organSystemIdeaService.save(organSystemIdea);
		this.setNeedReload(true);
		this.addActionMessage(getMessageConstant().getSaveSuccess());
		// Redirects to the deply form instead of rendering it, carrying the save message and
		// needReload.
		return this.redirectActionResult("deply");
	}
	
	public DistrictService getDistrictService() {
		return districtService;
	}
	public void setDistrictService(DistrictService districtService) {
		this.districtService = districtService;
	}
	
	public OrganSystem getOrganSystem() {
		return organSystem;
	}
	public void setOrganSystem(OrganSystem organSystem) {
		this.organSystem = organSystem;
	}
	public Boolean getNeedReload() {
		return needReload;
	}
	public void setNeedReload(Boolean needReload) {
		this.needReload = needReload;
	}
	/**
	 * getOrganSystemIdea
	 * @return the organSystemIdea
	 */
	public OrganSystemIdea getOrganSystemIdea() {
		return organSystemIdea;
	}
	/**
	 * setOrganSystemIdea
	 * @param organSystemIdea the organSystemIdea to set
	 */
	public void setOrganSystemIdea(OrganSystemIdea organSystemIdea) {
		this.organSystemIdea = organSystemIdea;
	}
	
}
