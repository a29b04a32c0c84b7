/*
 * Gson fills this from the best-seat search with one section's title and the seats offered there,
 * each seat carrying the price, fee and token to send back when the block is taken. A transient
 * flag records on the device whether the block has been put in the cart.
 */
package com.dortalin.boxoffice.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A block of best available reserved seats in one section.
 */
public class FindBestTicketModel {
    @SerializedName("SectionTitle")
    @Expose
    private String sectionTitle;
    @SerializedName("Seats")
    @Expose
    private List<Seat> seats;
    /**
     * Because the field is transient, Gson skips it both ways: it is false after each parse and is
     * never sent, and it only marks on the device that this block went into the cart.
     */
    private transient boolean addedToCart;

    public String getSectionTitle() {
        return sectionTitle;
    }

    public List<Seat> getSeats() {
        return seats;
    }

    public boolean isAddedToCart() {
        return addedToCart;
    }
    public void setAddedToCart(boolean addedToCart) {
        this.addedToCart = addedToCart;
    }

    /**
     * One seat of the block, sent back as is when the block is added to the cart.
     */
    public static class Seat {
        @SerializedName("SeatId")
        @Expose
        private String seatId;
        @SerializedName("SubCategoryId")
        @Expose
        private Integer subCategoryId;
        @SerializedName("SectionTitle")
        @Expose
        private String sectionTitle;
        /**
         * Price is a boxed Double, so it is null when the server leaves it out, and unboxing it
         * then throws a NullPointerException.
         */
        @SerializedName("Price")
        @Expose
        private Double price;
        @SerializedName("ServiceFee")
        @Expose
        private Double serviceFee;
        @SerializedName("Token")
        @Expose
        private String token;
        @SerializedName("Section")
        @Expose
        private String section;
        @SerializedName("ObjectType")
        @Expose
        private String objectType;

        public String getSeatId() {
            return seatId;
        }

        public Integer getSubCategoryId() {
            return subCategoryId;
        }

        public String getSectionTitle() {
            return sectionTitle;
        }

        public Double getPrice() {
            return price;
        }

        public Double getServiceFee() {
            return serviceFee;
        }

        public String getToken() {
            return token;
        }

        public String getSection() {
            return section;
        }

        public String getObjectType() {
            return objectType;
        }
    }
}
