package com.dalvelia.lawsystem.secrecysystem.service;

import com.dalvelia.lawsystem.secrecysystem.vo.OrganSystem;
import com.dalvelia.lawsystem.secrecysystem.vo.OrganSystemIdea;
import com.dalvelia.platform.base.service.GenericBasicService;

import java.util.List;

/**
 * @Title: OrganSystemIdeaService
 */
public interface OrganSystemIdeaService extends GenericBasicService<OrganSystemIdea, String> {

    /**
     * @return List<OrganSystemIdea>
     * @MethodName getOrganSystemIdeaByOrganSystemIdea
     * @Description   根据规范性文件查询制定说明
     * @Param organSystem
     **/
    List<OrganSystemIdea> getOrganSystemIdeaByOrganSystemIdea(OrganSystem organSystem);
}
