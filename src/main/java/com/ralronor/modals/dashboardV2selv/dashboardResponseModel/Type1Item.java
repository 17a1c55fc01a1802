/*
 * Holds one type-1 dashboard card as decoded by Gson: a title string and a list of DataList
 * entries. Each entry wraps a single field string.
 */
package com.ralronor.modals.dashboardV2selv.dashboardResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One type-1 dashboard card ("typeOneItems"): a top title and a grid of "label|value" fields.
 */
public class Type1Item {

    @SerializedName("topTitle")
    @Expose
    private String topTitle;
    /**
     * Each JSON element becomes a DataList. The field is null if "dataList" is missing, and the
     * getter returns this same list.
     */
    @SerializedName("dataList")
    @Expose
    private ArrayList<DataList> dataList = null;

    public String getTopTitle() {
        return topTitle;
    }

    public void setTopTitle(String topTitle) {
        this.topTitle = topTitle;
    }

    public ArrayList<DataList> getDataList() {
        return dataList;
    }

    public void setDataList(ArrayList<DataList> dataList) {
        this.dataList = dataList;
    }

    /**
     * One field of the card, as "label|value".
     */
    public static class DataList {

        /**
         * Holds both parts in one string, for example "Sales|120". Text before the bar is the
         * label and text after it is the value.
         */
        @SerializedName("field")
        @Expose
        private String field;

        public String getField() {
            return field;
        }

        public void setField(String field) {
            this.field = field;
        }
    }
}
