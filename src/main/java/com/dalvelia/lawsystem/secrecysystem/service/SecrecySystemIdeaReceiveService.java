package com.dalvelia.lawsystem.secrecysystem.service;

import com.dalvelia.lawsystem.secrecysystem.vo.SecrecySystemIdeaReceive;
import com.dalvelia.platform.base.service.GenericBasicService;

import ec.common.PageSortModel;

import java.util.List;

/**
 * @Title: SecrecySystemIdeaReceiveService
 */
public interface SecrecySystemIdeaReceiveService  extends GenericBasicService<SecrecySystemIdeaReceive, String>{

    /**
     * @return List<SecrecySystemIdeaReceive>
     * @MethodName queryList
     * @Description   查询列表
     * @Param model，secrecySystemIdeaReceive
     **/
    List<SecrecySystemIdeaReceive> queryList(PageSortModel<SecrecySystemIdeaReceive> model, SecrecySystemIdeaReceive secrecySystemIdeaReceive);


}
