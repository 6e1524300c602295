/*
 * 平台替身（stand-in）：代替原平台的树结构，原平台不可获得。
 */
package com.dalvelia.common.structure.tree;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 由节点列表按父节点ID组成的树
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class Tree {

	private Map<String, TreeNode> nodes = new LinkedHashMap<String, TreeNode>();

	public Tree(List<TreeNode> nodeList) {
		for (TreeNode node : nodeList) {
			nodes.put(node.getId(), node);
		}
	}

	/** 父节点为空或不在树中的节点 */
	public List<TreeNode> getRoots() {
		List<TreeNode> roots = new ArrayList<TreeNode>();
		for (TreeNode node : nodes.values()) {
			if (node.getParentNode() == null || !nodes.containsKey(node.getParentNode().getId())) {
				roots.add(node);
			}
		}
		return roots;
	}

	public List<TreeNode> getChildren(TreeNode parent) {
		List<TreeNode> children = new ArrayList<TreeNode>();
		for (TreeNode node : nodes.values()) {
			if (node.getParentNode() != null && parent.getId().equals(node.getParentNode().getId())) {
				children.add(node);
			}
		}
		return children;
	}
}
