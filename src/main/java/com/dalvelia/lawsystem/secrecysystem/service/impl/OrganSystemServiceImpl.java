/*
 * Provides three paged queries over OrganSystem records that share the same optional title and
 * document-letter substring filters and differ only in scope. getAllPageList keeps reported
 * records created in the user's own district code. getPageList keeps records created by the user's
 * own organ, whatever their report state. getAllPageListByDistrict keeps reported records whose
 * creating organ's district layer starts with the given layer. Each method builds the HQL and its
 * parameter map side by side and hands both, with the model, to findList; none of them adds an
 * ORDER BY.
 */
package com.dalvelia.lawsystem.secrecysystem.service.impl;

import com.dalvelia.lawsystem.secrecysystem.service.OrganSystemService;
import com.dalvelia.lawsystem.secrecysystem.vo.OrganSystem;
import com.dalvelia.platform.base.service.GenericServiceTemplate;
import com.dalvelia.platform.district.domain.District;
import com.dalvelia.platform.permission.user.domain.User;

import ec.common.PageSortModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Title: OrganSystemServiceImpl
 */
public class OrganSystemServiceImpl extends GenericServiceTemplate<OrganSystem, String> implements OrganSystemService {

    /**
     * @return List<OrganSystem>
     * @MethodName getAllPageList
     * @Description   查询属于该用户所在区域
     * @Param model, organSystem, loadUser
     **/
    public List<OrganSystem> getAllPageList(PageSortModel<OrganSystem> model, OrganSystem organSystem, User loadUser) {
        Map map = new HashMap();
        StringBuilder builder = new StringBuilder("FROM OrganSystem os WHERE 1=1 ");
        // 按标题和字号查询
        if (organSystem != null) {
            if (organSystem.getOrganSystemTitle() != null && !"".equals(organSystem.getOrganSystemTitle())) {
                // Wrapping the input in % on both sides makes this a substring match. A title
                // filter of rules selects any title that contains rules anywhere.
                builder.append(" AND os.organSystemTitle LIKE :title ");
                map.put("title", "%" + organSystem.getOrganSystemTitle() + "%");
            }
            if (organSystem.getOrganSystemLetter() != null && !"".equals(organSystem.getOrganSystemLetter())) {
                builder.append(" AND os.organSystemLetter LIKE :letter ");
                map.put("letter", "%" + organSystem.getOrganSystemLetter() + "%");
            }
        }
        // 查询行政区划范围
        builder.append(" AND os.createOrgan.district.districtCode = :districtCode ");
        // loadUser, its organ and that organ's district are dereferenced without checks. All three
        // must be non-null, or a NullPointerException is thrown.
        map.put("districtCode", loadUser.getOrgan().getDistrict().getDistrictCode());
        // 查询已上报的数据
        builder.append(" AND os.reportState = :reportState ");
        map.put("reportState", 1);
        return findList(builder.toString(), map, model);
    }

    /**
     * @return List<OrganSystem>
     * @MethodName getPageList
     * @Description   查询属于登录用户信息
     * @Param model, organSystem, loadUser
     **/
    public List<OrganSystem> getPageList(PageSortModel<OrganSystem> model, OrganSystem organSystem, User loadUser) {
        Map map = new HashMap();
        StringBuilder builder = new StringBuilder("FROM OrganSystem os WHERE 1=1 ");

        if (organSystem != null) {
            if (organSystem.getOrganSystemTitle() != null && !"".equals(organSystem.getOrganSystemTitle())) {
                builder.append(" AND os.organSystemTitle LIKE :title ");
                map.put("title", "%" + organSystem.getOrganSystemTitle() + "%");
            }
            if (organSystem.getOrganSystemLetter() != null && !"".equals(organSystem.getOrganSystemLetter())) {
                builder.append(" AND os.organSystemLetter LIKE :letter ");
                map.put("letter", "%" + organSystem.getOrganSystemLetter() + "%");
            }


        }
        // 查询属于登录用户的机关
        builder.append(" AND os.createOrgan = :organ ");
        // The organ entity itself is bound, so HQL compares it by its identifier. No reportState
        // clause is added in this method.
        map.put("organ", loadUser.getOrgan());

        return findList(builder.toString(), map, model);
    }

    /**
     * @return List<OrganSystem>
     * @MethodName getAllPageListByDistrict
     * @Description   查询属于区域信息
     * @Param model, district, organSystem
     **/
    public List<OrganSystem> getAllPageListByDistrict(PageSortModel<OrganSystem> model, District district, OrganSystem organSystem) {
        Map map = new HashMap();
        StringBuilder builder = new StringBuilder("FROM OrganSystem os WHERE 1=1 ");
        // These are the same optional filters as in getAllPageList. A null organSystem leaves only
        // the district and report-state clauses.
        if (organSystem != null) {
            if (organSystem.getOrganSystemTitle() != null && !"".equals(organSystem.getOrganSystemTitle())) {
                builder.append(" AND os.organSystemTitle LIKE :title ");
                map.put("title", "%" + organSystem.getOrganSystemTitle() + "%");
            }
            if (organSystem.getOrganSystemLetter() != null && !"".equals(organSystem.getOrganSystemLetter())) {
                builder.append(" AND os.organSystemLetter LIKE :letter ");
                map.put("letter", "%" + organSystem.getOrganSystemLetter() + "%");
            }
        }
        if (district != null && district.getLayer() != null && !"".equals(district.getLayer())) {
            // A prefix match on the layer covers the district and all of its subordinates; a blank
            // layer disables the filter.
            builder.append(" and os.createOrgan.district.layer like :layer");
            map.put("layer", district.getLayer() + "%");
        }
        // 查询已上报的数据
        builder.append(" AND os.reportState = :reportState ");
        map.put("reportState", 1);

        return findList(builder.toString(), map, model);
    }
}
