/*
 * 平台替身（stand-in）：代替原平台的前端树节点生成接口，原平台不可获得。
 */
package com.dalvelia.common.structure.tree.component;

import com.dalvelia.common.structure.tree.TreeNode;

/**
 * 由树节点生成前端树节点
 */
public interface MifTreeNodeCreator<T> {

	MifTreeNode createNode(TreeNode<T> node);
}
