/*
 * Manages the categories for secrecy policy codes: a paged list, create, edit, batch delete, and a
 * JSON toggle of availability. Form input is bound into secrecyPolicyCodeCtg, and the ids come
 * from secrecyCategoryIds or the inherited ids. Create and edit copy name, state, remark and sort
 * onto an entity and store it through the service. They then redirect to "list" with a status
 * message. The state written here is the field SecrecyPolicyCodeAction filters on (value 1) when
 * it offers categories.
 */
package com.dalvelia.lawsystem.secrecypolicycode.action;

import com.dalvelia.lawsystem.secrecypolicycode.service.SecrecyPolicyCodeCtgService;
import com.dalvelia.lawsystem.secrecypolicycode.vo.SecrecyPolicyCodeCtg;
import com.dalvelia.platform.base.action.PlatformAction;

import ec.common.PageSortModel;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 保密政策法规类别(SecrecyPolicyCodeCtg) Action
 * 
 */
public class SecrecyPolicyCodeCtgAction extends PlatformAction {

    private static final long serialVersionUID = -2561934305983981072L;

    // 保密政策法规类别service
    private SecrecyPolicyCodeCtgService secrecyPolicyCodeCtgService;
    // 保密政策法规类别vo
    private SecrecyPolicyCodeCtg secrecyPolicyCodeCtg;
    // 保密政策法规类别列表
    private List<SecrecyPolicyCodeCtg> secrecyPolicyCodeCtgList;
    // 保密政策法规类别id集合，用逗号分隔
    private String secrecyCategoryIds;
    // 是否需要重新加载
    private Boolean needReload = false;

    /**
     * 列表
     */
    public String list() {
        // Unlike SecrecyPolicyCodeAction, the paged result is kept in the secrecyPolicyCodeCtgList
        // field, which the view reads through its getter. The PageSortModel reads paging and
        // sorting parameters under the same table name.
        PageSortModel pageSortModel = new PageSortModel(getRequest(),
                "secrecyPolicyCodeCtgList");
        secrecyPolicyCodeCtgList = secrecyPolicyCodeCtgService.getContactList(pageSortModel,
                secrecyPolicyCodeCtg);
        return "list";
    }

    public String add() {
        return "add";
    }

    /**
     * 新增
     */
    public String adding() {
        boolean status = false;
        // Only name, state, remark and sort come from the form. Create and modify time are both
        // set to the current time, so a new category starts with the two equal to the millisecond
        // or nearly so.
        SecrecyPolicyCodeCtg newSecrecyPolicyCodeCtg = new SecrecyPolicyCodeCtg();
        newSecrecyPolicyCodeCtg.setName(secrecyPolicyCodeCtg.getName());
        newSecrecyPolicyCodeCtg.setState(secrecyPolicyCodeCtg.getState());
        newSecrecyPolicyCodeCtg.setRemark(secrecyPolicyCodeCtg.getRemark());
        newSecrecyPolicyCodeCtg.setSort(secrecyPolicyCodeCtg.getSort());
        newSecrecyPolicyCodeCtg.setCreateTime(new Date());
        newSecrecyPolicyCodeCtg.setModifyTime(new Date());
        newSecrecyPolicyCodeCtg.setCreateUser(getCurrentUser());
        newSecrecyPolicyCodeCtg.setCreateOrgan(getCurrentUser().getUserInfo().getOrgan());
        // Any exception from save is swallowed into the failure message; the redirect and
        // needReload follow regardless.
        try {
            secrecyPolicyCodeCtgService.save(newSecrecyPolicyCodeCtg);
            status = true;
        } catch (Exception e) {
            status = false;
        }
        addActionMessage(status ? "新增保密类别成功!" : "新增保密类别失败!");
        needReload = true;
        return redirectActionResult("list");
    }

    /**
     * 编辑
     */
    public String edit() {
        // 判断id是否存在,不能的话提示不能访问
        if (secrecyPolicyCodeCtg == null
                || secrecyPolicyCodeCtg.getSecrecyCategoryId() == null
                || secrecyPolicyCodeCtg.getSecrecyCategoryId().equals("")) {
            addActionMessage("您所访问的资源Id不存在，请确认后重试。");
            return redirectActionResult("list");
        }
        // Swaps the bound form object for the stored category so the edit page shows persisted
        // values.
        secrecyPolicyCodeCtg = secrecyPolicyCodeCtgService
                .get(secrecyPolicyCodeCtg.getSecrecyCategoryId());
        return "edit";
    }

    /**
     * 编辑动作
     */
    public String editing() {
        boolean status = false;
        // Loads the stored category and overwrites its editable fields. Creator and create time
        // keep their stored values. The entity goes back through save, the same service method
        // adding() uses.
        SecrecyPolicyCodeCtg oldSecrecyPolicyCodeCtg = secrecyPolicyCodeCtgService
                .get(secrecyPolicyCodeCtg.getSecrecyCategoryId());

        oldSecrecyPolicyCodeCtg.setName(secrecyPolicyCodeCtg.getName());
        oldSecrecyPolicyCodeCtg.setSort(secrecyPolicyCodeCtg.getSort());
        oldSecrecyPolicyCodeCtg.setState(secrecyPolicyCodeCtg.getState());
        oldSecrecyPolicyCodeCtg.setRemark(secrecyPolicyCodeCtg.getRemark());
        oldSecrecyPolicyCodeCtg.setModifyUser(getCurrentUser());
        oldSecrecyPolicyCodeCtg.setModifyTime(new Date());
        oldSecrecyPolicyCodeCtg.setModifyOrgan(getCurrentUser().getOrgan());
        try {
            secrecyPolicyCodeCtgService.save(oldSecrecyPolicyCodeCtg);
            status = true;
        } catch (Exception e) {
            status = false;
        }
        addActionMessage(status ? "更新保密类别成功!" : "更新保密类别失败!");
        needReload = true;
        return redirectActionResult("list");
    }

    /**
     * 批量删除动作
     */
    public String delete() {
        // Same guard as SecrecyPolicyCodeAction.delete(): null, empty or "," return early. Any
        // other string goes straight to deleteBatchIds without a try block.
        if (secrecyCategoryIds == null || secrecyCategoryIds.equals("")
                || secrecyCategoryIds.equals(",")) {
            addActionMessage("您所访问的资源Id不存在，请确认后重试。");
            return redirectActionResult("list");
        }
        secrecyPolicyCodeCtgService.deleteBatchIds(secrecyCategoryIds);
        addActionMessage("删除成功!");
        return redirectActionResult("list");
    }
    
    //启用/禁用
  	public String available(){
  		// Uses the inherited ids and replies with JSON through setResultData and the "json" result
  		// instead of redirecting. The message is the same fixed text on every call; an exception
  		// from updateAvailable is not caught here.
  		Map<String,Object> resultData = new HashMap<String, Object>();
  		String message = "启用/禁用成功";
  		
  		//启用/禁用操作
  		secrecyPolicyCodeCtgService.updateAvailable(ids);
  		resultData.put("message", message);
  		
  		//json 返回
  		setResultData(resultData);
  		return "json";
  	}

    public SecrecyPolicyCodeCtgService getSecrecyPolicyCodeCtgService() {
        return secrecyPolicyCodeCtgService;
    }

    public void setSecrecyPolicyCodeCtgService(
            SecrecyPolicyCodeCtgService secrecyPolicyCodeCtgService) {
        this.secrecyPolicyCodeCtgService = secrecyPolicyCodeCtgService;
    }

    public SecrecyPolicyCodeCtg getSecrecyPolicyCodeCtg() {
        return secrecyPolicyCodeCtg;
    }

    public void setSecrecyPolicyCodeCtg(SecrecyPolicyCodeCtg secrecyPolicyCodeCtg) {
        this.secrecyPolicyCodeCtg = secrecyPolicyCodeCtg;
    }

    public List<SecrecyPolicyCodeCtg> getSecrecyPolicyCodeCtgList() {
        return secrecyPolicyCodeCtgList;
    }

    public void setSecrecyPolicyCodeCtgList(
            List<SecrecyPolicyCodeCtg> secrecyPolicyCodeCtgList) {
        this.secrecyPolicyCodeCtgList = secrecyPolicyCodeCtgList;
    }

    public String getSecrecyCategoryIds() {
        return secrecyCategoryIds;
    }

    public void setSecrecyCategoryIds(String secrecyCategoryIds) {
        this.secrecyCategoryIds = secrecyCategoryIds;
    }

    /**
     * True only after adding() or editing() ran in this request, whatever their outcome.
     */
    public Boolean getNeedReload() {
        return needReload;
    }

    public void setNeedReload(Boolean needReload) {
        this.needReload = needReload;
    }
    
}
