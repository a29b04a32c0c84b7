package com.squareup.sdk.reader.checkout;

import com.squareup.sdk.reader.internal.InternalSdkHelper;

import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

/** Result of a completed checkout. */
public final class CheckoutResult {

  /**
   * All three identifiers are checked for null up front, so the constructor can rely on them.
   */
  public static Builder newBuilder(String locationId, Money totalMoney, String transactionClientId) {
    InternalSdkHelper.nonNull(locationId, "locationId");
    InternalSdkHelper.nonNull(totalMoney, "totalMoney");
    InternalSdkHelper.nonNull(transactionClientId, "transactionClientId");

    return new Builder(locationId, totalMoney, transactionClientId);

  }

  private final String locationId;
  private final Money totalMoney;
  private final String transactionClientId;
  private final String transactionId;
  private final Money totalTipMoney;
  private final Date createdAt;
  private final Set<Tender> tenders;

  public String getLocationId() {
    return this.locationId;
  }

  public Money getTotalMoney() {
    return this.totalMoney;
  }

  public String getTransactionClientId() {
    return this.transactionClientId;
  }

  public String getTransactionId() {
    return this.transactionId;
  }

  public Money getTotalTipMoney() {
    return this.totalTipMoney;
  }

  public Date getCreatedAt() {
    return this.createdAt;
  }

  public Set<Tender> getTenders() {
    return this.tenders;
  }

  /**
   * Package-private copy helper that keeps the creation time, tip, transaction id and tenders.
   */
  Builder buildUpon() {
    return new Builder(this);
  }

  private CheckoutResult(Builder builder) {
    // Enum constants are singletons, so the reference comparison tests for equal currencies.
    // Because the builder's default tip uses totalMoney's currency, this fails only after
    // totalMoney or totalTipMoney is set to a mismatching currency.
    if(builder.totalMoney.getCurrencyCode() != builder.totalTipMoney.getCurrencyCode()){
      throw new IllegalArgumentException("All moneys in a CheckoutResult must have the same " +
          "currency code. totalMoney currency is "
          + builder.totalMoney.getCurrencyCode() + " but totalTipMoney currency is "
          + builder.totalTipMoney.getCurrencyCode());
    }

    this.locationId = builder.locationId;
    this.totalMoney = builder.totalMoney;
    this.transactionClientId = builder.transactionClientId;
    this.transactionId = builder.transactionId;
    this.totalTipMoney = builder.totalTipMoney;
    this.createdAt = builder.createdAt;
    // The copy keeps the order in which tenders were added and stops both later builder changes
    // and callers from altering this result.
    this.tenders = Collections.unmodifiableSet(new LinkedHashSet<Tender>(builder.tenders));
  }

  @Override public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    final CheckoutResult that = (CheckoutResult) o;
    // locationId, totalMoney, transactionClientId, totalTipMoney and createdAt are all non-null by
    // construction, so only transactionId needs a null-safe comparison.
    if(!this.locationId.equals(that.locationId)){
      return false;
    }
    if(!this.totalMoney.equals(that.totalMoney)){
      return false;
    }
    if(!this.transactionClientId.equals(that.transactionClientId)){
      return false;
    }
    if(this.transactionId != null ? !this.transactionId.equals(that.transactionId) :
        that.transactionId != null){
      return false;
    }
    if(!this.totalTipMoney.equals(that.totalTipMoney)){
      return false;
    }
    if(!this.createdAt.equals(that.createdAt)){
      return false;
    }
    if(!this.tenders.equals(that.tenders)){
      return false;
    }
    return true;
  }

  @Override public int hashCode() {
    int result = this.locationId.hashCode();
    result = 31 * result + this.totalMoney.hashCode();
    result = 31 * result + this.transactionClientId.hashCode();
    result = 31 * result + (this.transactionId != null ? this.transactionId.hashCode() : 0);
    result = 31 * result + this.totalTipMoney.hashCode();
    result = 31 * result + this.createdAt.hashCode();
    result = 31 * result + this.tenders.hashCode();
    return result;
  }

  @Override public String toString() {
    return "CheckoutResult{" +
        "locationId='" + this.locationId + '\'' +
        ", totalMoney=" + this.totalMoney +
        ", transactionClientId='" + this.transactionClientId + '\'' +
        ", transactionId='" + this.transactionId + '\'' +
        ", totalTipMoney=" + this.totalTipMoney +
        ", createdAt=" + this.createdAt +
        ", tenders=" + this.tenders +
        '}';
  }

  public static final class Builder {
    private String locationId;
    private Money totalMoney;
    private String transactionClientId;
    private String transactionId;

    private Money totalTipMoney;
    private Date createdAt;

    private final Set<Tender> tenders;

    private Builder(String locationId, Money totalMoney, String transactionClientId) {
      this.locationId = locationId;
      this.transactionClientId = transactionClientId;
      this.totalMoney = totalMoney;
      this.transactionId = null;
      // Defaults to the time the builder was made, not the time build() is called.
      this.createdAt = new Date();
      this.tenders = new LinkedHashSet<>();

      // Defaults to a zero tip in the total's currency, so the currency check in the result
      // constructor passes unless the tip is set.
      this.totalTipMoney = new Money(0L, totalMoney.getCurrencyCode());
    }

    private Builder(CheckoutResult source) {
      // The copied fields skip newBuilder's null checks, but they were already non-null in the
      // source result.
      this(source.locationId, source.totalMoney, source.transactionClientId);
      this.createdAt = source.createdAt;
      this.totalTipMoney = source.totalTipMoney;
      this.transactionId = source.transactionId;
      this.tenders.addAll(source.tenders);
    }

    /**
     * Set the required locationId of this result.
     *
     * @param locationId the locationId
     * @return this builder used for chaining
     */
    public Builder locationId(String locationId) {
      this.locationId = InternalSdkHelper.nonNull(locationId, "locationId");
      return this;
    }

    /**
     * Set the required total monetary amount charged.
     *
     * @param totalMoney The total money charged
     * @return this builder used for chaining
     */
    public Builder totalMoney(Money totalMoney) {
      this.totalMoney = InternalSdkHelper.nonNull(totalMoney, "totalMoney");
      return this;
    }

    /**
     * Sets the required transactionClientId of this result.
     *
     * @param transactionClientId the transactionClientId
     * @return this builder used for chaining
     */
    public Builder transactionClientId(String transactionClientId) {
      this.transactionClientId = InternalSdkHelper.nonNull(transactionClientId, "transactionClientId");
      return this;
    }

    /**
     * Optionally sets the transactionId of this result.
     *
     * @param transactionId the transactionId
     * @return this builder used for chaining
     */
    public Builder transactionId(String transactionId) {
      this.transactionId = InternalSdkHelper.nonNull(transactionId, "transactionId");
      return this;
    }

    /**
     * This sets the transactionId to be null. By default, the transactionId is null.
     *
     * @return this builder used for chaining
     */
    public Builder noTransactionId() {
      this.transactionId = null;
      return this;
    }

    /**
     * Set the total money tipped. The currency code for this money object
     * must be the same as the one used for the totalMoney.
     *
     * @param totalTipMoney The total money tipped
     * @return this builder used for chaining
     */
    public Builder totalTipMoney(Money totalTipMoney) {
      this.totalTipMoney = InternalSdkHelper.nonNull(totalTipMoney, "totalTipMoney");
      return this;
    }

    public Builder createdAt(Date createdAt) {
      this.createdAt = InternalSdkHelper.nonNull(createdAt, "createdAt");
      return this;
    }

    /**
     * Adds another payment tender to this result.
     *
     * @param tender a tender included in this result
     * @return this builder used for chaining
     */
    public Builder addTender(Tender tender) {
      // Adding a tender equal to one already present has no effect, because tenders are held in a
      // set.
      this.tenders.add(InternalSdkHelper.nonNull(tender, "tender"));
      return this;
    }

    /**
     * Clears the tenders which may have been added.
     *
     * @return this builder used for chaining
     */
    public Builder noTenders() {
      this.tenders.clear();
      return this;
    }

    public CheckoutResult build() {
      return new CheckoutResult(this);
    }

  }

}
