/*
 * Holds a sales and admission summary decoded by Gson: money totals by payment kind, seat counts,
 * and a per-section breakdown in a list of EventOverviewSection. The outer and nested classes both
 * implement Serializable, so a whole summary, including its list, can go through Java
 * serialization; Gson fills the list with an ArrayList, which is serializable too. Every field is
 * boxed and null when its key is missing, except SurveyQuestionAvailable.
 */
package com.dortalin.boxoffice.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure, and adding or
 * removing fields makes earlier serialized forms unreadable.
 */
public class OverviewResponseModel implements Serializable {

    @SerializedName("ShowId")
    @Expose
    private Integer showId;
    @SerializedName("InstanceId")
    @Expose
    private Integer instanceId;
    /**
     * The order, credit card, comp and cash totals are separate values. Nothing here checks that
     * the payment totals add up to OrderTotal.
     */
    @SerializedName("OrderTotal")
    @Expose
    private Double orderTotal;
    @SerializedName("CreditCardTotal")
    @Expose
    private Double creditCardTotal;
    @SerializedName("CompTotal")
    @Expose
    private Double compTotal;
    @SerializedName("CashTotal")
    @Expose
    private Double cashTotal;
    /**
     * The capacity, sold and admitted counts are independent Integers. A caller deriving unsold
     * seats, such as a capacity of 200 minus 150 sold giving 50, must first check both for null.
     */
    @SerializedName("TotalCapacity")
    @Expose
    private Integer totalCapacity;
    @SerializedName("TotalTicketSold")
    @Expose
    private Integer totalTicketSold;
    @SerializedName("TotalTicketAdmitted")
    @Expose
    private Integer totalTicketAdmitted;
    /**
     * The false initializer holds when the key is missing, because Gson constructs through the
     * implicit no-argument constructor. An explicit JSON null still overwrites it with null, so a
     * null check is needed before unboxing.
     */
    @SerializedName("SurveyQuestionAvailable")
    @Expose
    private Boolean surveyQuestionAvailable = false;
    /**
     * Null rather than empty when the EventOverviewSection key is absent. When present, its
     * elements follow the JSON array order.
     */
    @SerializedName("EventOverviewSection")
    @Expose
    private List<EventOverviewSection> eventOverviewSection = null;

    public Integer getShowId() {
        return showId;
    }

    public void setShowId(Integer showId) {
        this.showId = showId;
    }

    public Integer getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Integer instanceId) {
        this.instanceId = instanceId;
    }

    public Double getOrderTotal() {
        return orderTotal;
    }

    public void setOrderTotal(Double orderTotal) {
        this.orderTotal = orderTotal;
    }

    public Double getCreditCardTotal() {
        return creditCardTotal;
    }

    public void setCreditCardTotal(Double creditCardTotal) {
        this.creditCardTotal = creditCardTotal;
    }

    public Double getCompTotal() {
        return compTotal;
    }

    public void setCompTotal(Double compTotal) {
        this.compTotal = compTotal;
    }

    public Double getCashTotal() {
        return cashTotal;
    }

    public void setCashTotal(Double cashTotal) {
        this.cashTotal = cashTotal;
    }

    public Integer getTotalCapacity() {
        return totalCapacity;
    }

    public void setTotalCapacity(Integer totalCapacity) {
        this.totalCapacity = totalCapacity;
    }

    public Integer getTotalTicketSold() {
        return totalTicketSold;
    }

    public void setTotalTicketSold(Integer totalTicketSold) {
        this.totalTicketSold = totalTicketSold;
    }

    public Integer getTotalTicketAdmitted() {
        return totalTicketAdmitted;
    }

    public void setTotalTicketAdmitted(Integer totalTicketAdmitted) {
        this.totalTicketAdmitted = totalTicketAdmitted;
    }

    public Boolean getSurveyQuestionAvailable() {
        return surveyQuestionAvailable;
    }

    public void setSurveyQuestionAvailable(Boolean surveyQuestionAvailable) {
        this.surveyQuestionAvailable = surveyQuestionAvailable;
    }

    public List<EventOverviewSection> getEventOverviewSection() {
        return eventOverviewSection;
    }

    public void setEventOverviewSection(List<EventOverviewSection> eventOverviewSection) {
        this.eventOverviewSection = eventOverviewSection;
    }


    /**
     * Must stay Serializable as long as the outer class is serialized with this list in it.
     */
    public static class EventOverviewSection implements Serializable {

        @SerializedName("SectionId")
        @Expose
        private Integer sectionId;
        @SerializedName("SectionTitle")
        @Expose
        private String sectionTitle;
        @SerializedName("Capacity")
        @Expose
        private Integer capacity;
        @SerializedName("TotalTicketSold")
        @Expose
        private Integer totalTicketSold;
        /**
         * The key here is TotalAdmitted, not the TotalTicketAdmitted used at the top level.
         * Renaming either field must keep its own key, or decoding leaves the field null without
         * an error.
         */
        @SerializedName("TotalAdmitted")
        @Expose
        private Integer totalAdmitted;

        public Integer getSectionId() {
            return sectionId;
        }

        public void setSectionId(Integer sectionId) {
            this.sectionId = sectionId;
        }

        public String getSectionTitle() {
            return sectionTitle;
        }

        public void setSectionTitle(String sectionTitle) {
            this.sectionTitle = sectionTitle;
        }

        public Integer getCapacity() {
            return capacity;
        }

        public void setCapacity(Integer capacity) {
            this.capacity = capacity;
        }

        public Integer getTotalTicketSold() {
            return totalTicketSold;
        }

        public void setTotalTicketSold(Integer totalTicketSold) {
            this.totalTicketSold = totalTicketSold;
        }

        public Integer getTotalAdmitted() {
            return totalAdmitted;
        }

        public void setTotalAdmitted(Integer totalAdmitted) {
            this.totalAdmitted = totalAdmitted;
        }

    }
}
