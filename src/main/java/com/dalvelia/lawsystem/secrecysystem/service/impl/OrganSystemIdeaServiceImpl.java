/*
 * Looks up the OrganSystemIdea rows that belong to one OrganSystem, newest created first, in a
 * single unpaged HQL query.
 */
package com.dalvelia.lawsystem.secrecysystem.service.impl;

import com.dalvelia.lawsystem.secrecysystem.service.OrganSystemIdeaService;
import com.dalvelia.lawsystem.secrecysystem.vo.OrganSystem;
import com.dalvelia.lawsystem.secrecysystem.vo.OrganSystemIdea;
import com.dalvelia.platform.base.service.GenericServiceTemplate;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Title: OrganSystemIdeaServiceImpl
 */
public class OrganSystemIdeaServiceImpl extends GenericServiceTemplate<OrganSystemIdea, String> implements OrganSystemIdeaService {
    /**
     * @return List<OrganSystemIdea>，规范性文件或其id为空时返回null
     * @MethodName getOrganSystemIdeaByOrganSystemIdea
     * @Description   根据规范性文件查询制定说明
     * @Param organSystem
     **/
    public List<OrganSystemIdea> getOrganSystemIdeaByOrganSystemIdea(OrganSystem organSystem) {
        List<OrganSystemIdea> organSystemIdeas = null;
        Map map = new HashMap();
        // Both the OrganSystem and its id must be present. Otherwise no query runs and
        // organSystemIdeas stays null, so callers must check for null and not only for an empty
        // list.
        if (organSystem != null && organSystem.getOrganSystemId() != null) {
            StringBuilder hql = new StringBuilder("FROM OrganSystemIdea osi WHERE 1=1 ");
            // 按id搜索查询制定说明
            if (organSystem.getOrganSystemId() != null) {
                hql.append(" AND osi.organSystem.organSystemId = :organSystemId ");
                map.put("organSystemId", organSystem.getOrganSystemId());
            }
            // 按建立时间倒序排序
            hql.append(" ORDER BY osi.createTime DESC ");
            // No PageSortModel is passed, so every matching row is loaded at once.
            organSystemIdeas = findList(hql.toString(),map);
        }
        return organSystemIdeas;
    }
}
