/*
 * Gson builds one of these per reserved-seating category, with its price, available count, ticket
 * limit and a list of SubCategory holding the same data for each sub-category. Both levels also
 * keep two transient fields, the quantity picked and a selected flag, that exist only on the
 * device. Gson neither reads nor writes them, so they start at 0 and false after every parse.
 */
package com.dortalin.boxoffice.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A reserved-seating category of a show time, with its sub-categories.
 */
public class ReserveSeatModel {
    @SerializedName("CategoryId")
    @Expose
    private Integer categoryId;
    @SerializedName("SectionTitle")
    @Expose
    private String sectionTitle;
    @SerializedName("Price")
    @Expose
    private Double price;
    /**
     * AvailableQuantity and MaxTickets are boxed Integers from the server that are null when
     * absent, and this class only stores them.
     */
    @SerializedName("AvailableQuantity")
    @Expose
    private Integer availableQuantity;
    @SerializedName("MaxTickets")
    @Expose
    private Integer maxTickets;
    @SerializedName("SubCategories")
    @Expose
    private List<SubCategory> subCategories;
    /**
     * This is the category's own choice, kept apart from the quantities inside its sub-categories,
     * and setQuantity stores any int as given, including zero or a negative number.
     */
    private transient int quantity;
    private transient boolean selected;

    public Integer getCategoryId() {
        return categoryId;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public Double getPrice() {
        return price;
    }

    public Integer getAvailableQuantity() {
        return availableQuantity;
    }

    public Integer getMaxTickets() {
        return maxTickets;
    }

    /**
     * The list is null, not empty, when the JSON has no SubCategories key.
     */
    public List<SubCategory> getSubCategories() {
        return subCategories;
    }

    public int getQuantity() {
        return quantity;
    }
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public boolean isSelected() {
        return selected;
    }
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * A sub-category of seats and the quantity chosen in it.
     */
    public static class SubCategory {
        @SerializedName("SubCategoryId")
        @Expose
        private Integer subCategoryId;
        @SerializedName("SectionTitle")
        @Expose
        private String sectionTitle;
        @SerializedName("Price")
        @Expose
        private Double price;
        @SerializedName("AvailableQuantity")
        @Expose
        private Integer availableQuantity;
        @SerializedName("MaxTickets")
        @Expose
        private Integer maxTickets;
        /**
         * This is the same transient pair as the category's: Gson skips it, so a freshly parsed
         * sub-category has quantity 0 and is not selected.
         */
        private transient int quantity;
        private transient boolean selected;

        public Integer getSubCategoryId() {
            return subCategoryId;
        }

        public String getSectionTitle() {
            return sectionTitle;
        }

        public Double getPrice() {
            return price;
        }

        public Integer getAvailableQuantity() {
            return availableQuantity;
        }

        public Integer getMaxTickets() {
            return maxTickets;
        }

        public int getQuantity() {
            return quantity;
        }
        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public boolean isSelected() {
            return selected;
        }
        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
