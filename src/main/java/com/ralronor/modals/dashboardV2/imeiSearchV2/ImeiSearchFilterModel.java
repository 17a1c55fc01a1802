/*
 * Holds the criteria for an IMEI search as a mutable bean: a created-date range, a sales-date
 * range, and single string choices for store, SKU, marketing name, IMEI status and the IMEI
 * itself. Callers fill it through setters and read it back through getters. No method validates,
 * combines or clears the values. Every field starts null after the no-argument constructor, so a
 * reader has to treat null as not set. The two nested range classes have the same shape but are
 * separate types, so one cannot be passed where the other is expected.
 */
package com.ralronor.modals.dashboardV2.imeiSearchV2;

import java.util.Calendar;

public class ImeiSearchFilterModel {
    /**
     * Null until a caller sets a range. The getter returns this same instance, so edits made
     * through it change this filter.
     */
    private CreatedDateRange createdDateRange;
    private SalesDateRange salesDateRange;
    private String selectedStore;
    private String selectedSKU;
    private String selectedMarkettingName;
    private String selectedImeiStatus;
    /**
     * Stored exactly as given; nothing here trims it or checks its length or digits.
     */
    private String imei;


    /**
     * Leaves every field null and allocates neither range object, so setCreatedDateRange and
     * setSalesDateRange must be called before anything dereferences what their getters return.
     */
    public ImeiSearchFilterModel() {}



    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public CreatedDateRange getCreatedDateRange() {
        return createdDateRange;
    }

    public void setCreatedDateRange(CreatedDateRange createdDateRange) {
        this.createdDateRange = createdDateRange;
    }

    public SalesDateRange getSalesDateRange() {
        return salesDateRange;
    }

    public void setSalesDateRange(SalesDateRange salesDateRange) {
        this.salesDateRange = salesDateRange;
    }

    public String getSelectedStore() {
        return selectedStore;
    }

    public void setSelectedStore(String selectedStore) {
        this.selectedStore = selectedStore;
    }

    public String getSelectedSKU() {
        return selectedSKU;
    }

    public void setSelectedSKU(String selectedSKU) {
        this.selectedSKU = selectedSKU;
    }

    public String getSelectedMarkettingName() {
        return selectedMarkettingName;
    }

    public void setSelectedMarkettingName(String selectedMarkettingName) {
        this.selectedMarkettingName = selectedMarkettingName;
    }

    public String getSelectedImeiStatus() {
        return selectedImeiStatus;
    }

    public void setSelectedImeiStatus(String selectedImeiStatus) {
        this.selectedImeiStatus = selectedImeiStatus;
    }

    /**
     * Keeps each end of the range twice, once as a String and once as a Calendar. The setters are
     * independent, so updating one form does not update the other, and the two can disagree unless
     * the caller sets both.
     */
    public static class CreatedDateRange {
        private String selectedStartDate;
        private String selectedEndDate;
        private Calendar startDateCal;
        private Calendar endDateCal;


        public String getSelectedStartDate() {
            return selectedStartDate;
        }

        public void setSelectedStartDate(String selectedStartDate) {
            this.selectedStartDate = selectedStartDate;
        }

        public String getSelectedEndDate() {
            return selectedEndDate;
        }

        public void setSelectedEndDate(String selectedEndDate) {
            this.selectedEndDate = selectedEndDate;
        }

        public Calendar getStartDateCal() {
            return startDateCal;
        }

        public void setStartDateCal(Calendar startDateCal) {
            this.startDateCal = startDateCal;
        }

        public Calendar getEndDateCal() {
            return endDateCal;
        }

        public void setEndDateCal(Calendar endDateCal) {
            this.endDateCal = endDateCal;
        }
    }

    /**
     * Same four fields and behavior as CreatedDateRange, kept as a distinct type for the
     * sales-date filter.
     */
    public static class SalesDateRange {
        private String selectedStartDate;
        private String selectedEndDate;
        private Calendar startDateCal;
        private Calendar endDateCal;


        public String getSelectedStartDate() {
            return selectedStartDate;
        }

        public void setSelectedStartDate(String selectedStartDate) {
            this.selectedStartDate = selectedStartDate;
        }

        public String getSelectedEndDate() {
            return selectedEndDate;
        }

        public void setSelectedEndDate(String selectedEndDate) {
            this.selectedEndDate = selectedEndDate;
        }

        public Calendar getStartDateCal() {
            return startDateCal;
        }

        public void setStartDateCal(Calendar startDateCal) {
            this.startDateCal = startDateCal;
        }

        public Calendar getEndDateCal() {
            return endDateCal;
        }

        public void setEndDateCal(Calendar endDateCal) {
            this.endDateCal = endDateCal;
        }
    }





}
