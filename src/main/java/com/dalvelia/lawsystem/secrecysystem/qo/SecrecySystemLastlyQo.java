/*
 * Query object that pairs a keyword title with a SecrecySystemLastly entity used as search
 * criteria. Both are plain mutable fields with getters and setters and no logic.
 */
package com.dalvelia.lawsystem.secrecysystem.qo;

import com.dalvelia.lawsystem.secrecysystem.vo.SecrecySystemLastly;

/**
 * 保密制度最终修改成稿 包含关键字查询
 **/
public class SecrecySystemLastlyQo {
    /**
     * 关键字
     */
    private String title;

    /**
     * 查询实体
     */
    private SecrecySystemLastly secrecySystemLastly;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public SecrecySystemLastly getSecrecySystemLastly() {
        return secrecySystemLastly;
    }

    public void setSecrecySystemLastly(SecrecySystemLastly secrecySystemLastly) {
        this.secrecySystemLastly = secrecySystemLastly;
    }
}
