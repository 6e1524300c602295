/*
 * Handles the screens and actions for secrecy policy code records: listing, district query,
 * create, edit, detail, batch delete and publishing. Request parameters arrive through the
 * setters, mainly into secrecyPolicyCode, the id strings and the date range. Each public action
 * method then returns a result name or a redirect back to "list". Create and edit copy the form
 * fields onto an entity before the service saves it. The add, edit, detail and queryDetail pages
 * all receive the same category list from getSecrecyCategoryList. New records start unpublished,
 * and publish() later switches selected records to published in one batch call.
 */
package com.dalvelia.lawsystem.secrecypolicycode.action;

import com.dalvelia.lawsystem.base.service.SecrecyLawSystemService;
import com.dalvelia.lawsystem.base.vo.SecrecyLawSystem;
import com.dalvelia.lawsystem.secrecypolicycode.service.SecrecyPolicyCodeCtgService;
import com.dalvelia.lawsystem.secrecypolicycode.service.SecrecyPolicyCodeService;
import com.dalvelia.lawsystem.secrecypolicycode.vo.SecrecyPolicyCode;
import com.dalvelia.lawsystem.secrecypolicycode.vo.SecrecyPolicyCodeCtg;
import com.dalvelia.platform.base.action.PlatformAction;

import ec.common.PageSortModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/***
 * 保密政策法规（SecrecyPolicyCode）Action
 * 
 *
 */
public class SecrecyPolicyCodeAction extends PlatformAction {
    
    private static final long serialVersionUID = -2561934305983981072L;
    
    // 保密政策法规service
    private SecrecyPolicyCodeService secrecyPolicyCodeService;
    
    // 保密政策法规vo
    private SecrecyPolicyCode secrecyPolicyCode;
    
    // 保密政策法规列表
    private List<SecrecyPolicyCode> secrecyPolicyCodeList;
    
    // 保密政策法规类别service
    private SecrecyPolicyCodeCtgService secrecyPolicyCodeCtgService;

    // 保密法规制度service
    private SecrecyLawSystemService secrecyLawSystemService;

	// 保密法规制度vo
	private SecrecyLawSystem secrecyLawSystem;
    
    // 保密政策法规编号集合，用逗号分隔
    private String secrecyPolicyCodeIds;

	/**
	 * Standalone id parameter read only by queryDetail, which does not look at the id inside
	 * secrecyPolicyCode.
	 */
	private String secrecyPolicyCodeId;
    
    // 开始日期
    private Date startTime;
    
    // 结束日期
    private Date endTime;
    
    // 组织机构ID集合，用逗号分隔
    private String organIds;
    
    // 是否需要重新加载
    private Boolean needReload = false;
    
    /***
     * 保密政策法规列表
     * 
     * @return
     */
    public String list() {
        // Limits the list to records of the current user's organ within startTime to endTime. The
        // result goes into a request attribute, not the secrecyPolicyCodeList field. The
        // PageSortModel uses the same "secrecyPolicyCodeList" name, so its paging and sorting
        // parameters are read from the request under that table name.
        String organId = getCurrentUser().getOrgan().getId();
        PageSortModel pageSortModel = new PageSortModel(getRequest(), "secrecyPolicyCodeList");
        putToRequest("secrecyPolicyCodeList",
                secrecyPolicyCodeService.queryListForEc(pageSortModel, secrecyPolicyCode, organId, startTime, endTime));
        return "list";
    }
    
    /***
     * 按所在地区查询列表
     * 
     * @return
     */
    public String queryList() {
        // Unlike list(), the filter here is the district code of the user's organ, so records from
        // the user's whole district can appear.
        String districtCode = getCurrentUser().getOrgan().getDistrict().getDistrictCode();
        PageSortModel pageSortModel = new PageSortModel(getRequest(), "secrecyPolicyCodeList");
        putToRequest("secrecyPolicyCodeList",
                secrecyPolicyCodeService.getQueryListForEc(pageSortModel, secrecyPolicyCode, districtCode, startTime, endTime));
        return "queryList";
    }
    
    /***
     * 新增页面
     * 
     * @return
     */
    public String add() {
        // The add form only needs the category choices; nothing else is loaded.
        putToRequest("secrecyCategoryList", getSecrecyCategoryList());
        return "add";
    }
    
    /***
     * 新增动作
     * 
     * @return
     */
    public String adding() {
        boolean status = false;
        // A new entity is filled field by field from the bound form object instead of saving that
        // object. This means only these listed fields come from the request. State starts as
        // PUBLISH_NO, which is what makes publish() pick the record up later.
        SecrecyPolicyCode newSecrecyPolicyCode = new SecrecyPolicyCode();
        newSecrecyPolicyCode.setTitle(secrecyPolicyCode.getTitle());
        newSecrecyPolicyCode.setDocNum(secrecyPolicyCode.getDocNum());
        newSecrecyPolicyCode.setFgNum(secrecyPolicyCode.getFgNum());
        newSecrecyPolicyCode.setIssueOrgan(secrecyPolicyCode.getIssueOrgan());
        newSecrecyPolicyCode.setAwardTime(secrecyPolicyCode.getAwardTime());
        newSecrecyPolicyCode.setSecrecyLevel(secrecyPolicyCode.getSecrecyLevel());
        newSecrecyPolicyCode.setSecrecyPolicyCodeCtg(secrecyPolicyCode.getSecrecyPolicyCodeCtg());
        newSecrecyPolicyCode.setSuitArea(secrecyPolicyCode.getSuitArea());
        newSecrecyPolicyCode.setContent(secrecyPolicyCode.getContent());
        newSecrecyPolicyCode.setRemark(secrecyPolicyCode.getRemark());
        newSecrecyPolicyCode.setState(SecrecyPolicyCode.PUBLISH_NO);
        newSecrecyPolicyCode.setCreateTime(new Date());
        newSecrecyPolicyCode.setCreatePerson(getCurrentUser());
        newSecrecyPolicyCode.setCreateDept(getCurrentUser().getUserInfo().getDepartment());
        newSecrecyPolicyCode.setCreateOrgan(getCurrentUser().getUserInfo().getOrgan());
        // Any exception from save is caught and only changes the message. The redirect below
        // happens either way.
        try {
            secrecyPolicyCodeService.save(newSecrecyPolicyCode);
            status = true;
        } catch (Exception e) {
            status = false;
            e.printStackTrace();
        }
        addActionMessage(status ? "新增保密政策法规成功!" : "新增保密政策法规失败!");
        // Set on success and on failure alike, and exposed through getNeedReload.
        needReload = true;
        return redirectActionResult("list");
    }
    
    /***
     * 编辑页面
     * 
     * @return
     */
    public String edit() {
        // A missing form object, a null id or an empty id all lead back to the list with a message
        // before any lookup is tried.
        if (secrecyPolicyCode == null || secrecyPolicyCode.getSecrecyPolicyCodeId() == null || secrecyPolicyCode.getSecrecyPolicyCodeId().equals(""))  {
            addActionMessage("您所访问的资源Id不存在，请确认后重试。");
            return redirectActionResult("list");
        }
        // Replaces the bound form object with the stored record, so the edit page shows persisted
        // values rather than the request's partial object.
        secrecyPolicyCode = secrecyPolicyCodeService.get(secrecyPolicyCode.getSecrecyPolicyCodeId());
        putToRequest("secrecyCategoryList", getSecrecyCategoryList());
        return "edit";
    }
    
    /***
     * 编辑动作
     * 
     * @return
     */
    public String editing() {
        boolean status = false;
        // Loads the stored record and overwrites only the editable fields. State, publish time and
        // the creator fields keep their stored values. The modify organ comes from
        // getCurrentUser().getOrgan(), while adding() takes the create organ from the user info.
        SecrecyPolicyCode oldSecrecyPolicyCode = secrecyPolicyCodeService.get(secrecyPolicyCode.getSecrecyPolicyCodeId());
        oldSecrecyPolicyCode.setTitle(secrecyPolicyCode.getTitle());
        oldSecrecyPolicyCode.setDocNum(secrecyPolicyCode.getDocNum());
        oldSecrecyPolicyCode.setFgNum(secrecyPolicyCode.getFgNum());
        oldSecrecyPolicyCode.setIssueOrgan(secrecyPolicyCode.getIssueOrgan());
        oldSecrecyPolicyCode.setAwardTime(secrecyPolicyCode.getAwardTime());
        oldSecrecyPolicyCode.setSecrecyLevel(secrecyPolicyCode.getSecrecyLevel());
        oldSecrecyPolicyCode.setSecrecyPolicyCodeCtg(secrecyPolicyCode.getSecrecyPolicyCodeCtg());
        oldSecrecyPolicyCode.setSuitArea(secrecyPolicyCode.getSuitArea());
        oldSecrecyPolicyCode.setContent(secrecyPolicyCode.getContent());
        oldSecrecyPolicyCode.setRemark(secrecyPolicyCode.getRemark());
        oldSecrecyPolicyCode.setModifyPerson(getCurrentUser());
        oldSecrecyPolicyCode.setModifyDept(getCurrentUser().getUserInfo().getDepartment());
        oldSecrecyPolicyCode.setModifyOrgan(getCurrentUser().getOrgan());
        oldSecrecyPolicyCode.setModifyTime(new Date());
        // A failure in update is turned into the failure message instead of propagating.
        try {
            secrecyPolicyCodeService.update(oldSecrecyPolicyCode);
            status = true;
        } catch (Exception e) {
            status = false;
        }
        addActionMessage(status ? "更新保密政策法规成功!" : "更新保密政策法规失败!");
        needReload = true;
        return redirectActionResult("list");
    }
    
    /***
     * 批量删除动作
     * 
     * @return
     */
    public String delete() {
        // Rejects null, empty, or a lone comma; any other string, including one with empty entries
        // such as "a,,b", is passed unchanged to deleteBatchWithIds. There is no try block here,
        // so a service exception propagates.
        if (secrecyPolicyCodeIds == null || secrecyPolicyCodeIds.equals("") || secrecyPolicyCodeIds.equals(",")) {
            addActionMessage("您所访问的资源Id不存在，请确认后重试。");
            return redirectActionResult("list");
        }
        secrecyPolicyCodeService.deleteBatchWithIds(secrecyPolicyCodeIds);
        addActionMessage("删除成功!");
        return redirectActionResult("list");
    }
    
    /***
     * 明细页面
     * 
     * @return
     */
    public String detail() {
        // Same guard and reload as edit(); only the returned view differs.
        if (secrecyPolicyCode == null || secrecyPolicyCode.getSecrecyPolicyCodeId() == null || secrecyPolicyCode.getSecrecyPolicyCodeId().equals(""))  {
            addActionMessage("您所访问的资源Id不存在，请确认后重试。");
            return redirectActionResult("list");
        }
        secrecyPolicyCode = secrecyPolicyCodeService.get(secrecyPolicyCode.getSecrecyPolicyCodeId());
        putToRequest("secrecyCategoryList", getSecrecyCategoryList());
        return "detail";
    }
    
    /***
     * 查看
     * 
     * @return
     */
    public String queryDetail(){
    	//明细
    	secrecyPolicyCode = secrecyPolicyCodeService.get(this.secrecyPolicyCodeId);
    	//保密政策法规类别
    	putToRequest("secrecyCategoryList", getSecrecyCategoryList());
    	
    	// The record was looked up by the standalone secrecyPolicyCodeId, with no empty-id guard
    	// before the lookup.
    	return "queryDetail";
    }
    
    /***
     * 获取保密类别集合
     * 
     * @return secrecyPolicyCodeCtgList 列表
     */
    private List<SecrecyPolicyCodeCtg> getSecrecyCategoryList() {
        // A probe object with state 1 serves as the filter handed to getCategoryList.
        SecrecyPolicyCodeCtg secrecyPolicyCodeCtg = new SecrecyPolicyCodeCtg();
        secrecyPolicyCodeCtg.setState(1);
        return secrecyPolicyCodeCtgService.getCategoryList(secrecyPolicyCodeCtg);
    }
    
    /***
     * 发布选中的保密政策法规
     * 
     * @return
     */
    @SuppressWarnings("all")
	public String publish() {
        // Ids come from the inherited getIds(). secrecyPolicyCodeIds is rebuilt from them with a
        // trailing comma: ids "a","b" give "a,b,". Each id is loaded, and ids with no record are
        // skipped. Records already PUBLISH_YES are left out. The others get PUBLISH_YES and the
        // current time and are collected, then saved in a single saveOrUpdateBatch call along with
        // organIds.
        SecrecyPolicyCode policyCode = null;
        List<SecrecyPolicyCode> codeList = new ArrayList<SecrecyPolicyCode>();
        secrecyPolicyCodeIds = "";
        for (String id : getIds()) {
            secrecyPolicyCodeIds += id + ",";
            policyCode = secrecyPolicyCodeService.get(id);
            try {
                if (policyCode != null) {
                    // A record whose state is null throws here. The catch below adds a failure
                    // message and the loop continues with the next id.
                    if (!policyCode.getState().equals(SecrecyPolicyCode.PUBLISH_YES)) {
                        policyCode.setState(SecrecyPolicyCode.PUBLISH_YES);
                        policyCode.setPublishTime(new Date());
                        codeList.add(policyCode);
                    }
                }
            } catch (Exception e) {
                addActionMessage("发布失败!");
            }
        }
        try {
            // When nothing needed publishing, the service is not called, but the success message
            // is still added.
            if (codeList.size() > 0) {
                secrecyPolicyCodeService.saveOrUpdateBatch(codeList, getOrganIds());
            }
            addActionMessage("发布成功!");
        } catch (Exception e) {
            addActionMessage("发布失败!");
        }
        // Returns the "publish" view rather than a redirect; publishing() is the separate step
        // that goes back to the list.
        return "publish";
    }
    
    /***
     * 发布后返回列表
     * 
     * @return
     */
    public String publishing() {
        return redirectActionResult("list");
    }
    
    public SecrecyPolicyCodeService getSecrecyPolicyCodeService() {
        return secrecyPolicyCodeService;
    }

    public void setSecrecyPolicyCodeService(SecrecyPolicyCodeService secrecyPolicyCodeService) {
        this.secrecyPolicyCodeService = secrecyPolicyCodeService;
    }

    public SecrecyPolicyCode getSecrecyPolicyCode() {
        return secrecyPolicyCode;
    }

    public void setSecrecyPolicyCode(SecrecyPolicyCode secrecyPolicyCode) {
        this.secrecyPolicyCode = secrecyPolicyCode;
    }

    public List<SecrecyPolicyCode> getSecrecyPolicyCodeList() {
        return secrecyPolicyCodeList;
    }

    public void setSecrecyPolicyCodeList(List<SecrecyPolicyCode> secrecyPolicyCodeList) {
        this.secrecyPolicyCodeList = secrecyPolicyCodeList;
    }

    public String getSecrecyPolicyCodeIds() {
        return secrecyPolicyCodeIds;
    }

    public void setSecrecyPolicyCodeIds(String secrecyPolicyCodeIds) {
        this.secrecyPolicyCodeIds = secrecyPolicyCodeIds;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public SecrecyPolicyCodeCtgService getSecrecyPolicyCodeCtgService() {
        return secrecyPolicyCodeCtgService;
    }

    public void setSecrecyPolicyCodeCtgService(SecrecyPolicyCodeCtgService secrecyPolicyCodeCtgService) {
        this.secrecyPolicyCodeCtgService = secrecyPolicyCodeCtgService;
    }

    public String getOrganIds() {
        return organIds;
    }

    public void setOrganIds(String organIds) {
        this.organIds = organIds;
    }

    public SecrecyLawSystemService getSecrecyLawSystemService() {
        return secrecyLawSystemService;
    }

    public void setSecrecyLawSystemService(SecrecyLawSystemService secrecyLawSystemService) {
        this.secrecyLawSystemService = secrecyLawSystemService;
    }

    public SecrecyLawSystem getSecrecyLawSystem() {
        return secrecyLawSystem;
    }

    public void setSecrecyLawSystem(SecrecyLawSystem secrecyLawSystem) {
        this.secrecyLawSystem = secrecyLawSystem;
    }

    public String getSecrecyPolicyCodeId() {
        return secrecyPolicyCodeId;
    }

    public void setSecrecyPolicyCodeId(String secrecyPolicyCodeId) {
        this.secrecyPolicyCodeId = secrecyPolicyCodeId;
    }

    /**
     * Lets the view see whether adding() or editing() ran in this request; it stays false
     * otherwise.
     */
    public Boolean getNeedReload() {
        return needReload;
    }

    public void setNeedReload(Boolean needReload) {
        this.needReload = needReload;
    }

}
