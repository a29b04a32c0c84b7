package com.squareup.sdk.reader.checkout;

import static com.squareup.sdk.reader.internal.InternalSdkHelper.nonNull;

/**
 * Details about a cash tender: how much money the buyer gave and how much change
 * they received.
 * <p>
 * To create a <code>TenderCashDetails</code>, use the provided {@code newBuilder} method.
 * <p>
 * All <code>TenderCashDetails</code> instances are immutable. All fields are final and non-null.
 * Use {@link #buildUpon()} to
 * create a copy of a <code>TenderCashDetails</code> with a modified field after instantiation.
 *
 */
@SuppressWarnings("WeakerAccess")
public final class TenderCashDetails {

  /**
   * Creates a new {@code TenderCashDetails.Builder} instance. Sets the
   * required constructor parameter, {@code buyerTenderedMoney}, and defaults
   * {@code changeBackMoney} to 0 in the same currency.
   *
   * @param buyerTenderedMoney The money provided by a buyer to pay for a {@code Tender}.
   */
  public static Builder newBuilder(Money buyerTenderedMoney) {
    nonNull(buyerTenderedMoney, "buyerTenderedMoney");
    return new Builder(buyerTenderedMoney);
  }

  private final Money buyerTenderedMoney;
  private final Money changeBackMoney;

  /**
   * Currency agreement is checked only here, at build time, and not in the setters.
   */
  private TenderCashDetails(Builder builder) {
    // changeBackMoney defaults to zero in the currency of the first buyerTenderedMoney. For
    // example, 20 GBP tendered gives 0 GBP change. Changing the tendered money to USD without also
    // setting the change makes this check throw.
    if (builder.buyerTenderedMoney.getCurrencyCode() != builder.changeBackMoney.getCurrencyCode()) {
      throw new IllegalArgumentException(
          "buyerTenderedMoney and changeBackMoney must have the same currency. The buyerTenderedMoney currency is "
              + builder.buyerTenderedMoney.getCurrencyCode() + " but the changeBackMoney currency is "
              + builder.changeBackMoney.getCurrencyCode());
    }
    buyerTenderedMoney = builder.buyerTenderedMoney;
    changeBackMoney = builder.changeBackMoney;
  }

  /**
   * Returns the amount of money that the buyer provided to pay for this cash tender.
   */
  public Money getBuyerTenderedMoney() {
    return buyerTenderedMoney;
  }

  /**
   * Returns the amount of money that was provided as change to the buyer for this cash tender.
   */
  public Money getChangeBackMoney() {
    return changeBackMoney;
  }

  /**
   * Returns a {@code TenderCashDetails.Builder} instance with the same
   * field values as this <code>TenderCashDetails</code>.
   */
  public Builder buildUpon() {
    return new Builder(this);
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    TenderCashDetails that = (TenderCashDetails) o;

    // Both fields are always non-null, so no null handling is needed.
    if (!buyerTenderedMoney.equals(that.buyerTenderedMoney)) return false;
    return changeBackMoney.equals(that.changeBackMoney);
  }

  @Override public int hashCode() {
    int result = buyerTenderedMoney.hashCode();
    result = 31 * result + changeBackMoney.hashCode();
    return result;
  }

  @Override public String toString() {
    return "TenderCashDetails{" +
        "buyerTenderedMoney=" + buyerTenderedMoney +
        ", changeBackMoney=" + changeBackMoney +
        '}';
  }

  public static final class Builder {

    private Money buyerTenderedMoney;
    private Money changeBackMoney;

    private Builder(Money buyerTenderedMoney) {
      this.buyerTenderedMoney = buyerTenderedMoney;
      // The default change uses the tendered money's currency as it is when the builder is
      // created. Later calls to buyerTenderedMoney() do not update it.
      changeBackMoney = new Money(0, buyerTenderedMoney.getCurrencyCode());
    }

    private Builder(TenderCashDetails cashTender) {
      // This first sets a zero change in the tendered currency. The next line then restores the
      // copied changeBackMoney.
      this(cashTender.buyerTenderedMoney);
      changeBackMoney = cashTender.changeBackMoney;
    }

    /**
     * The money a buyer provided to pay for this cash tender. Required and
     * non-null.
     */
    public Builder buyerTenderedMoney(Money buyerTenderedMoney) {
      this.buyerTenderedMoney = nonNull(buyerTenderedMoney, "buyerTenderedMoney");
      return this;
    }

    /**
     * The money provided as change back to your buyer. Required and non-null.
     */
    public Builder changeBackMoney(Money changeBackMoney) {
      this.changeBackMoney = nonNull(changeBackMoney, "changeBackMoney");
      return this;
    }

    /**
     * Creates a new <code>TenderCashDetails</code> from the fields in this
     * <code>TenderCashDetails.Builder</code>.
     *
     * @throws IllegalArgumentException if the currency codes of {@code buyerTenderedMoney} and
     * {@code changeBackMoney} are not equal.
     */
    public TenderCashDetails build() {
      return new TenderCashDetails(this);
    }
  }
}
