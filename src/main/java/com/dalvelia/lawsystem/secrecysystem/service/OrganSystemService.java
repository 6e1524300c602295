package com.dalvelia.lawsystem.secrecysystem.service;

import com.dalvelia.lawsystem.secrecysystem.vo.OrganSystem;
import com.dalvelia.platform.base.service.GenericBasicService;
import com.dalvelia.platform.district.domain.District;
import com.dalvelia.platform.permission.user.domain.User;

import ec.common.PageSortModel;

import java.util.List;

/**
 * @Title: OrganSystemService
 * @Description: 规范性文件
 */
public interface OrganSystemService extends GenericBasicService<OrganSystem, String> {
    /**
     * @return List<OrganSystem>
     * @MethodName getAllPageList
     * @Description   查询属于该用户所在区域
     * @Param model, organSystem, loadUser
     **/
    List<OrganSystem> getAllPageList(PageSortModel<OrganSystem> model, OrganSystem organSystem, User loadUser);

    /**
     * @return List<OrganSystem>
     * @MethodName getPageList
     * @Description   查询属于登录用户信息
     * @Param model, organSystem, loadUser
     **/
    List<OrganSystem> getPageList(PageSortModel<OrganSystem> model, OrganSystem organSystem, User loadUser);

    /**
     * @return List<OrganSystem>
     * @MethodName getAllPageListByDistrict
     * @Description   查询属于区域信息
     * @Param model, district, organSystem
     **/
    List<OrganSystem> getAllPageListByDistrict(PageSortModel<OrganSystem> model, District district, OrganSystem organSystem);
}
