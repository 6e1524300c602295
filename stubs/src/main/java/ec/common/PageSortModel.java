/*
 * 平台替身（stand-in）：代替原平台表格组件的分页排序模型，原平台不可获得。
 * 页码与每页行数从请求参数 {tableId}_p、{tableId}_crd 读取，
 * 自身以 {tableId}_psm 放入请求，供列表页画出分页链接。
 */
package ec.common;

import javax.servlet.http.HttpServletRequest;

/**
 * 分页排序模型
 */
public class PageSortModel<T> {

	public static final int DEFAULT_PAGE_SIZE = 15;

	private String tableId;

	private int page = 1;

	private int pageSize = DEFAULT_PAGE_SIZE;

	private int totalRows;

	private boolean all;

	public PageSortModel(HttpServletRequest request, String tableId) {
		this.tableId = tableId;
		page = Math.max(1, toInt(request.getParameter(tableId + "_p"), 1));
		pageSize = Math.max(1, toInt(request.getParameter(tableId + "_crd"), DEFAULT_PAGE_SIZE));
		request.setAttribute(tableId + "_psm", this);
	}

	private static int toInt(String value, int defaultValue) {
		try {
			return value == null ? defaultValue : Integer.parseInt(value.trim());
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	public int getTotalPages() {
		return all ? 1 : Math.max(1, (totalRows + pageSize - 1) / pageSize);
	}

	public String getTableId() {
		return tableId;
	}

	public int getPage() {
		return page;
	}

	public int getPageSize() {
		return pageSize;
	}

	public int getTotalRows() {
		return totalRows;
	}

	public void setTotalRows(int totalRows) {
		this.totalRows = totalRows;
	}

	public boolean isAll() {
		return all;
	}

	public void setAll(boolean all) {
		this.all = all;
	}
}
