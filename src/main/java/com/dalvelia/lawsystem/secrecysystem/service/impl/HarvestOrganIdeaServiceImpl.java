/*
 * Builds one HQL query over HarvestOrganIdea from whichever filters are filled in, then runs it,
 * paged when a PageSortModel is given. The idea's own filters come first, then the creating organ
 * and the district layer. Each one adds an AND clause and a named parameter to the shared map, so
 * a clause and its parameter must always be added together. Results come back newest-modified
 * first, and ties are broken by creation time.
 */
package com.dalvelia.lawsystem.secrecysystem.service.impl;

import com.dalvelia.lawsystem.secrecysystem.service.HarvestOrganIdeaService;
import com.dalvelia.lawsystem.secrecysystem.vo.HarvestOrganIdea;
import com.dalvelia.platform.base.service.GenericServiceTemplate;
import com.dalvelia.platform.district.domain.District;
import com.dalvelia.platform.organization.organ.domain.Organ;

import ec.common.PageSortModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
* @Title:HarvestOrganIdeaServiceImpl
 */
public class HarvestOrganIdeaServiceImpl extends GenericServiceTemplate<HarvestOrganIdea,String> implements HarvestOrganIdeaService {

    /**
     * @return List<HarvestOrganIdea>
     * @MethodName queryList
     * @Description   分页查询列表
     * @Param model，HarvestOrganIdea , organ(创建机关), district(当前用户的行政区划)
     **/
    @Override
    public List<HarvestOrganIdea> queryList(PageSortModel<HarvestOrganIdea> model, HarvestOrganIdea idea, Organ organ, District district) {
        // This empty list is replaced by one of the findList results below before it is returned.
        List<HarvestOrganIdea> harvestOrganIdeas = new ArrayList<HarvestOrganIdea>();
        Map map = new HashMap();
        // WHERE 1=1 lets every later filter begin with " and " whether or not an earlier filter
        // was added.
        StringBuilder builder = new StringBuilder("FROM HarvestOrganIdea s WHERE 1=1 ");
        // 判断搜索条件
        if (idea != null) {
            // 所属保密制度意见
            if (idea.getSecrecySystemIdea() != null && idea.getSecrecySystemIdea().getSecrecySystemIdeaId() != null && !"".equals(idea.getSecrecySystemIdea().getSecrecySystemIdeaId())) {
                builder.append(" and s.secrecySystemIdea.secrecySystemIdeaId = :secrecySystemIdeaId");
                map.put("secrecySystemIdeaId", idea.getSecrecySystemIdea().getSecrecySystemIdeaId());
            }
            //成员单位
            if (idea.getOrgan() != null && idea.getOrgan().getOrganId() != null && !"".equals(idea.getOrgan().getOrganId())) {
                // The parameter is named hoi_organId rather than organId because the create-organ
                // filter below already uses organId. With a shared key, the second put would
                // overwrite the first whenever both filters apply.
                builder.append(" and s.organ.organId = :hoi_organId");
                map.put("hoi_organId", idea.getOrgan().getOrganId());
            }
            //成员单位序号
            if (idea.getSort() != null && !"".equals(idea.getSort().toString())) {
                builder.append(" and s.sort = :sort");
                map.put("sort", idea.getSort());
            }
            //状态
            if (idea.getState() != null && !"".equals(idea.getState().toString())) {
                builder.append(" and s.state = :state");
                map.put("state", idea.getState());
            }
        }

        if(organ != null) {
            // Only a null organ skips this filter. A non-null organ is matched on its organId
            // exactly as returned.
            builder.append(" and s.createOrgan.organId = :organId");
            map.put("organId", organ.getOrganId());
        }

        if(district != null && district.getLayer() != null && !"".equals(district.getLayer())) {
            builder.append(" and s.createOrgan.district.layer like :layer");
            // The trailing % makes this a prefix match. A layer of 0102 also selects organs whose
            // district layer is 010203.
            map.put("layer", district.getLayer() + "%");
        }

        // 按修改时间和建立时间倒序排序
        builder.append(" ORDER BY s.modifyTime DESC, s.createTime DESC");

        // Without a model, every matching row is returned unpaged. With one, findList applies the
        // model's paging.
        if (model == null)
            harvestOrganIdeas = findList(builder.toString(), map);
        else {
            harvestOrganIdeas = findList(builder.toString(), map, model);
        }
        return harvestOrganIdeas;
    }
}
