/*
 * Turns the flat table of SecrecySystemClass rows into the list of maps that MifTreeHelper
 * produces. Each row becomes a TreeNode keyed by its id and linked to a node for its parent, Tree
 * receives the whole node list, and the anonymous MifTreeNodeCreator decides what each output node
 * carries.
 */
package com.dalvelia.lawsystem.secrecysystem.service.impl;

import com.dalvelia.common.structure.tree.Tree;
import com.dalvelia.common.structure.tree.TreeNode;
import com.dalvelia.common.structure.tree.component.MifTreeHelper;
import com.dalvelia.common.structure.tree.component.MifTreeNode;
import com.dalvelia.common.structure.tree.component.MifTreeNodeCreator;
import com.dalvelia.lawsystem.secrecysystem.service.SecrecySystemClassService;
import com.dalvelia.lawsystem.secrecysystem.vo.SecrecySystemClass;
import com.dalvelia.platform.base.service.GenericServiceTemplate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SecrecySystemClassServiceImpl extends GenericServiceTemplate<SecrecySystemClass, String> implements SecrecySystemClassService {
    /**
     * 获取树
     */
    @Override
    public List<Map<String, Object>> getTree(SecrecySystemClass secrecySystemClass) {
        List<SecrecySystemClass> secrecySystemClassList = null;

        List<TreeNode> nodesList = null;
        // The whole class table is loaded; the argument does not filter it.
        secrecySystemClassList = getPersistProxy().getOrmPersistence().findList("FROM SecrecySystemClass");
        nodesList = new ArrayList<TreeNode>();
        //组装TreeNode,确定节点层级关系
        for(final SecrecySystemClass ssc :secrecySystemClassList){
            final TreeNode<SecrecySystemClass> tn = new TreeNode(ssc.getSecrecySystemClassId());
            tn.setNodeObject(ssc);
            SecrecySystemClass parent = ssc.getSecrecySystemClass();
            // A class with no parent is added to nodesList with no parent node set.
            if(parent != null){
                // The parent is wrapped in a new TreeNode that holds only its id and entity. It is
                // a different instance from the parent's own entry in nodesList.
                TreeNode<SecrecySystemClass> tnParent = new TreeNode(parent.getSecrecySystemClassId());
                tnParent.setNodeObject(parent);
                tn.setParentNode(tnParent);
            }
            nodesList.add(tn);
        }
        return new MifTreeHelper(new Tree(nodesList)).format(new MifTreeNodeCreator<SecrecySystemClass>(){
            @Override
            public MifTreeNode createNode(TreeNode<SecrecySystemClass> node) {
                MifTreeNode mtn = new MifTreeNode();
                Map<String,Object> property = new HashMap<String,Object>();
                // Every output node carries the class name as its property, open set to true, its
                // id under data, and the type folder, leaf classes included.
                property.put("name", node.getNodeObject().getSecrecySystemClassName());
                mtn.setProperty(property);

                Map<String,Object> state = new HashMap<String,Object>();
                state.put("open", true);
                mtn.setState(state);

                Map<String,Object> data = new HashMap<String,Object>();
                data.put("id", node.getNodeObject().getSecrecySystemClassId());
                mtn.setData(data);

                mtn.setType("folder");
                return mtn;
            }});
    }

}
