package com.ralronor.modals.dashboardV2.tabularDataClientModel;

import java.util.List;

/**
 * One row of a table shown by Adapter_earningTable: its cells, and whether it is a header or a
 * footer row (client side only).
 */
public class TabularDataClientModel {

    private List<String> columnData;
    private boolean isHeader;
    private boolean isFooter;

    public TabularDataClientModel(List<String> columnData, boolean isHeader, boolean isFooter) {
        this.columnData = columnData;
        this.isHeader = isHeader;
        this.isFooter = isFooter;
    }

    public List<String> getColumnData() {
        return columnData;
    }

    public void setColumnData(List<String> columnData) {
        this.columnData = columnData;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public void setHeader(boolean isHeader) {
        this.isHeader = isHeader;
    }

    public boolean isFooter() {
        return isFooter;
    }

    public void setFooter(boolean isFooter) {
        this.isFooter = isFooter;
    }
}
