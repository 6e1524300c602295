package com.dalvelia.lawsystem.secrecysystem.service;

import com.dalvelia.exchange.vo.ReportableListDto;
import com.dalvelia.lawsystem.secrecysystem.qo.SecrecySystemLastlyQo;
import com.dalvelia.lawsystem.secrecysystem.vo.SecrecySystemLastly;
import com.dalvelia.platform.base.service.GenericBasicService;
import com.dalvelia.platform.district.domain.District;
import com.dalvelia.platform.organization.organ.domain.Organ;

import ec.common.PageSortModel;

import java.util.List;

/**
 * @Title: SecrecySystemLastlyService
 */
public interface SecrecySystemLastlyService  extends GenericBasicService<SecrecySystemLastly,String>{

    /**
     * @return List<SecrecySystemLastly>
     * @MethodName getSecrecySystemLastlyPageList
     * @Description   查询列表
     * @Param model，secrecySystemLastly，organ，district
     **/
    List<SecrecySystemLastly> getSecrecySystemLastlyPageList(PageSortModel<SecrecySystemLastly> model, SecrecySystemLastly secrecySystemLastly, Organ organ, District district);

    /**
     * @return List<SecrecySystemLastly>
     * @MethodName getSecrecySystemLastlyQueryList
     * @Description   根据机关管理员查询列表
     * @Param model, secrecySystemLastly, organ
     **/
    List<SecrecySystemLastly> getSecrecySystemLastlyQueryList(PageSortModel<SecrecySystemLastly> model, SecrecySystemLastly secrecySystemLastly, Organ organ);

    /**
     * @return void
     * @MethodName saveOrUpdateBatch
     * @Description 批量添加
     * @Param list, organId
     **/
    void saveOrUpdateBatch(List<SecrecySystemLastly> list, String organId);

    /**
     * @return void
     * @MethodName updateBatch
     * @Description 批量关闭
     * @Param secrecySystemLastly
     **/
    void updateBatch(SecrecySystemLastly secrecySystemLastly);

    /**
     * @return ReportableListDto
     * @MethodName convert
     * @Description 批量交换
     * @Param lastlies, type
     **/
    ReportableListDto<?> convert(List<SecrecySystemLastly> lastlies, String type);

    /**
     * Pages through final drafts, using the keyword and the entity carried by the query object as
     * criteria.
     */
    List<SecrecySystemLastly> queryList(PageSortModel<SecrecySystemLastly> model, SecrecySystemLastlyQo qo);

    /**
     * @return int
     * @MethodName ajax_IsPublish
     * @Description 修改发布状态
     * @Param String
     **/
    public int ajax_IsPublish(String secrecySystemLastlyIds);
}
