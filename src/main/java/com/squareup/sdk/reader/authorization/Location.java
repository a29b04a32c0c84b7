/*
 * Describes one business location as an immutable value built only through a nested Builder.
 * newBuilder takes the two required values, the location id and currency. The Builder fills the
 * rest with defaults: empty names, card processing off, and zero minimum and maximum amounts in
 * that currency. buildUpon copies an existing location into a new Builder so a variant can be
 * built without touching the original. Equality and hashing cover all seven fields.
 */
package com.squareup.sdk.reader.authorization;

import com.squareup.sdk.reader.checkout.CurrencyCode;
import com.squareup.sdk.reader.checkout.Money;
import com.squareup.sdk.reader.internal.InternalSdkHelper;

/**
 * Represents a business location. The {@link #locationId} is an identifier
 * for an individual business location. For businesses with more
 * than one location, it is important to check the {@link #currencyCode} that corresponds to the
 * authorized location.
 */
public final class Location {
  private final String locationId;
  private final CurrencyCode currencyCode;
  private final String name;
  private final String businessName;
  private final boolean cardProcessingActivated;
  private final Money minimumCardPaymentAmountMoney;
  private final Money maximumCardPaymentAmountMoney;

  public static Builder newBuilder(
      String locationId,
      CurrencyCode currencyCode) {
    // Both required values pass through InternalSdkHelper.nonNull, and the values it returns are
    // what the Builder stores.
    return new Builder(InternalSdkHelper.nonNull(locationId, "locationId"),
        InternalSdkHelper.nonNull(currencyCode, "currencyCode"));
  }

  /**
   * Copies every field from the Builder at build time, so later setter calls on the same Builder
   * do not change this instance.
   */
  private Location(Builder builder) {
    this.locationId = builder.locationId;
    this.currencyCode = builder.currencyCode;
    this.name = builder.name;
    this.businessName = builder.businessName;
    this.cardProcessingActivated = builder.cardProcessingActivated;
    this.minimumCardPaymentAmountMoney = builder.minimumCardPaymentAmountMoney;
    this.maximumCardPaymentAmountMoney = builder.maximumCardPaymentAmountMoney;
  }

  /**
   * An identifier for the individual location.
   */
  public String getLocationId() {
    return locationId;
  }

  /**
   * The business location name.
   */
  public String getName() {
    return name;
  }

  /**
   * Represents the business name.
   */
  public String getBusinessName() {
    return businessName;
  }

  /** True if card processing is activated for this location. */
  public boolean isCardProcessingActivated() {
    return cardProcessingActivated;
  }

  /**
   * The currency used at this location. Different locations within a
   * business might have different currencies.
   */
  public CurrencyCode getCurrencyCode() {
    return currencyCode;
  }

  /**
   * The smallest amount that may be charged to a credit card.
   */
  public Money getMinimumCardPaymentAmountMoney() {
    return minimumCardPaymentAmountMoney;
  }

  /**
   * The largest amount that may be charged to a credit card.
   */
  public Money getMaximumCardPaymentAmountMoney() {
    return maximumCardPaymentAmountMoney;
  }

  /**
   * Starts a Builder holding every field of this location; the Money objects are shared by
   * reference, not copied.
   */
  public Builder buildUpon() {
    return new Builder(this);
  }

  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    Location location = (Location) o;

    if (cardProcessingActivated != location.cardProcessingActivated) {
      return false;
    }
    // locationId and the names are compared with equals; currencyCode is compared with !=, so by
    // reference.
    if (!locationId.equals(location.locationId)) {
      return false;
    }
    if (currencyCode != location.currencyCode) {
      return false;
    }
    if (!name.equals(location.name)) {
      return false;
    }
    if (!businessName.equals(location.businessName)) {
      return false;
    }
    if (!minimumCardPaymentAmountMoney.equals(location.minimumCardPaymentAmountMoney)) {
      return false;
    }
    return maximumCardPaymentAmountMoney.equals(location.maximumCardPaymentAmountMoney);
  }

  /**
   * Combines the same seven fields as equals with the usual multiplier 31, so equal locations hash
   * alike.
   */
  @Override public int hashCode() {
    int result = locationId.hashCode();
    result = 31 * result + currencyCode.hashCode();
    result = 31 * result + name.hashCode();
    result = 31 * result + businessName.hashCode();
    result = 31 * result + (cardProcessingActivated ? 1 : 0);
    result = 31 * result + minimumCardPaymentAmountMoney.hashCode();
    result = 31 * result + maximumCardPaymentAmountMoney.hashCode();
    return result;
  }

  @Override public String toString() {
    return "Location{"
        + "locationId='" + locationId + '\''
        + ", currencyCode=" + currencyCode
        + ", name='" + name + '\''
        + ", businessName='" + businessName + '\''
        + ", cardProcessingActivated=" + cardProcessingActivated
        + ", minimumCardPaymentAmountMoney=" + minimumCardPaymentAmountMoney
        + ", maximumCardPaymentAmountMoney=" + maximumCardPaymentAmountMoney
        + '}';
  }

  public static final class Builder {
    private String locationId;
    private CurrencyCode currencyCode;
    private String name;
    private String businessName;
    private boolean cardProcessingActivated;
    private Money minimumCardPaymentAmountMoney;
    private Money maximumCardPaymentAmountMoney;

    private Builder(String locationId, CurrencyCode currencyCode) {
      this.locationId = locationId;
      this.currencyCode = currencyCode;
      this.name = "";
      this.businessName = "";
      this.cardProcessingActivated = false;
      // Defaults both amount limits to zero in the starting currency, e.g. newBuilder(id, code)
      // gives Money(0, code) for each. A later currencyCode() call leaves these two amounts in the
      // original currency unless they are set as well.
      this.minimumCardPaymentAmountMoney = new Money(0L, currencyCode);
      this.maximumCardPaymentAmountMoney = new Money(0L, currencyCode);
    }

    /**
     * Used only by buildUpon; it takes the fields as they are, without passing them through
     * nonNull again.
     */
    private Builder(Location location) {
      this.locationId = location.locationId;
      this.currencyCode = location.currencyCode;
      this.name = location.name;
      this.businessName = location.businessName;
      this.cardProcessingActivated = location.cardProcessingActivated;
      this.minimumCardPaymentAmountMoney = location.minimumCardPaymentAmountMoney;
      this.maximumCardPaymentAmountMoney = location.maximumCardPaymentAmountMoney;
    }

    /**
     * Each setter returns this, so calls can be chained before build().
     */
    public Builder locationId(String locationId) {
      this.locationId = InternalSdkHelper.nonNull(locationId, "locationId");
      return this;
    }

    public Builder currencyCode(CurrencyCode currencyCode) {
      this.currencyCode = InternalSdkHelper.nonNull(currencyCode, "currencyCode");
      return this;
    }

    public Builder name(String name) {
      this.name = InternalSdkHelper.nonNull(name, "name");
      return this;
    }

    public Builder businessName(String businessName) {
      this.businessName = InternalSdkHelper.nonNull(businessName, "businessName");
      return this;
    }

    /**
     * The only setter that takes a primitive, so it has no nonNull step.
     */
    public Builder cardProcessingActivated(boolean cardProcessingActivated) {
      this.cardProcessingActivated = cardProcessingActivated;
      return this;
    }

    public Builder minimumCardPaymentAmountMoney(Money minimumCardPaymentAmountMoney) {
      this.minimumCardPaymentAmountMoney = InternalSdkHelper.nonNull(minimumCardPaymentAmountMoney,
          "minimumCardPaymentAmountMoney");
      return this;
    }

    public Builder maximumCardPaymentAmountMoney(Money maximumCardPaymentAmountMoney) {
      this.maximumCardPaymentAmountMoney = InternalSdkHelper.nonNull(maximumCardPaymentAmountMoney,
          "maximumCardPaymentAmountMoney");
      return this;
    }

    /**
     * Can be called more than once; each call yields a separate Location from the Builder's
     * current values.
     */
    public Location build() {
      return new Location(this);
    }
  }
}
