package com.squareup.sdk.reader.checkout;

import static com.squareup.sdk.reader.internal.InternalSdkHelper.nonNull;

import java.util.Date;

/**
 * <p>
 * A <code>Tender</code> encapsulates any payment method used to pay for a <code>CheckoutParameters</code>
 * payment amount.
 * <p>
 * To create a <code>Tender</code>, use the provided {@code newCardTenderBuilder},
 * {@code newCashTenderBuilder}, or {@code newOtherTenderBuilder} methods.
 * <p>
 * All <code>Tender</code> instances are immutable.
 * The <code>createdAt</code> and <code>tipMoney</code> fields are non-null and have default
 * values, but can be changed using optional Builder methods. Use {@link #buildUpon()} to
 * create a copy of a <code>Tender</code> with a modified field after instantiation.
 *
 */
@SuppressWarnings("WeakerAccess")
public final class Tender {

  /**
   * The type decides which getters may be called: getTenderId() and getCardDetails() only for
   * CARD, getCashDetails() only for CASH. The fields that do not belong to the type stay null.
   */
  public enum Type {
    /**
     * A <code>Tender</code> paid with a card.
     */
    CARD,
    /**
     * A <code>Tender</code> paid with cash.
     */
    CASH,
    /**
     * A <code>Tender</code> paid by any other means.
     */
    OTHER
  }

  /**
   * Creates a new {@code Tender.Builder} instance, specifying the type <code>Type.CARD</code> and
   * the other required constructor parameters: {@code tenderId}, {@code totalMoney} and
   * {@code cardDetails}.
   *
   * @param tenderId The ID of this card tender.
   * @param totalMoney The money amount of this tender.
   * @param cardDetails The card details of this tender.
   */
  public static Tender.Builder newCardTenderBuilder(String tenderId, Money totalMoney,
      TenderCardDetails cardDetails) {
    // These checks run before the Builder constructor because that constructor reads totalMoney's
    // currency code to build the default zero tip.
    nonNull(tenderId, "tenderId");
    nonNull(totalMoney, "totalMoney");
    nonNull(cardDetails, "cardDetails");
    return new Builder(totalMoney, Type.CARD, tenderId, cardDetails, null);
  }

  /**
   * Creates a new {@code Tender.Builder} instance, specifying the type <code>Type.CASH</code> and
   * the other two required constructor parameters: {@code totalMoney} and
   * {@code cashDetails}.
   *
   * @param totalMoney The money amount of this tender.
   * @param cashDetails <code>TenderCashDetails</code> with the {@code buyerTenderedMoney}
   *                    a buyer provided to pay for {@code totalMoney} and the
   *                    {@code changeBackMoney} given to the buyer.
   */
  public static Tender.Builder newCashTenderBuilder(Money totalMoney,
      TenderCashDetails cashDetails) {
    nonNull(totalMoney, "totalMoney");
    nonNull(cashDetails, "cashDetails");
    return new Builder(totalMoney, Type.CASH, null, null, cashDetails);
  }

  /**
   * Creates a new {@code Tender.Builder} instance, specifying the type <code>Type.OTHER</code> and
   * the only required constructor parameter: {@code totalMoney}.
   *
   * @param totalMoney The money amount of this tender.
   */
  public static Tender.Builder newOtherTenderBuilder(Money totalMoney) {
    // OTHER carries no tender ID and no card or cash details, so all three are passed as null.
    return new Tender.Builder(totalMoney, Type.OTHER, null, null, null);
  }

  private final String tenderId;
  private final Money totalMoney;
  private final Date createdAt;
  private final Money tipMoney;
  private final Type type;
  private final TenderCardDetails cardDetails;
  private final TenderCashDetails cashDetails;

  /**
   * This constructor is the only place that checks that the currencies match. The Builder setters
   * accept any currency, so a mismatch shows up only when build() is called.
   */
  private Tender(Builder builder) {
    tenderId = builder.tenderId;
    createdAt = builder.createdAt;
    // The default tip takes the currency of totalMoney when the builder is created. For example,
    // with a total of 10 USD the tip is 0 USD. Calling totalMoney() with a GBP amount afterwards
    // leaves the tip at 0 USD, so this check throws unless tipMoney() is also set to GBP.
    if (builder.tipMoney.getCurrencyCode() != builder.totalMoney.getCurrencyCode()) {
      throw new IllegalArgumentException("All moneys in a tender must have the same currency code. totalMoney currency is "
          + builder.totalMoney.getCurrencyCode() + " but tipMoney currency is "
          + builder.tipMoney.getCurrencyCode());
    }
    totalMoney = builder.totalMoney;
    tipMoney = builder.tipMoney;
    type = builder.type;
    cardDetails = builder.cardDetails;
    cashDetails = builder.cashDetails;
  }

  /**
   * @throws IllegalStateException if {@link #getType()} does not return <code>Tender.Type.CARD</code>.
   */
  public String getTenderId() throws IllegalStateException {
    // tenderId is null for CASH and OTHER tenders, so this check makes a call on the wrong type
    // fail loudly instead of returning null.
    if (type != Type.CARD) {
      throw new IllegalStateException(
          "Cannot call getTenderId() when getType() returns " + type);
    }
    return tenderId;
  }

  public Money getTotalMoney() {
    return totalMoney;
  }

  public Type getType() {
    return type;
  }

  /**
   * @throws IllegalStateException if {@link #getType()} does not return <code>Tender.Type.CARD</code>.
   */
  public TenderCardDetails getCardDetails() throws IllegalStateException {
    // cardDetails is null unless the type is CARD.
    if (type != Type.CARD) {
      throw new IllegalStateException(
          "Cannot call getCardDetails() when getType() returns " + type);
    }
    return cardDetails;
  }

  /**
   * @throws IllegalStateException if {@link #getType()} does not return <code>Tender.Type.CASH</code>.
   */
  public TenderCashDetails getCashDetails() throws IllegalStateException {
    // cashDetails is null unless the type is CASH.
    if (type != Type.CASH) {
      throw new IllegalStateException(
          "Cannot call getCashDetails() when getType() returns " + type);
    }
    return cashDetails;
  }

  public Date getCreatedAt() {
    return createdAt;
  }

  public Money getTipMoney() {
    return tipMoney;
  }

  /**
   * The new builder keeps this tender's createdAt and tipMoney instead of resetting them to the
   * current time and zero.
   */
  public Builder buildUpon() {
    return new Builder(this);
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    Tender tender = (Tender) o;

    // tenderId, cardDetails and cashDetails may be null depending on the type. totalMoney, type,
    // createdAt and tipMoney are always set by the builder, so they are compared directly.
    if (tenderId != null ? !tenderId.equals(tender.tenderId)
        : tender.tenderId != null) {
      return false;
    }
    if (!totalMoney.equals(tender.totalMoney)) return false;
    if (type != tender.type) return false;
    if (cardDetails != null ? !cardDetails.equals(tender.cardDetails)
        : tender.cardDetails != null) {
      return false;
    }
    if (cashDetails != null ? !cashDetails.equals(tender.cashDetails)
        : tender.cashDetails != null) {
      return false;
    }
    if (!createdAt.equals(tender.createdAt)) return false;
    return tipMoney.equals(tender.tipMoney);
  }

  @Override public int hashCode() {
    // This must use the same fields as equals(), with null handled the same way, so that equal
    // tenders hash alike.
    int result = tenderId != null ? tenderId.hashCode() : 0;
    result = 31 * result + totalMoney.hashCode();
    result = 31 * result + type.hashCode();
    result = 31 * result + (cardDetails != null ? cardDetails.hashCode() : 0);
    result = 31 * result + (cashDetails != null ? cashDetails.hashCode() : 0);
    result = 31 * result + createdAt.hashCode();
    result = 31 * result + tipMoney.hashCode();
    return result;
  }

  @Override public String toString() {
    return "Tender{" +
        "tenderId='" + tenderId + '\'' +
        ", totalMoney=" + totalMoney +
        ", type=" + type +
        ", cardDetails=" + cardDetails +
        ", cashDetails=" + cashDetails +
        ", createdAt=" + createdAt +
        ", tipMoney=" + tipMoney +
        '}';
  }

  public static final class Builder {

    private String tenderId;
    private Money totalMoney;
    private Type type;
    private TenderCardDetails cardDetails;
    private TenderCashDetails cashDetails;
    private Date createdAt;
    private Money tipMoney;

    private Builder(Money totalMoney, Type type, String tenderId, TenderCardDetails cardDetails,
        TenderCashDetails cashDetails) {
      this.totalMoney = totalMoney;
      this.type = type;
      this.tenderId = tenderId;
      this.cardDetails = cardDetails;
      this.cashDetails = cashDetails;
      // The default is the time the builder is created, not the time build() is called.
      createdAt = new Date();
      tipMoney = new Money(0, totalMoney.getCurrencyCode());
    }

    private Builder(Tender tender) {
      // The chained constructor first sets a fresh date and a zero tip. The two lines below must
      // follow it so that the copied values replace those defaults.
      this(tender.totalMoney, tender.type, tender.tenderId, tender.cardDetails, tender.cashDetails);
      createdAt = tender.createdAt;
      tipMoney = tender.tipMoney;
    }

    /**
     * The total money for this <code>Tender</code>. Required and non-null.
     */
    public Builder totalMoney(Money totalMoney) {
      nonNull(totalMoney, "totalMoney");
      this.totalMoney = totalMoney;
      return this;
    }

    /**
     * Specifies this <code>Tender</code> as a card payment, with the given {@code tenderId}
     * and <code>TenderCardDetails</code>. Any cash details are cleared.
     */
    public Builder cardTender(String tenderId, TenderCardDetails cardDetails) {
      // Switching to CARD clears the cash details. Only the details that match the type are kept,
      // which is what equals() and the getters rely on.
      this.tenderId = nonNull(tenderId, "tenderId");
      this.cardDetails = nonNull(cardDetails, "cardDetails");
      type = Type.CARD;
      cashDetails = null;
      return this;
    }

    /**
     * Specifies this <code>Tender</code> as a cash payment with the given
     * <code>TenderCashDetails</code>. The {@code tenderId} and card details are cleared.
     */
    public Builder cashTender(TenderCashDetails cashDetails) {
      this.cashDetails = nonNull(cashDetails, "cashDetails");
      // Switching to CASH clears the tender ID and the card details.
      tenderId = null;
      type = Type.CASH;
      cardDetails = null;
      return this;
    }

    /**
     * Specifies this <code>Tender</code> as a non-card, non-cash payment.
     */
    public Builder otherTender() {
      // OTHER keeps no ID and no details of either kind.
      tenderId = null;
      type = Type.OTHER;
      cardDetails = null;
      cashDetails = null;
      return this;
    }

    /**
     * The time this <code>Tender</code> was created. Required and non-null - when you create a new
     * <code>Tender.Builder</code>, the inner <code>createdAt</code> field is set to the current date,
     * but you can set it to a different value using <code>createdAt</code>.
     */
    public Builder createdAt(Date createdAt) {
      this.createdAt = nonNull(createdAt, "createdAt");
      return this;
    }

    /**
     * The tip money for this <code>Tender</code>. If you do not provide a <code>Money</code> value
     * here, the <code>tipMoney</code> is set to a <code>Money</code> amount of 0 with the same
     * currency code as the <code>totalMoney</code>.
     */
    public Builder tipMoney(Money tipMoney) {
      this.tipMoney = nonNull(tipMoney, "tipMoney");
      return this;
    }

    /**
     * Creates a new <code>Tender</code> from the fields in this <code>Tender.Builder</code>.
     *
     * @throws IllegalArgumentException if the currency code in {@code totalMoney} doesn't match the
     *                                  one in {@code tipMoney}.
     */
    public Tender build() {
      return new Tender(this);
    }
  }
}
