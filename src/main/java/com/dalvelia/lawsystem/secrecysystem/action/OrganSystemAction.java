/*
 * Handles the web requests for organs' secrecy-system records: paged lists by district, by user or
 * across all organs, add and edit forms with their saves, batch status toggling, deletion and
 * reporting, a detail view with its replies, and reply listing and feedback saving. Request values
 * reach the action through its setters into organSystem, organSystemIds, district and the idea
 * objects, and the methods pass them on to the injected services. The batch methods split
 * organSystemIds on commas and fetch each id through getOwnOrganSystem, which drops records
 * created by another organ.
 */
package com.dalvelia.lawsystem.secrecysystem.action;

import com.dalvelia.lawsystem.secrecysystem.service.HarvestOrganIdeaService;
import com.dalvelia.lawsystem.secrecysystem.service.OrganSystemIdeaService;
import com.dalvelia.lawsystem.secrecysystem.service.OrganSystemService;
import com.dalvelia.lawsystem.secrecysystem.service.SecrecySystemIdeaService;
import com.dalvelia.lawsystem.secrecysystem.vo.HarvestOrganIdea;
import com.dalvelia.lawsystem.secrecysystem.vo.OrganSystem;
import com.dalvelia.lawsystem.secrecysystem.vo.SecrecySystemIdea;
import com.dalvelia.platform.base.action.PlatformAction;
import com.dalvelia.platform.district.domain.District;
import com.dalvelia.platform.district.service.DistrictService;
import com.dalvelia.platform.permission.user.domain.User;

import ec.common.PageSortModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 各机构保密制度
 */
public class OrganSystemAction extends PlatformAction {

	private static final long serialVersionUID = 1L;
	
	private OrganSystemService organSystemService;
	private OrganSystemIdeaService organSystemIdeaService;
	private SecrecySystemIdeaService secrecySystemIdeaService;
	
	private OrganSystem organSystem;
	private DistrictService districtService;
	/**
	 * Starts false and is set to true only after a successful save in adding, editing or
	 * feedbacking.
	 */
	private Boolean needReload = false;
	/**
	 * Comma-separated record ids for available, delete and report; split on ',' with no trimming,
	 * so "a, b" yields the id " b".
	 */
	private String organSystemIds;
	private SecrecySystemIdea secrecySystemIdea;
	private HarvestOrganIdea harvestOrganIdea;
	
	private HarvestOrganIdeaService harvestOrganIdeaService;
	private District district;
	
	/**
	 * 方法描述 全部记录
	 * @return
	 */
	public String organMain()
	{
		return SUCCESS;
	}
	
	/**
	 * 方法描述 全部记录列表
	 * @return
	 */
	public String organList(){
		// The key organSystemList is shared by the page model and the request attribute below.
		PageSortModel psm = new PageSortModel(this.getRequest(),
				"organSystemList");
		// A missing district or an empty code falls back to the district of the user's own organ;
		// any other value, including a null code, is reloaded from storage by its code as a
		// District.
		if(district==null||"".equals(district.getDistrictCode())){
			district = this.getCurrentUser().getOrgan().getDistrict();
		}else{
			district = organSystemService.get(district.getDistrictCode(), District.class);
		}
		putToRequest("organSystemList", organSystemService.getAllPageListByDistrict(psm, district, organSystem));
		return SUCCESS;
	}
	
	/**
	 * 方法描述 部门记录
	 * @return
	 */
	public String main()
	{
		return SUCCESS;
	}
	
	/**
	 * 方法描述 列表　
	 * @return
	 */
	public String list()
	{
		PageSortModel psm = new PageSortModel(this.getRequest(),
				"organSystemList");
		putToRequest("organSystemList", organSystemService.getPageList(psm, organSystem,this.getCurrentUser()));
		return SUCCESS;
	}
	
	/**
	 * 方法描述 新增
	 * @return
	 */
	public String add()
	{
		return SUCCESS;
	}
	
	/**
	 * 方法描述 新增保存
	 * @return
	 */
	public String adding()
	{
		// Stamps creator, organ, department and time from the logged-in user, and starts each new
		// record as not reported (0) with data state 1.
		User user = this.getCurrentUser();
		organSystem.setCreatePerson(user);
		organSystem.setCreateOrgan(user.getOrgan());
		organSystem.setCreateDept(user.getOrgan().getDepartment());
		organSystem.setCreateTime(new Date(System.currentTimeMillis()));
		organSystem.setReportState(0);
		organSystem.setDataState(1);
		// An empty id from the form means no linked record was chosen, so the link is cleared
		// before saving instead of storing a reference whose id is "".
		if(organSystem.getSecrecySystemLastly() != null && "".equals(organSystem.getSecrecySystemLastly().getSecrecySystemLastlyId())){
			organSystem.setSecrecySystemLastly(null);
		}
		organSystemService.save(organSystem);
		this.addActionMessage(getMessageConstant().getSaveSuccess());
		this.setNeedReload(true);
		// Redirects back to the add form rather than rendering it, with needReload set and the
		// save message queued.
		return this.redirectActionResult("add");
	}
	
	/**
	 * 方法描述 编辑
	 * @return
	 */
	public String edit()
	{
		// Loads the stored record only when an id is given; otherwise the bound object, possibly
		// null, goes to the form as it is.
		if (organSystem!=null&&organSystem.getOrganSystemId()!=null&&!"".equals(organSystem.getOrganSystemId())) {
			organSystem = organSystemService.get(organSystem.getOrganSystemId());
		}
		return SUCCESS;
	}
	
	/**
	 * 方法描述  编辑保存
	 * @return
	 */
	public String editing()
	{
		// Only records created by the user's organ are updated; from the form only title, letter,
		// content and the linked record are copied, so other submitted fields are ignored.
		OrganSystem system = getOwnOrganSystem(organSystem.getOrganSystemId());
		if (system != null) {
			User user = this.getCurrentUser();
			system.setOrganSystemTitle(organSystem.getOrganSystemTitle());
			system.setOrganSystemLetter(organSystem.getOrganSystemLetter());
			system.setOrganSystemContent(organSystem.getOrganSystemContent());
			// The two link checks run in order: a blank title clears the link, then a non-empty id
			// sets it. E.g. title "" with id "7" ends linked to 7; title "" with id "" ends
			// unlinked; a filled title with an empty id keeps the old link.
			if(organSystem.getSecrecySystemLastly()!=null&&(organSystem.getSecrecySystemLastly().getTitle()==null||"".equals(organSystem.getSecrecySystemLastly().getTitle()))){
				system.setSecrecySystemLastly(null);
			}
			if(organSystem.getSecrecySystemLastly() != null && organSystem.getSecrecySystemLastly().getSecrecySystemLastlyId()!=null && !"".equals(organSystem.getSecrecySystemLastly().getSecrecySystemLastlyId())){
				system.setSecrecySystemLastly(organSystem.getSecrecySystemLastly());
			}
			system.setModifyPerson(user);
			system.setModifyOrgan(user.getOrgan());
			system.setModifyDept(user.getOrgan().getDepartment());
			system.setModifyTime(new Date(System.currentTimeMillis()));
			organSystemService.update(system);
			this.addActionMessage(getMessageConstant().getUpdateSuccess());
			this.setNeedReload(true);
			return this.redirectActionResult("edit");
		} else {
			// A missing id or a record of another organ leaves storage untouched and only queues
			// the failure message.
			this.addActionMessage(getMessageConstant().getUpdateFailure());
			return this.redirectActionResult("edit");
		}
	}
	
	/**
	 * 方法描述 状态变更
	 * @return
	 */
	public String available()
	{
		// An empty id list does nothing but redirect; input such as "," splits to an empty array
		// and takes the else branch.
		if(organSystemIds!=null&&StringUtils.isNotEmpty(organSystemIds)){
			String[] idArray = organSystemIds.split(",");
			Boolean stateBln = true;
			if(idArray!=null&&idArray.length>0){
				for(String organSystemId:idArray){
					OrganSystem system = getOwnOrganSystem(organSystemId);
					if(system!=null){
						// Toggles the flag: null becomes 1, 1 becomes 0, 0 becomes 1; any other
						// value v becomes (v+1)%2, so 2 becomes 1.
						system.setDataState(system.getDataState()==null?1:(system.getDataState().intValue()+1)%2);
						organSystemService.update(system);
					}else
					{
						// A missing record does not stop the loop: the others are still toggled,
						// and this message is queued once per missing id.
						stateBln = false;
						this.addActionMessage("部分记录未取到，部分记录状态变更失败");
					}
				}
			}else
			{
				stateBln = false;
				this.addActionMessage("未取到需要变更的记录，状态变更失败");
			}
			if(stateBln){
				this.addActionMessage("状态变更成功");
			}
		}
		return this.redirectActionResult("list");
	}
	
	/**
	 * 方法描述 删除
	 * @return
	 */
	public String delete()
	{
		// Deletion is all or nothing: records are only collected in the first pass, and none is
		// deleted if any id is missing or any record already has replies.
		if(organSystemIds!=null&&StringUtils.isNotEmpty(organSystemIds)){
			List<OrganSystem> deleteList = new ArrayList<OrganSystem>();
			String[] idArray = organSystemIds.split(",");
			Boolean deleteBln = true;
			if(idArray!=null&&idArray.length>0){
				for(String organSystemId:idArray){
					OrganSystem system = getOwnOrganSystem(organSystemId);
					if(system!=null){
						List<?> list = organSystemIdeaService.getOrganSystemIdeaByOrganSystemIdea(system);
						if(list!=null&&list.size()>0){
							deleteBln = false;
							this.addActionMessage("记录存在回函信息，删除失败");
						}
						deleteList.add(system);
					}else
					{
						deleteBln = false;
						this.addActionMessage("部分记录未取到，删除失败");
					}
				}
			}else
			{
				deleteBln = false;
				this.addActionMessage("未取到需要变更的记录，删除失败");
			}
			if(deleteBln){
				for(OrganSystem deleteOs:deleteList){
					organSystemService.delete(deleteOs);
				}
				this.addActionMessage("删除成功");
			}
		}
		return this.redirectActionResult("list");
	}
	
	/**
	 * 方法描述 上报
	 * @return
	 */
	public String report()
	{
		// Unlike delete, reporting is applied record by record, so found records are marked
		// reported (1) even when other ids are missing.
		if(organSystemIds!=null&&StringUtils.isNotEmpty(organSystemIds)){
			String[] idArray = organSystemIds.split(",");
			Boolean reportBln = true;
			if(idArray!=null&&idArray.length>0){
				for(String organSystemId:idArray){
					OrganSystem system = getOwnOrganSystem(organSystemId);
					if(system!=null){
						system.setReportState(1);
						organSystemService.update(system);
					}else
					{
						reportBln = false;
						this.addActionMessage("部分记录未取到，部分记录上报失败");
					}
				}
			}else
			{
				reportBln = false;
				this.addActionMessage("未取到需要变更的记录，上报失败");
			}
			if(reportBln){
				this.addActionMessage("上报成功");
			}
		}
		return this.redirectActionResult("list");
	}
	
	/**
	 * 方法描述 详情
	 * @return
	 */
	public String detail()
	{
		// Also puts the record's replies into the request under organSystemIdeaList; with no id,
		// neither is loaded.
		if (organSystem!=null&&organSystem.getOrganSystemId()!=null&&!"".equals(organSystem.getOrganSystemId())) {
			organSystem = organSystemService.get(organSystem.getOrganSystemId());
			putToRequest("organSystemIdeaList", organSystemIdeaService.getOrganSystemIdeaByOrganSystemIdea(organSystem));
		}
		return SUCCESS;
	}
	
	/**
	 * 方法描述 回函列表
	 * @return
	 */
	public String ideaList()
	{
		//secrecySystemIdea 应带入查询条件
		PageSortModel psm = new PageSortModel(this.getRequest(),
				"secrecySystemIdeaList");
		// Replies are limited to the current user's organ id, with the bound secrecySystemIdea as
		// further criteria.
		putToRequest("secrecySystemIdeaList", secrecySystemIdeaService.getSecrecySystemIdeaByOrgan(psm,secrecySystemIdea,this.getCurrentUser().getOrgan().getOrganId()));
		return SUCCESS;
	}
	
	/**
	 * 方法描述 填写意见反馈
	 * @return
	 */
	public String feedback()
	{
		return SUCCESS;
	}
	
	/**
	 * 方法描述 意见反馈保存
	 * @return
	 */
	public String feedbacking()
	{
		// The saved feedback is tied to the user's organ both as creator organ and as its organ,
		// and starts in state 1. Unlike adding, it renders SUCCESS directly instead of
		// redirecting.
		User user = this.getCurrentUser();
		harvestOrganIdea.setCreatePerson(user);
		harvestOrganIdea.setCreateOrgan(user.getOrgan());
		harvestOrganIdea.setOrgan(user.getOrgan());
		harvestOrganIdea.setCreateDept(user.getOrgan().getDepartment());
		harvestOrganIdea.setCreateTime(new Date(System.currentTimeMillis()));
		harvestOrganIdea.setState(1);
		harvestOrganIdeaService.save(harvestOrganIdea);
		
		this.setNeedReload(true);
		this.addActionMessage(getMessageConstant().getSaveSuccess());
		return SUCCESS;
	}
	
	/**
	 * 方法描述 全所专职人员对所有保密制度的查阅
	 * @return
	 */
	public String allOrganSystemMain()
	{
		return SUCCESS;
	}
	
	/**
	 * 方法描述 全所专职人员对所有保密制度的查阅
	 * @return
	 */
	public String allOrganSystemList()
	{
		PageSortModel psm = new PageSortModel(this.getRequest(),
				"organSystemList");
		putToRequest("organSystemList", organSystemService.getAllPageList(psm, organSystem, this.getCurrentUser()));
		return SUCCESS;
	}
	
	/**
	 * 方法描述 按ID取本机构的记录，其他机构的记录视为未取到
	 * @return
	 */
	private OrganSystem getOwnOrganSystem(String organSystemId)
	{
		// Returns null when the id matches nothing, the record has no creating organ, or its organ
		// id differs from the user's; callers treat all three as not found. E.g. a record created
		// by organ A and requested by a user of organ B yields null.
		OrganSystem system = organSystemService.get(organSystemId);
		if(system!=null&&system.getCreateOrgan()!=null&&system.getCreateOrgan().getOrganId().equals(this.getCurrentUser().getOrgan().getOrganId())){
			return system;
		}
		return null;
	}
	
	public OrganSystemService getOrganSystemService() {
		return organSystemService;
	}
	public void setOrganSystemService(
			OrganSystemService organSystemService) {
		this.organSystemService = organSystemService;
	}

	public DistrictService getDistrictService() {
		return districtService;
	}
	public void setDistrictService(DistrictService districtService) {
		this.districtService = districtService;
	}
	
	/**
	 * Bound from the request; its id selects the record in edit, editing and detail, and it is
	 * passed as criteria to the list queries.
	 */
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
	 * getOrganSystemIds
	 * @return the organSystemIds
	 */
	public String getOrganSystemIds() {
		return organSystemIds;
	}

	/**
	 * setOrganSystemIds
	 * @param organSystemIds the organSystemIds to set
	 */
	public void setOrganSystemIds(String organSystemIds) {
		this.organSystemIds = organSystemIds;
	}

	/**
	 * getOrganSystemIdeaService
	 * @return the organSystemIdeaService
	 */
	public OrganSystemIdeaService getOrganSystemIdeaService() {
		return organSystemIdeaService;
	}

	/**
	 * setOrganSystemIdeaService
	 * @param organSystemIdeaService the organSystemIdeaService to set
	 */
	public void setOrganSystemIdeaService(
			OrganSystemIdeaService organSystemIdeaService) {
		this.organSystemIdeaService = organSystemIdeaService;
	}

	/**
	 * getSecrecySystemIdeaService
	 * @return the secrecySystemIdeaService
	 */
	public SecrecySystemIdeaService getSecrecySystemIdeaService() {
		return secrecySystemIdeaService;
	}

	/**
	 * setSecrecySystemIdeaService
	 * @param secrecySystemIdeaService the secrecySystemIdeaService to set
	 */
	public void setSecrecySystemIdeaService(
			SecrecySystemIdeaService secrecySystemIdeaService) {
		this.secrecySystemIdeaService = secrecySystemIdeaService;
	}

	/**
	 * getSecrecySystemIdea
	 * @return the secrecySystemIdea
	 */
	public SecrecySystemIdea getSecrecySystemIdea() {
		return secrecySystemIdea;
	}

	/**
	 * setSecrecySystemIdea
	 * @param secrecySystemIdea the secrecySystemIdea to set
	 */
	public void setSecrecySystemIdea(SecrecySystemIdea secrecySystemIdea) {
		this.secrecySystemIdea = secrecySystemIdea;
	}

	/**
	 * getHarvestOrganIdea
	 * @return the harvestOrganIdea
	 */
	public HarvestOrganIdea getHarvestOrganIdea() {
		return harvestOrganIdea;
	}

	/**
	 * setHarvestOrganIdea
	 * @param harvestOrganIdea the harvestOrganIdea to set
	 */
	public void setHarvestOrganIdea(HarvestOrganIdea harvestOrganIdea) {
		this.harvestOrganIdea = harvestOrganIdea;
	}

	/**
	 * getHarvestOrganIdeaService
	 * @return the harvestOrganIdeaService
	 */
	public HarvestOrganIdeaService getHarvestOrganIdeaService() {
		return harvestOrganIdeaService;
	}

	/**
	 * setHarvestOrganIdeaService
	 * @param harvestOrganIdeaService the harvestOrganIdeaService to set
	 */
	public void setHarvestOrganIdeaService(
			HarvestOrganIdeaService harvestOrganIdeaService) {
		this.harvestOrganIdeaService = harvestOrganIdeaService;
	}

	/**
	 * getDistrict
	 * @return the district
	 */
	public District getDistrict() {
		return district;
	}

	/**
	 * setDistrict
	 * @param district the district to set
	 */
	public void setDistrict(District district) {
		this.district = district;
	}
	
	
	
}
