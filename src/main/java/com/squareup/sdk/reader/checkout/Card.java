package com.squareup.sdk.reader.checkout;

import com.squareup.sdk.reader.internal.InternalSdkHelper;

/**
 * Represents a card.
 */
public final class Card {

    /**
     * The card brand.
     */
    public enum Brand {
        VISA,
        MASTERCARD,
        AMERICAN_EXPRESS,
        DISCOVER,
        DISCOVER_DINERS,
        INTERAC,
        JCB,
        CHINA_UNIONPAY,
        SQUARE_GIFT_CARD,
        EFTPOS,
        FELICA,
        OTHER_BRAND
    }

    private final Brand brand;
    private final String cardholderName;
    private final Integer expirationMonth;
    private final Integer expirationYear;
    private final String id;
    private final String lastFourDigits;

    /**
     * Builds a new instance of {@link Builder}.
     *
     * @param brand The brand of the card e.g. {@link Brand#VISA}.
     * @param lastFourDigits The last four digits of the card.
     */
    public static Builder newCardBuilder(Brand brand, String lastFourDigits) {
        // Checked here rather than in build(), so a builder never holds a null brand or last four
        // digits.
        InternalSdkHelper.nonNull(brand, "brand");
        InternalSdkHelper.nonNull(lastFourDigits, "lastFourDigits");
        return new Builder(brand, lastFourDigits);
    }

    /**
     * If you don't know any other information about the card, you can specify the last four digits
     * of the card as well as the card brand for card-on-file charges.
     */
    public Card(Brand brand, String lastFourDigits) {
        // Only brand and last four digits are required here; every other field stays null and
        // compares as null in equals.
        this.brand = InternalSdkHelper.nonNull(brand, "brand");
        this.lastFourDigits = InternalSdkHelper.nonNull(lastFourDigits, "lastFourDigits");
        this.cardholderName = null;
        this.expirationMonth = null;
        this.expirationYear = null;
        this.id = null;
    }

    /**
     * Copies the builder's current values, so later changes to the builder don't affect an already
     * built card.
     */
    private Card(Builder builder) {
        this.brand = builder.brand;
        this.cardholderName = builder.cardholderName;
        this.expirationMonth = builder.expirationMonth;
        this.expirationYear = builder.expirationYear;
        this.id = builder.id;
        this.lastFourDigits = builder.lastFourDigits;
    }

    /**
     * The brand of the card.
     */
    public Brand getBrand() {
        return brand;
    }

    /**
     * The card holder name.
     */
    public String getCardholderName() {
        return cardholderName;
    }

    /**
     * The expiration year of the card.
     */
    public Integer getExpirationYear() {
        return expirationYear;
    }

    /**
     * The expiration Month of the card.
     */
    public Integer getExpirationMonth() {
        return expirationMonth;
    }

    /**
     * The ID of the card.
     */
    public String getId() {
        return id;
    }

    /**
     * The last four digits of the card.
     */
    public String getLastFourDigits() {
        return lastFourDigits;
    }

    /**
     * Every field takes part, so two cards with equal last four digits but different IDs or expiry
     * are not equal.
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Card card = (Card) o;

        if (brand != card.brand) return false;
        if (lastFourDigits != null ? !lastFourDigits.equals(card.lastFourDigits)
                : card.lastFourDigits != null) {
            return false;
        }
        if (cardholderName != null ? !cardholderName.equals(card.cardholderName)
                : card.cardholderName != null) {
            return false;
        }
        if (id != null ? !id.equals(card.id) : card.id != null) return false;
        if (expirationMonth != null ? !expirationMonth.equals(card.expirationMonth)
                : card.expirationMonth != null) {
            return false;
        }
        return expirationYear != null ? expirationYear.equals(card.expirationYear)
                : card.expirationYear == null;
    }

    @Override public int hashCode() {
        // Same fields as equals, so equal cards always hash alike; keep the two methods in step
        // when adding fields.
        int result = brand != null ? brand.hashCode() : 0;
        result = 31 * result + (lastFourDigits != null ? lastFourDigits.hashCode() : 0);
        result = 31 * result + (cardholderName != null ? cardholderName.hashCode() : 0);
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (expirationMonth != null ? expirationMonth.hashCode() : 0);
        result = 31 * result + (expirationYear != null ? expirationYear.hashCode() : 0);
        return result;
    }

    @Override public String toString() {
        return "Card{"
                + "brand=" + brand
                + ", cardholderName='" + cardholderName + '\''
                + ", expirationMonth=" + expirationMonth
                + ", expirationYear=" + expirationYear
                + ", id='" + id + '\''
                + ", lastFourDigits='" + lastFourDigits + '\''
                + '}';
    }

    /**
     * {@link Builder} Can be used to construct an instance of {@link Card}.
     */
    public static final class Builder {
        private Brand brand;
        private String cardholderName;
        /**
         * Boxed so that an unset month or year stays null rather than defaulting to zero.
         */
        private Integer expirationMonth;
        private Integer expirationYear;
        private String id;
        private String lastFourDigits;

        private Builder(Brand brand, String lastFourDigits) {
            this.brand = brand;
            this.cardholderName = null;
            this.id = null;
            this.expirationMonth = null;
            this.expirationYear = null;
            this.lastFourDigits = lastFourDigits;
        }

        /**
         * Sets the cardholderName on the {@link Builder}.
         */
        public Builder cardholderName(String cardholderName) {
            this.cardholderName = cardholderName;
            return this;
        }

        /**
         * Sets the ID on the {@link Builder}.
         */
        public Builder id(String id) {
            this.id = id;
            return this;
        }

        /**
         * Sets the expiration month on the {@link Builder}.
         */
        public Builder expirationMonth(int month) {
            // No range check is done, so a value such as 13 or 0 is stored as given.
            this.expirationMonth = month;
            return this;
        }

        /**
         * Sets the expiration year on the {@link Builder}.
         */
        public Builder expirationYear(int year) {
            this.expirationYear = year;
            return this;
        }

        /**
         * Constructs a new instance of {@link Card}.
         */
        public Card build() {
            return new Card(this);
        }
    }
}
