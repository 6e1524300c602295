package com.dalvelia.lawsystem.secrecysystem.service;

import com.dalvelia.lawsystem.secrecysystem.vo.HarvestOrganIdea;
import com.dalvelia.platform.base.service.GenericBasicService;
import com.dalvelia.platform.district.domain.District;
import com.dalvelia.platform.organization.organ.domain.Organ;

import ec.common.PageSortModel;

import java.util.List;

/**
* @Title: HarvestOrganIdeaService
* @Description: 意见汇总各成员单位意见Service接口
 */
public interface HarvestOrganIdeaService extends GenericBasicService<HarvestOrganIdea,String>{
    /**
     * @return List<HarvestOrganIdea>
     * @MethodName queryList
     * @Description   分页查询列表
     * @Param model，idea，organ，district
     **/
    List<HarvestOrganIdea> queryList(PageSortModel<HarvestOrganIdea> model, HarvestOrganIdea idea, Organ organ, District district);
}
