package com.dortalin.boxoffice.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of the add-to-cart call: the order to add to (empty for a new order) and the new items.
 */
public class CartIemJson {
    @SerializedName("OrderIdentifier")
    @Expose
    private String orderIdentifier;
    @SerializedName("NewOrderItems")
    @Expose
    private List<NewOrderItem> newOrderItems;

    public String getOrderIdentifier() {
        return orderIdentifier;
    }
    public void setOrderIdentifier(String orderIdentifier) {
        this.orderIdentifier = orderIdentifier;
    }

    public List<NewOrderItem> getNewOrderItems() {
        return newOrderItems;
    }
    public void setNewOrderItems(List<NewOrderItem> newOrderItems) {
        this.newOrderItems = newOrderItems;
    }

    /**
     * One section of a show time and how many of its tickets to add.
     */
    public static class NewOrderItem {
        @SerializedName("EventType")
        @Expose
        private Integer eventType;
        @SerializedName("Quantity")
        @Expose
        private Integer quantity;
        @SerializedName("SectionId")
        @Expose
        private Integer sectionId;

        public void setEventType(Integer eventType) {
            this.eventType = eventType;
        }

        public void setQuantity(Integer quantity) {
            this.quantity = quantity;
        }

        public void setSectionId(Integer sectionId) {
            this.sectionId = sectionId;
        }
    }
}
