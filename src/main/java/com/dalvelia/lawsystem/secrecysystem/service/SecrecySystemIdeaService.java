package com.dalvelia.lawsystem.secrecysystem.service;

import com.dalvelia.exchange.vo.ReportableListDto;
import com.dalvelia.lawsystem.secrecysystem.vo.SecrecySystemIdea;
import com.dalvelia.lawsystem.secrecysystem.vo.SecrecySystemLastly;
import com.dalvelia.platform.base.service.GenericBasicService;
import com.dalvelia.platform.district.domain.District;
import com.dalvelia.platform.organization.organ.domain.Organ;

import ec.common.PageSortModel;

import java.util.List;

/**
* @Title: SecrecySystemIdeaService
 */
public interface SecrecySystemIdeaService extends GenericBasicService<SecrecySystemIdea, String>{

    /**
     * @return List<SecrecySystemIdea>
     * @MethodName getSecrecySystemIdeaPageList
     * @Description   分页查询列表
     * @Param model，secrecySystemIdea，organ，district
     **/
    List<SecrecySystemIdea> getSecrecySystemIdeaPageList(PageSortModel<SecrecySystemIdea> model, SecrecySystemIdea secrecySystemIdea, Organ organ, District district);

    /**
     * @return List<SecrecySystemIdea>
     * @MethodName getSecrecySystemIdeaQueryList
     * @Description   查询列表，去除最终修改成稿
     * @Param model, secrecySystemLastly, organ
     **/
    List<SecrecySystemIdea> getSecrecySystemIdeaQueryList(PageSortModel<SecrecySystemIdea> model, SecrecySystemLastly secrecySystemLastly, Organ organ);

    /**
     * @return void
     * @MethodName saveOrUpdateBatch
     * @Description 批量更新
     * @Param secrecySystemIdeal, organId
     **/
    public void saveOrUpdateBatch(List<SecrecySystemIdea> secrecySystemIdeal, String organId);

    /**
     * @return void
     * @MethodName updateBatch
     * @Description 批量关闭
     * @Param secrecySystemIdea
     **/
    void updateBatch(SecrecySystemIdea secrecySystemIdea);

    /**
     * @return ReportableListDto<?>
     * @MethodName convert
     * @Description 上报交换平台
     * @Param ideaList, type
     **/
    ReportableListDto<?> convert(List<SecrecySystemIdea> ideaList, String type);

    /**
     * @return List<SecrecySystemIdea>
     * @MethodName getSecrecySystemIdeaByOrgan
     * @Description 查询出所属机关多选的保密制度意见发给机关
     * @Param model, secrecySystemIdea, organId
     **/
    List<SecrecySystemIdea> getSecrecySystemIdeaByOrgan(PageSortModel<SecrecySystemIdea> model, SecrecySystemIdea secrecySystemIdea, String organId);

    /**
     * @return boolean
     * @MethodName ajax_relationship_secrecySystemIdea
     * @Description 意见汇总关联到保密制度流程
     * @Param String
     **/
    boolean ajax_relationship_secrecySystemIdea(String secrecySystemIdeaIds);

    /**
     * @return SecrecySystemLastly
     * @MethodName idea2Lastly
     * @Description 意见汇总复制到保密制度最终修改稿
     * @Param SecrecySystemIdea
     **/
    SecrecySystemLastly idea2Lastly(SecrecySystemIdea secrecySystemIdea);
}
