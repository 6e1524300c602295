/*
 * 平台替身（stand-in）：代替原平台的前端树格式化工具，原平台不可获得。
 */
package com.dalvelia.common.structure.tree.component;

import com.dalvelia.common.structure.tree.Tree;
import com.dalvelia.common.structure.tree.TreeNode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 把树格式化为嵌套的 Map 列表（property、state、data、type、children）
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class MifTreeHelper {

	private Tree tree;

	public MifTreeHelper(Tree tree) {
		this.tree = tree;
	}

	public List<Map<String, Object>> format(MifTreeNodeCreator creator) {
		return format(tree.getRoots(), creator);
	}

	private List<Map<String, Object>> format(List<TreeNode> nodes, MifTreeNodeCreator creator) {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		for (TreeNode node : nodes) {
			MifTreeNode mtn = creator.createNode(node);
			Map<String, Object> map = new LinkedHashMap<String, Object>();
			map.put("property", mtn.getProperty());
			map.put("state", mtn.getState());
			map.put("data", mtn.getData());
			map.put("type", mtn.getType());
			map.put("children", format(tree.getChildren(node), creator));
			list.add(map);
		}
		return list;
	}
}
