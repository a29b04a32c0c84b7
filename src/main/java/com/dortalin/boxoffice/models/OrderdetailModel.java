/*
 * Gson builds this read-only tree from one order's JSON: the order's keys and total at the top,
 * one Buyer, and a list of OrderItem, each with its Venue and a list of Attendee carrying the
 * barcodes. Only parsing sets the fields, since there are no setters. A key left out of the JSON
 * leaves its field null, and that includes the lists, which callers must check before looping.
 */
package com.dortalin.boxoffice.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An order with its items and buyer, as the order details and printing read it.
 */
public class OrderdetailModel {
    @SerializedName("OrderIdentifier")
    @Expose
    private String orderIdentifier;
    @SerializedName("OrderNumber")
    @Expose
    private String orderNumber;
    /**
     * The date is kept as the raw text the server sends, and nothing here parses it, so any
     * formatting happens at the caller.
     */
    @SerializedName("OrderDate")
    @Expose
    private String orderDate;
    @SerializedName("OrderTotal")
    @Expose
    private Double orderTotal;
    /**
     * The field is declared as Object, so Gson picks the Java type from the JSON value: a string
     * becomes String, a number becomes Double, an object becomes a map and null stays null.
     * Callers must check the runtime type before casting.
     */
    @SerializedName("PaymentType")
    @Expose
    private Object paymentType;
    /**
     * The buyer is a single object, not a list, and it is null when the order JSON has no Buyer.
     */
    @SerializedName("Buyer")
    @Expose
    private Buyer buyer;
    @SerializedName("OrderItems")
    @Expose
    private List<OrderItem> orderItems;

    public String getOrderIdentifier() {
        return orderIdentifier;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public Double getOrderTotal() {
        return orderTotal;
    }

    public Object getPaymentType() {
        return paymentType;
    }

    public Buyer getBuyer() {
        return buyer;
    }

    public List<OrderItem> getOrderItems() {
        return orderItems;
    }

    /**
     * The order's buyer.
     */
    public static class Buyer {
        @SerializedName("FirstName")
        @Expose
        private String firstName;
        @SerializedName("LastName")
        @Expose
        private String lastName;
        @SerializedName("Email")
        @Expose
        private String email;
        @SerializedName("Phone")
        @Expose
        private String phone;

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getEmail() {
            return email;
        }

        public String getPhone() {
            return phone;
        }
    }

    /**
     * One item of the order.
     */
    public static class OrderItem {
        @SerializedName("Id")
        @Expose
        private Integer id;
        @SerializedName("OrderItemTitle")
        @Expose
        private String orderItemTitle;
        @SerializedName("SectionTitle")
        @Expose
        private String sectionTitle;
        @SerializedName("EventTitle")
        @Expose
        private String eventTitle;
        /**
         * Quantity is boxed, like the prices below, so it is null when the key is absent and
         * unboxing it without a check throws.
         */
        @SerializedName("Quantity")
        @Expose
        private Integer quantity;
        /**
         * The unit price and the line total arrive as separate values from the server, and nothing
         * here computes one from the other or from the quantity.
         */
        @SerializedName("LineItemUnitPrice")
        @Expose
        private Double lineItemUnitPrice;
        @SerializedName("LineItemTotalPrice")
        @Expose
        private Double lineItemTotalPrice;
        @SerializedName("Venue")
        @Expose
        private Venue venue;
        /**
         * The JSON key is plural and holds a list, while the field and its getter use the singular
         * name attendee.
         */
        @SerializedName("Attendees")
        @Expose
        private List<Attendee> attendee;

        public Integer getId() {
            return id;
        }

        public String getOrderItemTitle() {
            return orderItemTitle;
        }

        public String getSectionTitle() {
            return sectionTitle;
        }

        public String getEventTitle() {
            return eventTitle;
        }

        public Integer getQuantity() {
            return quantity;
        }

        public Double getLineItemUnitPrice() {
            return lineItemUnitPrice;
        }

        public Double getLineItemTotalPrice() {
            return lineItemTotalPrice;
        }

        public Venue getVenue() {
            return venue;
        }

        public List<Attendee> getAttendee() {
            return attendee;
        }
    }

    /**
     * Where the item's event takes place.
     */
    public static class Venue {
        @SerializedName("Title")
        @Expose
        private String title;
        /**
         * The street address is one string, and nothing here splits it into parts.
         */
        @SerializedName("StreetAddress")
        @Expose
        private String streetAddress;

        public String getTitle() {
            return title;
        }

        public String getStreetAddress() {
            return streetAddress;
        }
    }

    /**
     * A ticket holder of the item, with the ticket's barcode.
     */
    public static class Attendee {
        @SerializedName("FirstName")
        @Expose
        private String firstName;
        @SerializedName("LastName")
        @Expose
        private String lastName;
        @SerializedName("Barcode")
        @Expose
        private String barcode;

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getBarcode() {
            return barcode;
        }
    }
}
