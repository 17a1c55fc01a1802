/*
 * Holds a payment report that Gson parses from JSON into a three-level tree. The top object
 * carries a success flag, a code, an integer timestamp and a list of YearDatum entries. Each
 * YearDatum holds pipe-separated label text and a list of DataArray groups, and each DataArray
 * holds a list of Datum rows. YearDatum and DataArray also carry an expansion flag that no JSON
 * key sets. Both getLabelDataAsList methods turn a pipe-joined string into a new list of its
 * parts.
 */
package com.ralronor.modals.promoterPaymentReportModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PromoterPaymentModel {

    @SerializedName("Success")
    @Expose
    private Boolean success;
    @SerializedName("Code")
    @Expose
    private String code;
    @SerializedName("Timestamp")
    @Expose
    private Integer timestamp;
    @SerializedName("YearData")
    @Expose
    private List<YearDatum> yearData = null;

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

    public Integer getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Integer timestamp) {
        this.timestamp = timestamp;
    }

    public List<YearDatum> getYearData() {
        return yearData;
    }

    public void setYearData(List<YearDatum> yearData) {
        this.yearData = yearData;
    }

    /**
     * Non-static inner class, so each instance belongs to an enclosing PromoterPaymentModel
     * instance.
     */
    public class YearDatum {
        /**
         * View-state flag with no JSON key; it starts false and is separate from the flag each
         * DataArray keeps.
         */
        private boolean isExpanded;

        @SerializedName("title_text")
        @Expose
        private String titleText;
        @SerializedName("label_data")
        @Expose
        private String labelData;
        @SerializedName("data_array")
        @Expose
        private List<DataArray> dataArray = null;

        public String getTitleText() {
            return titleText;
        }

        public void setTitleText(String titleText) {
            this.titleText = titleText;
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
         * labelData must be non-null, since contains is called on it first and a null throws
         * NullPointerException. "a|b|c" gives [a, b, c] and "a||b" gives [a, , b]. "a|b|" gives
         * [a, b] because String.split drops trailing empty parts. Text with no pipe comes back as
         * a one-item list. The result is a fresh ArrayList the caller may change.
         */
        public List<String> getLabelDataAsList() {
            List<String> splitDataList = new ArrayList<>();

            // label data is pipe-separated
            if (labelData.contains("|")) {
                // The pipe is escaped because split takes a regular expression, in which a bare |
                // means alternation.
                splitDataList.addAll(Arrays.asList(labelData.split("\\|")));
            } else {
                splitDataList.add(labelData);
            }

            return splitDataList;
        }

        public class DataArray {

            private boolean isExpanded;
            @SerializedName("title")
            @Expose
            private String title;
            @SerializedName("Data")
            @Expose
            private List<Datum> data = null;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public List<Datum> getData() {
                return data;
            }

            public void setData(List<Datum> data) {
                this.data = data;
            }

            public boolean isExpanded() {
                return isExpanded;
            }

            public void setExpanded(boolean expanded) {
                isExpanded = expanded;
            }

            public class Datum {

                @SerializedName("label_data")
                @Expose
                private String labelData;

                public String getLabelData() {
                    return labelData;
                }

                public void setLabelData(String labelData) {
                    this.labelData = labelData;
                }

                /**
                 * Works the same way as the YearDatum version but on this row's own labelData:
                 * "x|y" gives [x, y], "x" gives [x], and null throws NullPointerException.
                 */
                public List<String> getLabelDataAsList() {
                    List<String> splitDataList = new ArrayList<>();

                    // label data is pipe-separated
                    if (labelData.contains("|")) {
                        splitDataList.addAll(Arrays.asList(labelData.split("\\|")));
                    } else {
                        splitDataList.add(labelData);
                    }

                    return splitDataList;
                }

            }
        }
    }
}
