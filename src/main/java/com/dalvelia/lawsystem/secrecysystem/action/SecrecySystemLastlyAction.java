/*
 * Handles the web actions for two record types, SecrecySystemLastly and SecrecySystemIdea, each
 * with list, add, save, edit, update, delete and detail steps that return result names such as
 * SUCCESS, "delList", "lastlyList" and "json". Request values reach the methods through the
 * setters, and the services are held in fields set only through setters. Write methods stamp the
 * current user's organ, user, department and time onto the bound object, pass it to the matching
 * service, and put the result plus a needReload flag into the request. Approving an idea record
 * also converts it to a new lastly record and saves it. Distributing an idea record replaces its
 * SecrecySystemIdeaReceive rows with one row per chosen organ and marks the idea published.
 */
package com.dalvelia.lawsystem.secrecysystem.action;

import com.dalvelia.lawsystem.secrecysystem.service.HarvestOrganIdeaService;
import com.dalvelia.lawsystem.secrecysystem.service.SecrecySystemIdeaReceiveService;
import com.dalvelia.lawsystem.secrecysystem.service.SecrecySystemIdeaService;
import com.dalvelia.lawsystem.secrecysystem.service.SecrecySystemLastlyService;
import com.dalvelia.lawsystem.secrecysystem.vo.HarvestOrganIdea;
import com.dalvelia.lawsystem.secrecysystem.vo.SecrecySystemIdea;
import com.dalvelia.lawsystem.secrecysystem.vo.SecrecySystemIdeaReceive;
import com.dalvelia.lawsystem.secrecysystem.vo.SecrecySystemLastly;
import com.dalvelia.platform.base.action.PlatformAction;
import com.dalvelia.platform.district.domain.District;
import com.dalvelia.platform.district.service.DistrictService;
import com.dalvelia.platform.organization.organ.domain.Organ;
import com.dalvelia.platform.permission.user.domain.User;

import ec.common.PageSortModel;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SecrecySystemLastlyAction extends PlatformAction {

	private static final long serialVersionUID = -8067560761376973121L;

	private SecrecySystemLastlyService secrecySystemLastlyService;

	/**
	 * Working record for the lastly methods; edit and detail expect it to carry at least the id,
	 * and each method replaces it with the reloaded or saved result.
	 */
	private SecrecySystemLastly secrecySystemLastly;
	
	private SecrecySystemIdeaService secrecySystemIdeaService;

	private SecrecySystemIdea secrecySystemIdea;
	
	private SecrecySystemIdeaReceive secrecySystemIdeaReceive;
	
	private SecrecySystemIdeaReceiveService secrecySystemIdeaReceiveService;

	private HarvestOrganIdea harvestOrganIdea;
	
	private HarvestOrganIdeaService harvestOrganIdeaService;
	
	/**
	 * list() declares a local variable of the same name, so this field is read or written only
	 * through its accessors.
	 */
	private Organ organ;
	
	/**
	 * The list methods overwrite this with the district they resolve, so after a call it holds the
	 * district the query actually used.
	 */
	private District district;
	
	private DistrictService districtService;

	/**
	 * Assumes the current user has an organ; its district is read straight from it without a null
	 * check.
	 */
	public String list() {
		Organ organ = getCurrentUser().getOrgan();
		District district = organ.getDistrict();
		
		putToRequest("organ", organ);
		putToRequest("district", district);
		
		return SUCCESS;
	}
	
	
//	正式稿
	public String list_lastly() {
		// Page and sort state are read from the request under the same name as the list attribute
		// put into the request below.
		PageSortModel sortModel = new PageSortModel(getRequest(), "secrecySystemLastlyList");
		// A submitted district with a non-empty code is reloaded through the district service by
		// that code. If the district is missing or its code is null or "", the current user's
		// organ district is used. For example, a code of "" falls back to the user's own district.
		if (district != null) {
			String districtCode = district.getDistrictCode();
			if (districtCode != null && !"".equals(districtCode)) {
				district = districtService.get(districtCode);
			} else {
				district = getCurrentUser().getOrgan().getDistrict();
			}
		} else {
			district = getCurrentUser().getOrgan().getDistrict();
		}
		
		putToRequest("secrecySystemLastlyList", secrecySystemLastlyService.getSecrecySystemLastlyPageList(sortModel, secrecySystemLastly, null, district));
		return SUCCESS;
	}
	
	public String add_lastly(){
		// Starts false so the page does not reload when the form first opens.
		putToRequest("needReload", false);
		// A new record is created only when none was bound, with the issuing organ prefilled from
		// the user's organ; a bound record is shown as it came in.
		if (secrecySystemLastly == null) {
			secrecySystemLastly = new SecrecySystemLastly();
			secrecySystemLastly.setIssueOrgan(getCurrentUser().getOrgan());
		}
		return SUCCESS;
	}
	
	public String adding_lastly(){
		User user = getCurrentUser();
		Organ organ = user.getOrgan();
		
		secrecySystemLastly.setCreateOrgan(organ);
		secrecySystemLastly.setCreatePerson(user);
		secrecySystemLastly.setCreateTime(new Date());
		secrecySystemLastly.setCreateDept(organ.getDepartment());
		
		// The issuing organ is always overwritten with the creator's organ, whatever the form
		// sent.
		secrecySystemLastly.setIssueOrgan(organ);
		
		// A null result from save sets needReload to false, and that null is still put into the
		// request as the record.
		secrecySystemLastly = secrecySystemLastlyService.save(secrecySystemLastly);
		if (secrecySystemLastly != null) {
			putToRequest("needReload", true);
		} else {
			putToRequest("needReload", false);
		}
		putToRequest("secrecySystemLastly", secrecySystemLastly);
		return SUCCESS;
	}
	
	public String edit_lastly(){
		// Reloads by the id on the bound object, so a request without a bound record fails with a
		// NullPointerException here.
		secrecySystemLastly = secrecySystemLastlyService.get(secrecySystemLastly.getSecrecySystemLastlyId());
		putToRequest("secrecySystemLastly", secrecySystemLastly);
		return SUCCESS;
	}
	
	public String editing_lastly(){
		User user = getCurrentUser();
		Organ organ = user.getOrgan();
		
		// Only the modify fields are stamped. The bound object, not a reloaded copy, is passed to
		// update, so other stored fields depend on what the request carried.
		secrecySystemLastly.setModifyOrgan(organ);
		secrecySystemLastly.setModifyPerson(user);
		secrecySystemLastly.setModifyTime(new Date());
		secrecySystemLastly.setModifyDept(organ.getDepartment());
		
		secrecySystemLastly = secrecySystemLastlyService.update(secrecySystemLastly);
		putToRequest("secrecySystemLastly", secrecySystemLastly);
		if (secrecySystemLastly != null) {
			putToRequest("needReload", true);
		} else {
			putToRequest("needReload", false);
		}
		return SUCCESS;
	}
	
	public String del_lastly(){
		// The whole comma-separated id string goes to the service unparsed; the success message is
		// added without checking any result.
		String secrecySystemLastlyIds = getRequest().getParameter("secrecySystemLastlyIds");
		secrecySystemLastlyService.deleteBatchIds(secrecySystemLastlyIds);
		this.addActionMessage("正式稿删除成功！");
		return "delList";
	}
	
	public String detail_lastly(){
		// Unlike edit_lastly, the reloaded record is exposed only through the getter and is not
		// put into the request.
		secrecySystemLastly = secrecySystemLastlyService.get(secrecySystemLastly.getSecrecySystemLastlyId());
		return SUCCESS;
	}

	
	public String ajax_IsPublish(){
		String secrecySystemLastlyIds = this.getRequest().getParameter("secrecySystemLastlyIds");
		// The service's int result is returned as a string under "flag"; for example, 1 becomes
		// {"flag":"1"}.
		int isPublish = secrecySystemLastlyService.ajax_IsPublish(secrecySystemLastlyIds);
		Map<String,String> map = new HashMap<String,String>();
		map.put("flag", String.valueOf(isPublish));
		setResultData(map);
		return "json";
	}
	

	public String publish(){
		String secrecySystemLastlyIds = this.getRequest().getParameter("secrecySystemLastlyIds");
		// Ids are split on commas and each record is loaded, set to publish state 1 and updated
		// one at a time. An exception stops the loop, but records already updated keep their new
		// state: with "a,b,c" failing on b, a stays published.
		String[] idArray = secrecySystemLastlyIds.split(",");
		try {
			for (int i = 0; i < idArray.length; i++) {
				// If get returns null, the setter call throws, and the catch reports failure.
				secrecySystemLastly = secrecySystemLastlyService.get(idArray[i]);
				
				secrecySystemLastly.setPublishState(1);
				secrecySystemLastly = secrecySystemLastlyService.update(secrecySystemLastly);
			}
		} catch (Exception e) {
			e.printStackTrace();
			this.addActionMessage("正式稿发布失败！");
			return "lastlyList";
		}
		this.addActionMessage("正式稿发布成功！");
		return "lastlyList";
	}	
	
	public String cancelPublish(){
		String secrecySystemLastlyIds = this.getRequest().getParameter("secrecySystemLastlyIds");
		String[] idArray = secrecySystemLastlyIds.split(",");
		try {
			for (int i = 0; i < idArray.length; i++) {
				secrecySystemLastly = secrecySystemLastlyService.get(idArray[i]);
				
				// Mirrors publish with state 0; the same partial-update behaviour applies when one
				// id fails.
				secrecySystemLastly.setPublishState(0);
				secrecySystemLastly = secrecySystemLastlyService.update(secrecySystemLastly);
			}
		} catch (Exception e) {
			e.printStackTrace();
			this.addActionMessage("正式稿取消发布失败！");
			return "lastlyList";
		}
		this.addActionMessage("正式稿取消发布成功！");
		return "lastlyList";		
	}
	

	
//	意见稿
	public String list_idea() {
		// Resolves the district by the same rules as list_lastly before querying idea records.
		PageSortModel sortModel = new PageSortModel(getRequest(), "secrecySystemIdeaList");
		if (district != null) {
			String districtCode = district.getDistrictCode();
			if (districtCode != null && !"".equals(districtCode)) {
				district = districtService.get(districtCode);
			} else {
				district = getCurrentUser().getOrgan().getDistrict();
			}
		} else {
			district = getCurrentUser().getOrgan().getDistrict();
		}
		
		putToRequest("secrecySystemIdeaList", 
				secrecySystemIdeaService.getSecrecySystemIdeaPageList(sortModel, secrecySystemIdea,null, district));
		return SUCCESS;
	}
	
	public String add_idea(){
		putToRequest("needReload", false);
		if (secrecySystemIdea == null) {
			secrecySystemIdea = new SecrecySystemIdea();
			// As in add_lastly, only an unbound request gets a fresh record with the user's organ
			// as issuer.
			secrecySystemIdea.setIssueOrgan(getCurrentUser().getOrgan());
		}
		return SUCCESS;
	}
	
	public String adding_idea(){
		User user = getCurrentUser();
		Organ organ = user.getOrgan();
		
		secrecySystemIdea.setCreateOrgan(organ);
		secrecySystemIdea.setCreatePerson(user);
		secrecySystemIdea.setCreateTime(new Date());
		secrecySystemIdea.setCreateDept(organ.getDepartment());
		
		// The issuing organ is forced to the creator's organ, and needReload reflects whether save
		// returned a record.
		secrecySystemIdea.setIssueOrgan(organ);
		
		secrecySystemIdea = secrecySystemIdeaService.save(secrecySystemIdea);
		if (secrecySystemIdea != null) {
			putToRequest("needReload", true);
		} else {
			putToRequest("needReload", false);
		}
		putToRequest("secrecySystemIdea", secrecySystemIdea);
		return SUCCESS;
	}
	
	public String edit_idea(){
		secrecySystemIdea = secrecySystemIdeaService.get(secrecySystemIdea.getSecrecySystemIdeaId());
		putToRequest("secrecySystemIdea", secrecySystemIdea);
		return SUCCESS;
	}
	
	public String editing_idea(){
		User user = getCurrentUser();
		Organ organ = user.getOrgan();
		
		// The bound idea, carrying only request values plus these modify stamps, is what update
		// receives.
		secrecySystemIdea.setModifyOrgan(organ);
		secrecySystemIdea.setModifyPerson(user);
		secrecySystemIdea.setModifyTime(new Date());
		secrecySystemIdea.setModifyDept(organ.getDepartment());
		
		secrecySystemIdea = secrecySystemIdeaService.update(secrecySystemIdea);
		putToRequest("secrecySystemIdea", secrecySystemIdea);
		if (secrecySystemIdea != null) {
			putToRequest("needReload", true);
		} else {
			putToRequest("needReload", false);
		}
		return SUCCESS;
	}
	
	public String del_idea(){
		String secrecySystemIdeaIds = getRequest().getParameter("secrecySystemIdeaIds");
		// The raw comma-separated id string is passed to the service, and the message is added
		// unconditionally.
		secrecySystemIdeaService.deleteBatchIds(secrecySystemIdeaIds);
		this.addActionMessage("意见稿删除成功！");
		return "delList";
	}
	
	

	
	public String ajax_relationship_secrecySystemIdea(){
		String secrecySystemIdeaIds = this.getRequest().getParameter("secrecySystemIdeaIds");
		// A false result from the service gives flag "1" and a non-empty message; a true result
		// gives flag "0" and an empty message.
		boolean approvable = secrecySystemIdeaService.ajax_relationship_secrecySystemIdea(secrecySystemIdeaIds);
		String message = "";
		String flag = "";
		if(approvable==false){
			message="审批";
			flag="1";
		}else{
			flag="0";

		}
		Map<String,String> map = new HashMap<String,String>();
		map.put("flag", flag);
		map.put("message", message);
		setResultData(map);
		return "json";
	}
	
	
	public String detail_idea(){
		secrecySystemIdea = secrecySystemIdeaService.get(secrecySystemIdea.getSecrecySystemIdeaId());
		secrecySystemIdea.getAuditState();
		putToRequest("secrecySystemIdea", secrecySystemIdea);
		return SUCCESS;
	}
	
	public String viewFeedback(){
		// The bound harvestOrganIdea may carry other filter values from the request; only its idea
		// reference is overwritten before the query.
		secrecySystemIdea = secrecySystemIdeaService.get(secrecySystemIdea.getSecrecySystemIdeaId());
		
		if (harvestOrganIdea == null) {
			harvestOrganIdea = new HarvestOrganIdea();
		}
		harvestOrganIdea.setSecrecySystemIdea(secrecySystemIdea);
		putToRequest("harvestOrganIdeaList", harvestOrganIdeaService.queryList(null, harvestOrganIdea, null, null));
		
		putToRequest("secrecySystemIdea", secrecySystemIdea);
		return SUCCESS;
	}
	
	/**
	 * Builds the same model as viewFeedback: the reloaded idea and the harvest organ records
	 * queried for it.
	 */
	public String viewFeedbackDetail(){
		secrecySystemIdea = secrecySystemIdeaService.get(secrecySystemIdea.getSecrecySystemIdeaId());
		
		if (harvestOrganIdea == null) {
			harvestOrganIdea = new HarvestOrganIdea();
		}
		harvestOrganIdea.setSecrecySystemIdea(secrecySystemIdea);
		putToRequest("harvestOrganIdeaList", harvestOrganIdeaService.queryList(null, harvestOrganIdea, null, null));
		
		putToRequest("secrecySystemIdea", secrecySystemIdea);
		return SUCCESS;
	}
	
	public String viewAuditDetail(){
		secrecySystemIdea = secrecySystemIdeaService.get(secrecySystemIdea.getSecrecySystemIdeaId());
		return SUCCESS;
	}

	
	public String approval(){
		secrecySystemIdea = secrecySystemIdeaService.get(secrecySystemIdea.getSecrecySystemIdeaId());
		putToRequest("secrecySystemIdea", secrecySystemIdea);
		return SUCCESS;
	}
	
	public String approvaling(){
		// Reloads the stored idea and copies only the submitted audit info onto it, so no other
		// request value reaches the update.
		SecrecySystemIdea idea = secrecySystemIdeaService.get(secrecySystemIdea.getSecrecySystemIdeaId());
		idea.setAuditInfo(secrecySystemIdea.getAuditInfo());
		// Audit state 1 is set before the update, so the converted lastly record below is built
		// from the approved idea returned by update.
		idea.setAuditState(1);
		secrecySystemIdea = secrecySystemIdeaService.update(idea);
		
		putToRequest("secrecySystemIdea", secrecySystemIdea);
		putToRequest("needReload", true);
		addActionMessage("意见稿审批成功！");
		
		// idea2Lastly is applied to the record returned by update, and the save result of the new
		// lastly record is not checked.
		SecrecySystemLastly lastly = secrecySystemIdeaService.idea2Lastly(secrecySystemIdea);
		secrecySystemLastlyService.save(lastly);
		
		return SUCCESS;
	}

	public String takeChildren(){
		secrecySystemIdea = secrecySystemIdeaService.get(secrecySystemIdea.getSecrecySystemIdeaId());
		// Only the current user's organ district is put into the request for choosing receiving
		// organs.
		District district = getCurrentUser().getOrgan().getDistrict();
		putToRequest("district", district);
		return SUCCESS;
	}	
	
	public String takeChildrening(){
		// The bound receive carries the chosen organ ids as one comma-separated string in the
		// organ's id, together with the idea reference.
		String organId = secrecySystemIdeaReceive.getOrganId().getOrganId();
		String secrecySystemIdeaId = secrecySystemIdeaReceive.getSecrecySystemIdeaId().getSecrecySystemIdeaId();

		SecrecySystemIdeaReceive receive = new SecrecySystemIdeaReceive();
		secrecySystemIdea = secrecySystemIdeaService.get(secrecySystemIdeaId);

		// A probe holding only the idea is used to find every existing receive row for that idea;
		// they are all deleted before the new rows are written.
		receive.setSecrecySystemIdeaId(secrecySystemIdea);
		List<SecrecySystemIdeaReceive> list = secrecySystemIdeaReceiveService.queryList(null, receive);
		secrecySystemIdeaReceiveService.deleteBatch(list);

		
		// One receive row is saved per id; for example, "o1,o2" creates two rows. A repeated id
		// produces a repeated row.
		String[] organs = organId.split(",");
		for (int i = 0; i < organs.length; i++) {
			organId = organs[i];

			Organ organ = new Organ();
			organ.setOrganId(organId);

			SecrecySystemIdeaReceive organReceive = new SecrecySystemIdeaReceive();
			organReceive.setOrganId(organ);
			// New rows reuse the idea reference bound from the request, not the reloaded idea;
			// both carry the same id.
			organReceive.setSecrecySystemIdeaId(secrecySystemIdeaReceive
					.getSecrecySystemIdeaId());

			secrecySystemIdeaReceiveService.save(organReceive);
		}
		
		// After the rows are written, the idea is marked published with the current date and
		// updated.
		secrecySystemIdea.setPublishState(1);
		secrecySystemIdea.setPublishDate(new Date());
		
		secrecySystemIdeaService.update(secrecySystemIdea);
		
		putToRequest("secrecySystemIdea", secrecySystemIdea);
		putToRequest("secrecySystemIdeaReceive", secrecySystemIdeaReceive);
		putToRequest("needReload", true);
		this.addActionMessage("意见稿下发成功！");
		return SUCCESS;
	}	
	
	
	
	

	/**
	 * None of the services is created in this class, so each must be set through its setter before
	 * any action method runs.
	 */
	public SecrecySystemLastlyService getSecrecySystemLastlyService() {
		return secrecySystemLastlyService;
	}

	public void setSecrecySystemLastlyService(
			SecrecySystemLastlyService secrecySystemLastlyService) {
		this.secrecySystemLastlyService = secrecySystemLastlyService;
	}

	public SecrecySystemLastly getSecrecySystemLastly() {
		return secrecySystemLastly;
	}

	public void setSecrecySystemLastly(SecrecySystemLastly secrecySystemLastly) {
		this.secrecySystemLastly = secrecySystemLastly;
	}

	public Organ getOrgan() {
		return organ;
	}

	public void setOrgan(Organ organ) {
		this.organ = organ;
	}


	public SecrecySystemIdeaService getSecrecySystemIdeaService() {
		return secrecySystemIdeaService;
	}


	public void setSecrecySystemIdeaService(
			SecrecySystemIdeaService secrecySystemIdeaService) {
		this.secrecySystemIdeaService = secrecySystemIdeaService;
	}


	public SecrecySystemIdea getSecrecySystemIdea() {
		return secrecySystemIdea;
	}


	public void setSecrecySystemIdea(SecrecySystemIdea secrecySystemIdea) {
		this.secrecySystemIdea = secrecySystemIdea;
	}


	public DistrictService getDistrictService() {
		return districtService;
	}


	public void setDistrictService(DistrictService districtService) {
		this.districtService = districtService;
	}


	/**
	 * After list_lastly or list_idea this returns the district resolved for the query, not
	 * necessarily the one that was submitted.
	 */
	public District getDistrict() {
		return district;
	}


	public void setDistrict(District district) {
		this.district = district;
	}


	public SecrecySystemIdeaReceive getSecrecySystemIdeaReceive() {
		return secrecySystemIdeaReceive;
	}


	public void setSecrecySystemIdeaReceive(
			SecrecySystemIdeaReceive secrecySystemIdeaReceive) {
		this.secrecySystemIdeaReceive = secrecySystemIdeaReceive;
	}


	public SecrecySystemIdeaReceiveService getSecrecySystemIdeaReceiveService() {
		return secrecySystemIdeaReceiveService;
	}


	public void setSecrecySystemIdeaReceiveService(
			SecrecySystemIdeaReceiveService secrecySystemIdeaReceiveService) {
		this.secrecySystemIdeaReceiveService = secrecySystemIdeaReceiveService;
	}


	public HarvestOrganIdea getHarvestOrganIdea() {
		return harvestOrganIdea;
	}


	public void setHarvestOrganIdea(HarvestOrganIdea harvestOrganIdea) {
		this.harvestOrganIdea = harvestOrganIdea;
	}


	public HarvestOrganIdeaService getHarvestOrganIdeaService() {
		return harvestOrganIdeaService;
	}


	public void setHarvestOrganIdeaService(
			HarvestOrganIdeaService harvestOrganIdeaService) {
		this.harvestOrganIdeaService = harvestOrganIdeaService;
	}
}
