/*
 * Decodes the store analysis report in three levels: a success flag and code, a list of
 * MonthDatum, and under each month a list of DataArray sub-sections. Both nested levels carry
 * their own expanded flag, so an expandable list can open a month and, inside it, each sub-section
 * independently. The label data strings are kept raw; nothing in this class splits them.
 */
package com.ralronor.modals.storeAnalysisReportModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the store analysis report: one entry per month, each with its "key|value^key|value"
 * label data and titled sub-sections. The expanded flags are local.
 */
public class StoreAnalysisReportDataModel {

    /**
     * A boxed Boolean: it is null when the reply has no Success key, and unboxing it then throws
     * NullPointerException.
     */
    @SerializedName("Success")
    @Expose
    private Boolean success;
    @SerializedName("Code")
    @Expose
    private String code;
    /**
     * Null, not empty, when the reply has no MonthData key.
     */
    @SerializedName("MonthData")
    @Expose
    private List<MonthDatum> monthData = null;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<MonthDatum> getMonthData() {
        return monthData;
    }

    public void setMonthData(List<MonthDatum> monthData) {
        this.monthData = monthData;
    }

    /**
     * One month of the report.
     */
    public static class MonthDatum {

        /**
         * Not annotated, so each decoded month starts collapsed; setExpanded changes only this
         * month, not its sub-sections.
         */
        private boolean isExpanded;
        @SerializedName("month_name")
        @Expose
        private String monthName;
        @SerializedName("month_year")
        @Expose
        private String monthYear;
        /**
         * The month's own summary string, separate from the label data that each DataArray below
         * carries.
         */
        @SerializedName("label_data")
        @Expose
        private String labelData;
        @SerializedName("data_array")
        @Expose
        private List<DataArray> dataArray = null;

        public String getMonthName() {
            return monthName;
        }

        public void setMonthName(String monthName) {
            this.monthName = monthName;
        }

        public String getMonthYear() {
            return monthYear;
        }

        public void setMonthYear(String monthYear) {
            this.monthYear = monthYear;
        }

        public String getLabelData() {
            return labelData;
        }

        public void setLabelData(String labelData) {
            this.labelData = labelData;
        }

        public List<DataArray> getDataArray() {
            return dataArray;
        }

        public void setDataArray(List<DataArray> dataArray) {
            this.dataArray = dataArray;
        }

        public boolean isExpanded() {
            return isExpanded;
        }

        public void setExpanded(boolean expanded) {
            isExpanded = expanded;
        }

        /**
         * One titled sub-section of a month.
         */
        public static class DataArray {

            /**
             * Separate from the month's flag: collapsing a month leaves this value as it was.
             */
            private boolean isExpanded;
            @SerializedName("title")
            @Expose
            private String title;
            @SerializedName("label_data")
            @Expose
            private String labelData;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getLabelData() {
                return labelData;
            }

            public void setLabelData(String labelData) {
                this.labelData = labelData;
            }

            public boolean isExpanded() {
                return isExpanded;
            }

            public void setExpanded(boolean expanded) {
                isExpanded = expanded;
            }
        }
    }
}
