/*
 * Handles web requests for secrecy work rules and for the opinions and replies attached to them.
 * Each public String method serves one request. List methods build a PageSortModel from the
 * request and put a service result under a request key. Save methods stamp the current user's
 * organ, person and time before calling the service. The del and publish methods load each
 * selected id and send all the records in one updateBatch call. Shared state lives in the
 * secrecyInstitution, secrecyInstitutionIdea and district fields: handlers read the values set
 * through the setters, then usually replace them with the entity loaded or saved, which the view
 * reads back.
 */
package com.dalvelia.lawsystem.secrecyinstitution.action;

import com.dalvelia.common.bean.BeanUtils;
import com.dalvelia.common.bean.rule.CopyRuleEnum;
import com.dalvelia.common.lang.StringUtils;
import com.dalvelia.lawsystem.secrecyinstitution.service.SecrecyInstitutionIdeaService;
import com.dalvelia.lawsystem.secrecyinstitution.service.SecrecyInstitutionService;
import com.dalvelia.lawsystem.secrecyinstitution.vo.SecrecyInstitution;
import com.dalvelia.lawsystem.secrecyinstitution.vo.SecrecyInstitutionIdea;
import com.dalvelia.platform.base.action.PlatformAction;
import com.dalvelia.platform.dataValidate.service.DataValidateService;
import com.dalvelia.platform.district.domain.District;
import com.dalvelia.platform.district.service.DistrictService;
import com.dalvelia.platform.organization.organ.domain.Organ;
import com.dalvelia.platform.permission.user.domain.User;

import ec.common.PageSortModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 保密工作制度管理控制类
 */
public class SecrecyInstitutionAction extends PlatformAction {

	private static final long serialVersionUID = -8067560761376973121L;

	/**
	 * Both the lower-case "setsecrecy..." and the standard "setSecrecy..." setters below write
	 * this field, so either property spelling reaches it.
	 */
	private SecrecyInstitutionService secrecyInstitutionService;// 父类接收子类对象
	/**
	 * On entry this holds the submitted form or filter values. Most handlers then swap it for the
	 * record loaded or saved by its id.
	 */
	private SecrecyInstitution secrecyInstitution;
	private SecrecyInstitutionIdeaService secrecyInstitutionIdeaService;// 父类接收子类对象
	private SecrecyInstitutionIdea secrecyInstitutionIdea;
	private Organ organ;
	/**
	 * Serves both as input (a district carrying only a code) and as output. organList, list_idea
	 * and listCheck overwrite it with the district they resolve.
	 */
	private District district;
	private DistrictService districtService;
	private DataValidateService dataValidateService;
	/**
	 * Read only by organList: "0" or "" turns the mark flag off; null or any other value leaves it
	 * on.
	 */
	private String fromQuery;
	/**
	 * Passed unchanged to getAllPageListByDistrict.
	 */
	private String checkLower;

	public SecrecyInstitutionAction() {
		super();
	}

	/**
	 * 查询本单位的保密制度的方法.
	 * 
	 * @return
	 */
	public String list() {
		PageSortModel model = new PageSortModel(getRequest(), "secrecyInstitutionList");
		// Restricted to the current user's own organ and filtered by whatever values are set on
		// secrecyInstitution.
		putToRequest("secrecyInstitutionList", this.secrecyInstitutionService.getsecrecyInstitutionQueryList(model,
				this.secrecyInstitution, this.getCurrentUser().getOrgan()));
		return SUCCESS;
	}

	/**
	 * Gathers the secrecy bureau organ of the user's district and of every ancestor district, then
	 * lists rules issued by any of them.
	 */
	public String listCheck() {
		PageSortModel model = new PageSortModel(getRequest(), "secrecyInstitutionList");
		String baoMiJuId = secrecyInstitutionService.getBaoMiJuId(this.getCurrentUser().getOrgan().getDistrict());// 保密局id
		List<Organ> orgs = new ArrayList<Organ>();
		// 沿区划层级逐级向上查找各级保密局
		while (StringUtils.isNotEmpty(baoMiJuId)) {
			Organ organ = secrecyInstitutionService.get(baoMiJuId, Organ.class);
			orgs.add(organ);
			// The parent's layer is the current layer minus its last three characters, e.g. a
			// nine-character layer gives a six-character one. A layer of three characters or fewer
			// has no parent and ends the walk.
			if (organ.getDistrict().getLayer().length() > 3) {
				String parentLayer = organ.getDistrict().getLayer().substring(0, organ.getDistrict().getLayer().length() - 3);
				district = secrecyInstitutionService.get(secrecyInstitutionService.getDistrictId(parentLayer),
						District.class);
				baoMiJuId = secrecyInstitutionService.getBaoMiJuId(district);
			} else {
				// An empty id ends the loop. The loop also ends early when getBaoMiJuId returns an
				// empty id for some ancestor district.
				baoMiJuId = "";
			}
		}
		// When no bureau is found, nothing is put under the key at all.
		if (orgs.size() > 0) {
			this.putToRequest("secrecyInstitutionList", this.secrecyInstitutionService.getsecrecyInstitutionPageList(
					model, this.secrecyInstitution, orgs));
		}

		return SUCCESS;
	}

	/**
	 * 增加选中机构查询的保密制度列表的方法.
	 * 
	 * @return
	 */
	@SuppressWarnings("deprecation")
	public String organList() {
		// A submitted district is reloaded by its code; with no district the user's organ's
		// district is used.
		if (district == null) {
			district = this.getCurrentUser().getOrgan().getDistrict();
		} else {
			district = secrecyInstitutionService.get(district.getDistrictCode(), District.class);
		}

		// mark starts true and is cleared only for a fromQuery of "0" or "".
		boolean mark = true;
		if (fromQuery != null && ("0".equals(fromQuery) || "".equals(fromQuery))) {
			mark = false;
		}
		PageSortModel model = new PageSortModel(getRequest(), "secrecyInstitutionList");
		// The district resolved above is checked again: a non-empty code reloads it by code, while
		// an empty code falls back to the user's district.
		if (this.district != null && !"".equals(this.district.getDistrictCode())) {
			// 点击树节点的时候，初始化当前选中地区
			this.district = this.secrecyInstitutionService.get(this.district.getDistrictCode(),
					District.class);
		} else {
			// 默认区划，是用户所在机构的区划
			this.district = this.getCurrentUser().getOrgan().getDistrict();
		}
		putToRequest("secrecyInstitutionList", this.secrecyInstitutionService.getAllPageListByDistrict(model, this
				.getCurrentUser().getOrgan(), this.district, this.secrecyInstitution, mark, this.checkLower));
		return SUCCESS;
	}

	/**
	 * 添加页面,用来接收页面传来的参数
	 * 
	 * @return
	 */
	public String add() {
		// needReload stays false on the blank form; only adding sets it true after a save.
		putToRequest("needReload", Boolean.FALSE);
		// Values already set from the request are kept. Only a missing object gets a new one whose
		// issuing organ is the user's organ.
		if (this.secrecyInstitution == null) {
			this.secrecyInstitution = new SecrecyInstitution();
			this.secrecyInstitution.setIssueOrgan(this.getCurrentUser().getOrgan());
		}
		return SUCCESS;
	}

	/**
	 * 保密制度主页面
	 * 
	 * @return
	 */
	public String main() {
		return SUCCESS;
	}

	/**
	 * 保密制度添加保存的方法.
	 * 
	 * @return
	 */
	public String adding() {
		User currentUser = this.getCurrentUser();
		Organ organ = currentUser.getOrgan();
		// Creator, issuer and times come from the current user and clock, replacing any submitted
		// values for these fields.
		this.secrecyInstitution.setCreateOrgan(organ);
		this.secrecyInstitution.setCreatePerson(currentUser);
		this.secrecyInstitution.setCreateTime(new Date());
		this.secrecyInstitution.setIssueOrgan(organ);
		this.secrecyInstitution.setPublishDate(new Date());
		// New rules start with publishState 1 and state 1. publish later flips state between 1 and
		// 0, and del sets it to 2.
		this.secrecyInstitution.setPublishState(1);
		this.secrecyInstitution.setState(1);
		// The service's return value replaces the field, so a null result leads to needReload
		// false.
		this.secrecyInstitution = this.secrecyInstitutionService.save(this.secrecyInstitution);

		// 判断信息是否保存成功
		if (this.secrecyInstitution != null) {
			putToRequest("needReload", Boolean.TRUE);
		} else {
			putToRequest("needReload", Boolean.FALSE);
		}
		return SUCCESS;
	}

	/**
	 * 保密制度编辑页面的方法.
	 * 
	 * @return
	 */
	public String edit() {
		// Needs secrecyInstitution set with an id; the submitted object is then replaced by the
		// stored record.
		String id = this.secrecyInstitution.getId();
		this.secrecyInstitution = this.secrecyInstitutionService.get(id);
		putToRequest("secrecyInstitution", this.secrecyInstitution);
		return SUCCESS;
	}

	/**
	 * 保密制度导出
	 * 
	 * @return
	 */
	public String export() {
		PageSortModel model = new PageSortModel(getRequest(), "secrecyInstitutionList");
		// Same query as list, but with setAll(true) on the model. The rows go to the result data
		// under the same key instead of into the request.
		model.setAll(true);
		List secrecyInstitutionList = this.secrecyInstitutionService.getsecrecyInstitutionQueryList(model,
				this.secrecyInstitution, this.getCurrentUser().getOrgan());
		Map map = new HashMap();
		map.put("secrecyInstitutionList", secrecyInstitutionList);
		this.setResultData(map);
		this.addActionMessage("导出成功");
		return SUCCESS;
	}

	/**
	 * 保密制度信息修改保存的方法.
	 * 
	 * @return
	 */
	public String editing() {

		User currentUser = this.getCurrentUser();
		Organ organ = currentUser.getOrgan();
		String id = this.secrecyInstitution.getId();
		// Needs an id in the submitted object; the stored record is loaded first so that it, not
		// the form object, gets updated.
		SecrecyInstitution oldSecrecyInstitution = this.secrecyInstitutionService.get(id);
		// Combines the loaded record with the submitted one under CopyRuleEnum.ignoreCaseNull,
		// before the modify fields are stamped on the loaded record.
		BeanUtils.copyProperties(oldSecrecyInstitution, this.secrecyInstitution, CopyRuleEnum.ignoreCaseNull);
		oldSecrecyInstitution.setModifyOrgan(organ);
		oldSecrecyInstitution.setModifyPerson(currentUser);
		oldSecrecyInstitution.setModifyTime(new Date());
		// The update result replaces the field and decides needReload.
		this.secrecyInstitution = this.secrecyInstitutionService.update(oldSecrecyInstitution);

		putToRequest("secrecyInstitution", this.secrecyInstitution);

		// 判断信息是否保存成功
		if (this.secrecyInstitution != null) {
			putToRequest("needReload", Boolean.TRUE);
		} else {
			putToRequest("needReload", Boolean.FALSE);
		}

		return SUCCESS;
	}

	@SuppressWarnings("unchecked")
	public String del() {
		// Each id is loaded and marked state 2 instead of being removed, and all records are
		// written in one batch. An id that loads null throws inside the loop, so no update is
		// sent.
		List ids = getIds();
		List institutions = new ArrayList();
		for (Iterator it = ids.iterator(); it.hasNext();) {
			String id = (String) it.next();
			SecrecyInstitution institution = this.secrecyInstitutionService.get(id);
			institution.setState(2);// 将实体的state状态设置为2,也就是删除状态
			institutions.add(institution);
		}

		this.secrecyInstitutionService.updateBatch(institutions);

		this.addActionMessage("保密制度删除成功！");
		return "delList";
	}

	/**
	 * 查询更多的保密制度的详细信息
	 * 
	 * @return
	 */
	public String detail() {
		// Loads the full record for the id held in the submitted object.
		this.secrecyInstitution = this.secrecyInstitutionService.get(this.secrecyInstitution
				.getId());
		return SUCCESS;
	}

	public String detailList() {
		// Loads exactly as detail does; only the invoked method name differs.
		this.secrecyInstitution = this.secrecyInstitutionService.get(this.secrecyInstitution
				.getId());
		return SUCCESS;
	}

	/***
	 * 保密制度发布(启用禁用)
	 * 
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public String publish() {
		try {
			List ids = getIds();
			List institutions = new ArrayList();
			for (Iterator it = ids.iterator(); it.hasNext();) {
				String id = (String) it.next();
				SecrecyInstitution institution = this.secrecyInstitutionService.get(id);
				// Toggles each record: 0 becomes 1 and 1 becomes 0. Any other state is left
				// unchanged but still included in the batch. For example, states 0, 1 and 2 end as
				// 1, 0 and 2.
				if (institution.getState() == 0) {
					institution.setState(1);// 发布
				} else if (institution.getState() == 1) {
					institution.setState(0);// 取消
				}
				institutions.add(institution);
			}
			this.secrecyInstitutionService.updateBatch(institutions);
		} catch (Exception e) {
			e.printStackTrace();
			this.addActionMessage("保密制度禁用/启用失败！");
			return "lastlyList";
		}
		this.addActionMessage("保密制度禁用/启用成功！");
		return "lastlyList";
	}

	// /***********************************************************************
	// /**************************提意议和答复部分******************************
	// /***********************************************************************
	/**
	 * 提意议和答复列表
	 */
	public String list_idea() {
		PageSortModel model = new PageSortModel(getRequest(), "secrecyInstitutionIdeaList");
		// Unlike organList, the district is resolved through districtService. Both a null district
		// and an empty code fall back to the user's district.
		if (this.district != null) {
			String districtCode = district.getDistrictCode();
			if (districtCode != null && !"".equals(districtCode)) {
				this.district = this.districtService.get(districtCode);
			} else {
				this.district = this.getCurrentUser().getOrgan().getDistrict();
			}
		} else {
			this.district = this.getCurrentUser().getOrgan().getDistrict();
		}

		putToRequest("secrecyInstitutionIdeaList", this.secrecyInstitutionIdeaService.getSecrecySystemIdeaPageList(model,
				this.secrecyInstitutionIdea, null, this.district));
		return SUCCESS;
	}

	/**
	 * 添加(提意议和答复)保密制度页面
	 * 
	 * @return
	 */
	public String add_idea() {
		putToRequest("needReload", Boolean.FALSE);
		return SUCCESS;
	}

	/**
	 * 添加(提意议和答复)保密制度保存的方法.
	 * 
	 * @return
	 */
	public String adding_idea() {
		User currentUser = this.getCurrentUser();
		Organ organ = currentUser.getOrgan();
		// The opinion's creator fields come from the current user, whatever the request sent.
		this.secrecyInstitutionIdea.setCreateOrgan(organ);
		this.secrecyInstitutionIdea.setCreatePerson(currentUser);
		this.secrecyInstitutionIdea.setCreateTime(new Date());

		// The opinion is attached to the rule loaded by the id in secrecyInstitution, so the
		// request must set both objects.
		SecrecyInstitution secrecyInstitution = this.secrecyInstitutionService
				.get(this.secrecyInstitution.getId());

		secrecyInstitutionIdea.setSecrecyInstitution(secrecyInstitution);

		this.secrecyInstitutionIdea = this.secrecyInstitutionIdeaService
				.save(this.secrecyInstitutionIdea);

		// 判断信息是否保存成功
		if (this.secrecyInstitutionIdea != null) {
			putToRequest("needReload", Boolean.TRUE);
		} else {
			putToRequest("needReload", Boolean.FALSE);
		}
		putToRequest("secrecyInstitutionIdea", this.secrecyInstitutionIdea);
		this.addActionMessage("提意见成功！");
		return SUCCESS;
	}

	/**
	 * 查询(答复提意议)页面的方法.
	 * 
	 * @return
	 */
	public String edit_idea() {
		// Opinions are looked up by ideaId, not by the id used for rules.
		String ideaId = this.secrecyInstitutionIdea.getIdeaId();
		this.secrecyInstitutionIdea = this.secrecyInstitutionIdeaService.get(ideaId);
		putToRequest("secrecyInstitutionIdea", this.secrecyInstitutionIdea);
		return SUCCESS;
	}

	/**
	 * 保存(答复提意议)页面的方法.
	 * 
	 * @return
	 */
	public String editing_idea() {
		User currentUser = this.getCurrentUser();
		Organ organ = currentUser.getOrgan();

		// 只把答复写到已存的意见上，提意见的机构、人员、时间与所属制度不变
		SecrecyInstitutionIdea idea = this.secrecyInstitutionIdeaService
				.get(this.secrecyInstitutionIdea.getIdeaId());
		// With no stored opinion for the id, nothing is updated, the field becomes null and
		// needReload is false.
		if (idea != null) {
			idea.setReplyContent(this.secrecyInstitutionIdea.getReplyContent());
			idea = this.secrecyInstitutionIdeaService.update(idea);
		}
		this.secrecyInstitutionIdea = idea;

		putToRequest("secrecyInstitutionIdea", this.secrecyInstitutionIdea);

		// 判断信息是否保存成功
		if (this.secrecyInstitutionIdea != null) {
			putToRequest("needReload", Boolean.TRUE);
		} else {
			putToRequest("needReload", Boolean.FALSE);
		}
		return SUCCESS;
	}

	/**
	 * 查询(提意议和答复)显示更多部分的方法.
	 * 
	 * @return
	 */
	public String detail_idea() {
		this.secrecyInstitution = this.secrecyInstitutionService.get(this.secrecyInstitution
				.getId());

		// A new ArrayList copy of the rule's opinion collection is put in the request for the
		// view.
		putToRequest("secrecyInstitutionIdeas", new ArrayList(this.secrecyInstitution.getSecrecyInstitutionIdeas()));

		return SUCCESS;
	}

	/**
	 * 查看保密制度审查详细信息
	 * 
	 * @return
	 */
	public String viewAuditDetail() {
		return SUCCESS;
	}

	/**
	 * 用来再页面查询选择的机构列表中的保密制度的名称的方法
	 * 
	 * @return
	 */
	public String organIndex() {
		// Requires an organId request parameter; without it getParameter returns null and toString
		// throws.
		String organId = this.getRequest().getParameter("organId").toString();
		PageSortModel model = new PageSortModel(getRequest(), "keySectionlist");
		// Same query as list, but for the organ picked in the page instead of the user's own
		// organ.
		this.putToRequest("secrecyInstitutionList", this.secrecyInstitutionService.getsecrecyInstitutionQueryList(model,
				this.secrecyInstitution, secrecyInstitutionService.get(organId, Organ.class)));
		return SUCCESS;
	}

	public String dataValidate() {
		Map map = new HashMap();
		// The id put in the result map is the same string passed to validateData.
		map.put("id", "19");

		// A null model is passed here instead of a PageSortModel, with the current filter and the
		// user's organ.
		List secrecyInstitutionList = this.secrecyInstitutionService.getsecrecyInstitutionQueryList(null, this.secrecyInstitution,
				this.getCurrentUser().getOrgan());

		map.put("msg", dataValidateService.validateData("保密工作制度", secrecyInstitutionList, "19"));
		this.setResultData(map);
		// Returns the "json" result with the id and the validation message.
		return "json";
	}

	/**
	 * These lower-case accessors read and write the same fields as the standard-spelled ones
	 * further down.
	 */
	public SecrecyInstitutionService getsecrecyInstitutionService() {
		return secrecyInstitutionService;
	}

	public void setsecrecyInstitutionService(SecrecyInstitutionService secrecyInstitutionService) {
		this.secrecyInstitutionService = secrecyInstitutionService;
	}

	public SecrecyInstitution getsecrecyInstitution() {
		return secrecyInstitution;
	}

	public void setsecrecyInstitution(SecrecyInstitution secrecyInstitution) {
		this.secrecyInstitution = secrecyInstitution;
	}

	/**
	 * The organ field is only read and written through this pair; the handlers use local Organ
	 * variables.
	 */
	public Organ getOrgan() {
		return organ;
	}

	public void setOrgan(Organ organ) {
		this.organ = organ;
	}

	public SecrecyInstitutionIdeaService getsecrecyInstitutionIdeaService() {
		return secrecyInstitutionIdeaService;
	}

	public void setsecrecyInstitutionIdeaService(SecrecyInstitutionIdeaService secrecyInstitutionIdeaService) {
		this.secrecyInstitutionIdeaService = secrecyInstitutionIdeaService;
	}

	public SecrecyInstitutionIdea getsecrecyInstitutionIdea() {
		return secrecyInstitutionIdea;
	}

	public void setsecrecyInstitutionIdea(SecrecyInstitutionIdea secrecyInstitutionIdea) {
		this.secrecyInstitutionIdea = secrecyInstitutionIdea;
	}

	public DistrictService getDistrictService() {
		return districtService;
	}

	public void setDistrictService(DistrictService districtService) {
		this.districtService = districtService;
	}

	public District getDistrict() {
		return district;
	}

	public void setDistrict(District district) {
		this.district = district;
	}

	public SecrecyInstitutionService getSecrecyInstitutionService() {
		return secrecyInstitutionService;
	}

	public void setSecrecyInstitutionService(SecrecyInstitutionService secrecyInstitutionService) {
		this.secrecyInstitutionService = secrecyInstitutionService;
	}

	public SecrecyInstitution getSecrecyInstitution() {
		return secrecyInstitution;
	}

	public void setSecrecyInstitution(SecrecyInstitution secrecyInstitution) {
		this.secrecyInstitution = secrecyInstitution;
	}

	public SecrecyInstitutionIdeaService getSecrecyInstitutionIdeaService() {
		return secrecyInstitutionIdeaService;
	}

	public void setSecrecyInstitutionIdeaService(SecrecyInstitutionIdeaService secrecyInstitutionIdeaService) {
		this.secrecyInstitutionIdeaService = secrecyInstitutionIdeaService;
	}

	public SecrecyInstitutionIdea getSecrecyInstitutionIdea() {
		return secrecyInstitutionIdea;
	}

	public void setSecrecyInstitutionIdea(SecrecyInstitutionIdea secrecyInstitutionIdea) {
		this.secrecyInstitutionIdea = secrecyInstitutionIdea;
	}

	/**
	 * Set from the request before organList runs, which reads it for the mark flag.
	 */
	public String getFromQuery() {
		return fromQuery;
	}

	public void setFromQuery(String fromQuery) {
		this.fromQuery = fromQuery;
	}

	public String getCheckLower() {
		return checkLower;
	}

	public void setCheckLower(String checkLower) {
		this.checkLower = checkLower;
	}

	public DataValidateService getDataValidateService() {
		return dataValidateService;
	}

	public void setDataValidateService(DataValidateService dataValidateService) {
		this.dataValidateService = dataValidateService;
	}
}
