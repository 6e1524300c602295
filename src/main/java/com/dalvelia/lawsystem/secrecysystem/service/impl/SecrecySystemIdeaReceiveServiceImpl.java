/*
 * Lists SecrecySystemIdeaReceive rows filtered by an optional idea and an optional organ. The
 * result is unpaged when no PageSortModel is given and paged otherwise. On the entity,
 * getSecrecySystemIdeaId and getOrganId return objects, and their own ids are read for the
 * filters.
 */
package com.dalvelia.lawsystem.secrecysystem.service.impl;

import com.dalvelia.lawsystem.secrecysystem.service.SecrecySystemIdeaReceiveService;
import com.dalvelia.lawsystem.secrecysystem.vo.SecrecySystemIdeaReceive;
import com.dalvelia.platform.base.service.GenericServiceTemplate;

import ec.common.PageSortModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Title: SecrecySystemIdeaReceiveServiceImpl
 */
public class SecrecySystemIdeaReceiveServiceImpl extends GenericServiceTemplate<SecrecySystemIdeaReceive,String> implements SecrecySystemIdeaReceiveService {
    /**
     * @return List<SecrecySystemIdeaReceive>
     * @MethodName queryList
     * @Description   查询列表
     * @Param model，secrecySystemIdeaReceive
     **/
    @Override
    public List<SecrecySystemIdeaReceive> queryList(PageSortModel<SecrecySystemIdeaReceive> model, SecrecySystemIdeaReceive secrecySystemIdeaReceive) {
        List<SecrecySystemIdeaReceive> secrecySystemIdeaReceives = new ArrayList<SecrecySystemIdeaReceive>();
        Map map = new HashMap();
        // The HQL adds no ORDER BY clause.
        StringBuilder builder = new StringBuilder("FROM SecrecySystemIdeaReceive s WHERE 1=1 ");
        // 判断搜索条件
        if (secrecySystemIdeaReceive != null) {
            // 所属保密制度意见
            if (secrecySystemIdeaReceive.getSecrecySystemIdeaId() != null && secrecySystemIdeaReceive.getSecrecySystemIdeaId().getSecrecySystemIdeaId() != null && !"".equals(secrecySystemIdeaReceive.getSecrecySystemIdeaId().getSecrecySystemIdeaId())) {
                builder.append(" and s.secrecySystemIdeaId.secrecySystemIdeaId = :secrecySystemIdeaId");
                map.put("secrecySystemIdeaId", secrecySystemIdeaReceive.getSecrecySystemIdeaId().getSecrecySystemIdeaId());
            }
            // 区分机关
            if (secrecySystemIdeaReceive.getOrganId() != null && secrecySystemIdeaReceive.getOrganId().getOrganId() != null && !"".equals(secrecySystemIdeaReceive.getOrganId().getOrganId())) {
                // The organ id is read from the receive record's organId, but it is matched
                // against the organ of the linked idea, s.secrecySystemIdeaId.organId, and not
                // against a field of the receive row itself.
                builder.append(" and s.secrecySystemIdeaId.organId.organId = :organId");
                map.put("organId", secrecySystemIdeaReceive.getOrganId().getOrganId());
            }
        }
        // With a null model, all matches come back at once. With a model, findList pages them.
        if (model == null)
            secrecySystemIdeaReceives = findList(builder.toString(), map);
        else
            secrecySystemIdeaReceives = findList(builder.toString(), map, model);
        return secrecySystemIdeaReceives;
    }
}
