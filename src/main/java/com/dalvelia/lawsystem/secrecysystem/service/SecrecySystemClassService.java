/*
 * Declares the service for secrecy-system classes: generic operations inherited from
 * GenericBasicService plus getTree, which returns the classes as a list of tree-node maps.
 */
package com.dalvelia.lawsystem.secrecysystem.service;

import com.dalvelia.lawsystem.secrecysystem.vo.SecrecySystemClass;
import com.dalvelia.platform.base.service.GenericBasicService;

import java.util.List;
import java.util.Map;

public interface SecrecySystemClassService extends GenericBasicService<SecrecySystemClass,String>{

    /**
     * 获得树
     * */
    List<Map<String, Object>> getTree(SecrecySystemClass secrecySystemClass);
}
