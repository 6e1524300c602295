/*
 * 平台替身（stand-in）：代替原平台的树节点，原平台不可获得。
 */
package com.dalvelia.common.structure.tree;

/**
 * 树节点：节点ID、节点对象与父节点（父节点按ID认定）
 */
public class TreeNode<T> {

	private String id;

	private T nodeObject;

	private TreeNode<T> parentNode;

	public TreeNode(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public T getNodeObject() {
		return nodeObject;
	}

	public void setNodeObject(T nodeObject) {
		this.nodeObject = nodeObject;
	}

	public TreeNode<T> getParentNode() {
		return parentNode;
	}

	public void setParentNode(TreeNode<T> parentNode) {
		this.parentNode = parentNode;
	}
}
