/*
 * Gson data holder for one ticket section of a show instance: title and subtitle, price and
 * service fee, minimum and maximum tickets per order, available quantity, whether sales are
 * enabled, and optional preset quantities. The presets arrive twice, as the raw PreSetQuantities
 * string and as the PreSetQuantitiesList integer list, and nothing here derives one from the other
 * or keeps them consistent. UsePreSetQuantities is stored as received, and callers decide which
 * form to use. Only getSectionSubTitle replaces null; every other getter may return null when its
 * key is absent.
 */
package com.dortalin.boxoffice.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetSubcategoryModel {
    @Expose
    @SerializedName("ShowId")
    private Integer showId;
    @Expose
    @SerializedName("InstanceId")
    private Integer instanceId;
    @Expose
    @SerializedName("EventType")
    private Integer eventType;
    @Expose
    @SerializedName("SectionTitle")
    private String sectionTitle;
    @Expose
    @SerializedName("SectionSubTitle")
    private String sectionSubTitle;
    /**
     * Price and fee are boxed Doubles kept separate; no total is computed here, so callers add
     * them and must handle null.
     */
    @Expose
    @SerializedName("Price")
    private Double price;
    @Expose
    @SerializedName("ServiceFee")
    private Double serviceFee;
    /**
     * The ticket limits and available quantity are boxed Integers with no range check, so a caller
     * clamping a quantity must first check them for null.
     */
    @Expose
    @SerializedName("MinTickets")
    private Integer minTickets;
    @Expose
    @SerializedName("MaxTickets")
    private Integer maxTickets;
    @Expose
    @SerializedName("EnableTicketSales")
    private Boolean enableTicketSales;
    @Expose
    @SerializedName("PreSetQuantities")
    private String preSetQuantities;
    @Expose
    @SerializedName("UsePreSetQuantities")
    private Boolean usePreSetQuantities;
    /**
     * Stays null when the JSON lacks the key, so callers must null-check before iterating; the
     * getter returns this same list, not a copy.
     */
    @Expose
    @SerializedName("PreSetQuantitiesList")
    private List<Integer> preSetQuantitiesList = null;
    @SerializedName("AvailableQuantity")
    @Expose
    private Integer availableQuantity;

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

    public Integer getEventType() {
        return eventType;
    }

    public void setEventType(Integer eventType) {
        this.eventType = eventType;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    /**
     * Returns "" for null so the subtitle can be bound to a text view without a null check.
     */
    public String getSectionSubTitle() {
        if (sectionSubTitle != null) {
            return sectionSubTitle;
        } else {
            return "";
        }
    }

    public void setSectionSubTitle(String sectionSubTitle) {
        this.sectionSubTitle = sectionSubTitle;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Double getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(Double serviceFee) {
        this.serviceFee = serviceFee;
    }

    public Integer getMinTickets() {
        return minTickets;
    }

    public void setMinTickets(Integer minTickets) {
        this.minTickets = minTickets;
    }

    public Integer getMaxTickets() {
        return maxTickets;
    }

    public void setMaxTickets(Integer maxTickets) {
        this.maxTickets = maxTickets;
    }

    public Boolean getEnableTicketSales() {
        return enableTicketSales;
    }

    public void setEnableTicketSales(Boolean enableTicketSales) {
        this.enableTicketSales = enableTicketSales;
    }

    public Boolean getUsePreSetQuantities() {
        return usePreSetQuantities;
    }

    public void setUsePreSetQuantities(Boolean usePreSetQuantities) {
        this.usePreSetQuantities = usePreSetQuantities;
    }

    public List<Integer> getPreSetQuantitiesList() {
        return preSetQuantitiesList;
    }

    public void setPreSetQuantitiesList(List<Integer> preSetQuantitiesList) {
        this.preSetQuantitiesList = preSetQuantitiesList;
    }

    public String getPreSetQuantities() {
        return preSetQuantities;
    }

    public void setPreSetQuantities(String preSetQuantities) {
        this.preSetQuantities = preSetQuantities;
    }

    public Integer getAvailableQuantity() {
        return availableQuantity;
    }

    public void setAvailableQuantity(Integer availableQuantity) {
        this.availableQuantity = availableQuantity;
    }
}
