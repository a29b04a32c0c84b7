/*
 * Gson data holder for one event in the ticket list: ids, title, description, image URL, local and
 * UTC start and end dates as strings, privacy and sales flags, tax, and sold and admitted totals.
 * It is Serializable, and every field is an Integer, String, Boolean or Double, so an instance can
 * be put into a Bundle or Intent as a serializable extra. No serialVersionUID is declared, so Java
 * computes one from the class shape, and adding or removing fields changes it. Two fields get zero
 * defaults: instanceId through its initializer and setter, and eventTimesCount at read time in its
 * getter.
 */
package com.dortalin.boxoffice.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetAllTicketsResponseModel implements Serializable {

    @Expose
    @SerializedName("ShowId")
    private Integer showId;
    @Expose
    @SerializedName("EventTitle")
    private String eventTitle;
    @Expose
    @SerializedName("Description")
    private String description;

    /**
     * Starts at 0 so a response without the key reads as 0. Gson writes fields by reflection,
     * though, so an explicit JSON null still stores null here and getInstanceId can return it.
     */
    @Expose
    @SerializedName("InstanceId")
    private Integer instanceId = 0;
    @Expose
    @SerializedName("EventType")
    private Integer eventType;
    @SerializedName("ImageUrl")
    @Expose
    private String imageUrl;
    /**
     * All four dates stay as the strings received; callers do any parsing and time-zone handling.
     */
    @SerializedName("EventLocalStartDate")
    @Expose
    private String eventLocalStartDate;
    @SerializedName("EventUTCStartDate")
    @Expose
    private String eventUTCStartDate;
    @SerializedName("EventLocalEndDate")
    @Expose
    private String eventLocalEndDate;
    @SerializedName("EventUTCEndDate")
    @Expose
    private String eventUTCEndDate;
    @SerializedName("PrivateEvent")
    @Expose
    private Boolean privateEvent;
    @SerializedName("EnableTicketSales")
    @Expose
    private Boolean enableTicketSales;
    /**
     * Boxed Double, so a missing tax amount is null, not 0.0.
     */
    @SerializedName("TaxAmount")
    @Expose
    private Double taxAmount;
    @SerializedName("EventTimesCount")
    @Expose
    private Integer eventTimesCount;

    /**
     * Both totals are returned raw and may be null when the key is absent, unlike
     * getEventTimesCount.
     */
    @SerializedName("TotalTicketsSold")
    @Expose
    private Integer totalTicketsSold;

    @SerializedName("TotalAdmitted")
    @Expose
    private Integer totalAdmitted;

    public Integer getShowId() {
        return showId;
    }

    public void setShowId(Integer showId) {
        this.showId = showId;
    }

    public String getEventTitle() {
        return eventTitle;
    }

    public void setEventTitle(String eventTitle) {
        this.eventTitle = eventTitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getInstanceId() {
        return instanceId;
    }

    /**
     * Maps null to 0 only for calls made in code; Gson's reflective parsing does not pass through
     * this setter.
     */
    public void setInstanceId(Integer instanceId) {
        if (instanceId == null) {
            this.instanceId = 0;
        } else {
            this.instanceId = instanceId;
        }
    }

    public Integer getEventType() {
        return eventType;
    }

    public void setEventType(Integer eventType) {
        this.eventType = eventType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getEventLocalStartDate() {
        return eventLocalStartDate;
    }

    public void setEventLocalStartDate(String eventLocalStartDate) {
        this.eventLocalStartDate = eventLocalStartDate;
    }

    public String getEventUTCStartDate() {
        return eventUTCStartDate;
    }

    public void setEventUTCStartDate(String eventUTCStartDate) {
        this.eventUTCStartDate = eventUTCStartDate;
    }

    public String getEventLocalEndDate() {
        return eventLocalEndDate;
    }

    public void setEventLocalEndDate(String eventLocalEndDate) {
        this.eventLocalEndDate = eventLocalEndDate;
    }

    public String getEventUTCEndDate() {
        return eventUTCEndDate;
    }

    public void setEventUTCEndDate(String eventUTCEndDate) {
        this.eventUTCEndDate = eventUTCEndDate;
    }

    public Boolean getPrivateEvent() {
        return privateEvent;
    }

    public void setPrivateEvent(Boolean privateEvent) {
        this.privateEvent = privateEvent;
    }

    public Boolean getEnableTicketSales() {
        return enableTicketSales;
    }

    public void setEnableTicketSales(Boolean enableTicketSales) {
        this.enableTicketSales = enableTicketSales;
    }

    public Double getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(Double taxAmount) {
        this.taxAmount = taxAmount;
    }

    /**
     * The default is applied when read, so it covers both a missing key and an explicit JSON null:
     * a parsed null returns 0.
     */
    public Integer getEventTimesCount() {
        return (eventTimesCount == null) ? 0 : eventTimesCount;
    }

    public void setEventTimesCount(Integer eventTimesCount) {
        this.eventTimesCount = eventTimesCount;
    }

    public Integer getTotalTicketsSold() {
        return totalTicketsSold;
    }

    public void setTotalTicketsSold(Integer totalTicketsSold) {
        this.totalTicketsSold = totalTicketsSold;
    }

    public Integer getTotalAdmitted() {
        return totalAdmitted;
    }

    public void setTotalAdmitted(Integer totalAdmitted) {
        this.totalAdmitted = totalAdmitted;
    }

}
