package com.squareup.sdk.reader.checkout;

import static com.squareup.sdk.reader.internal.InternalSdkHelper.nonNull;

/**
 * <p>
 * A <code>TenderCardDetails</code> encapsulates the details about a card tender:
 * the card used, its entry method, and optionally its receipt details.
 * <p>
 * To create a <code>TenderCardDetails</code>, use the provided {@code newBuilder} method.
 * <p>
 * All <code>TenderCardDetails</code> instances are immutable. All fields are final; only
 * {@code cardReceiptDetails} may be null.
 * Use {@link #buildUpon()} to
 * create a copy of a <code>TenderCardDetails</code> with a modified field after instantiation.
 *
 */
@SuppressWarnings("WeakerAccess")
public final class TenderCardDetails {

  /**
   * The card entry method used to charge this card.
   */
  public enum EntryMethod {
    MANUALLY_ENTERED, SWIPE, CHIP, CONTACTLESS
  }

  /**
   * Returns a new {@code TenderCardDetails.Builder} instance, creating the
   * required constructor parameters used by all instances: {@code card},
   * {@code entryMethod}, and {@code cardReceiptDetails}.
   *
   * @param card The card used for this tender.
   * @param entryMethod The card entry method used for this tender.
   * @param cardReceiptDetails The receipt details for this card tender. May be {@code null}.
   */
  public static Builder newBuilder(Card card, EntryMethod entryMethod,
      CardReceiptDetails cardReceiptDetails) {
    nonNull(card, "card");
    nonNull(entryMethod, "entryMethod");
    // cardReceiptDetails may be null
    return new Builder(card, entryMethod, cardReceiptDetails);
  }

  private final Card card;
  private final EntryMethod entryMethod;
  private final CardReceiptDetails cardReceiptDetails;

  /**
   * No checks run here. newBuilder() and the setters are what keep card and entryMethod non-null.
   */
  private TenderCardDetails(Builder builder) {
    card = builder.card;
    entryMethod = builder.entryMethod;
    cardReceiptDetails = builder.cardReceiptDetails;
  }

  public Card getCard() {
    return card;
  }

  public EntryMethod getEntryMethod() {
    return entryMethod;
  }

  public CardReceiptDetails getCardReceiptDetails() {
    return cardReceiptDetails;
  }

  /**
   * Returns a {@code TenderCardDetails.Builder} instance with the same {@code card},
   * {@code entryMethod}, and optional {@code cardReceiptDetails} as this
   * <code>TenderCardDetails</code>.
   */
  public Builder buildUpon() {
    return new Builder(this);
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    TenderCardDetails that = (TenderCardDetails) o;

    if (!card.equals(that.card)) return false;
    if (entryMethod != that.entryMethod) return false;
    // Only cardReceiptDetails may be null, so only this field needs a null-aware comparison.
    CardReceiptDetails cardReceiptDetails = this.cardReceiptDetails;
    CardReceiptDetails thatCardReceiptDetails = that.cardReceiptDetails;
    return cardReceiptDetails == null ? thatCardReceiptDetails == null
        : cardReceiptDetails.equals(thatCardReceiptDetails);
  }

  @Override public int hashCode() {
    int result = card.hashCode();
    result = 31 * result + entryMethod.hashCode();
    // Null receipt details hash as 0, matching equals(), where two nulls are equal.
    CardReceiptDetails cardReceiptDetails = this.cardReceiptDetails;
    result = 31 * result + (cardReceiptDetails != null ? cardReceiptDetails.hashCode() : 0);
    return result;
  }

  @Override public String toString() {
    return "TenderCardDetails{" +
        "card=" + card +
        ", entryMethod=" + entryMethod +
        ", cardReceiptDetails=" + cardReceiptDetails +
        '}';
  }

  public static final class Builder {

    private Card card;
    private EntryMethod entryMethod;
    private CardReceiptDetails cardReceiptDetails;

    private Builder(Card card, EntryMethod entryMethod,
        CardReceiptDetails cardReceiptDetails) {
      this.card = card;
      this.entryMethod = entryMethod;
      this.cardReceiptDetails = cardReceiptDetails;
    }

    private Builder(TenderCardDetails card) {
      // Copies all three fields, including a null cardReceiptDetails.
      this(card.card, card.entryMethod, card.cardReceiptDetails);
    }

    /**
     * The card used for this tender.
     */
    public Builder card(Card card) {
      this.card = nonNull(card, "card");
      return this;
    }

    /**
     * The entry method used to read the card used for this tender.
     */
    public Builder entryMethod(EntryMethod entryMethod) {
      this.entryMethod = nonNull(entryMethod, "entryMethod");
      return this;
    }

    /**
     * Any receipt details for this tender.
     */
    public Builder cardReceiptDetails(CardReceiptDetails cardReceiptDetails) {
      // Unlike newBuilder(), this setter rejects null. Receipt details that are already set can't
      // be cleared through this builder.
      this.cardReceiptDetails = nonNull(cardReceiptDetails, "cardReceiptDetails");
      return this;
    }

    /**
     * Creates a new <code>TenderCardDetails</code> from the fields in this
     * <code>TenderCardDetails.Builder</code>.
     */
    public TenderCardDetails build() {
      return new TenderCardDetails(this);
    }
  }
}
