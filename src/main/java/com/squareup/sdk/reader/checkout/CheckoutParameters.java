package com.squareup.sdk.reader.checkout;

import com.squareup.sdk.reader.internal.InternalSdkHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/**
 * Parameters for starting a {@link CheckoutManager#startCheckoutActivity(android.content.Context,
 * CheckoutParameters)}.
 */
public final class CheckoutParameters {

  /**
   * Starts a builder whose only required value is the amount; every other option begins at its
   * default, with no note, no tip settings, no additional payment types and all flags false.
   */
  public static Builder newBuilder(Money amountMoney) {
    return new Builder(amountMoney);
  }

  private final Money amountMoney;
  private final String note;
  private final Set<AdditionalPaymentType> additionalPaymentTypes;
  private final boolean allowSplitTender;
  private final boolean collectSignature;
  private final TipSettings tipSettings;
  private final boolean skipReceipt;
  private final boolean usedDeprecatedAlwaysRequireSignature;

  private final boolean delayCapture;

  /**
   * Copies the builder's payment types into a fresh EnumSet, so later changes to the builder never
   * reach a built instance.
   */
  private CheckoutParameters(Builder builder) {
    //EnumSet throws "IllegalArgumentException" when an empty Set of an
    //enum is passed to its copyOf method
    this.additionalPaymentTypes = Collections.unmodifiableSet(
        builder.additionalPaymentTypes.isEmpty()
        ? EnumSet.noneOf(AdditionalPaymentType.class)
        : EnumSet.copyOf(builder.additionalPaymentTypes));
    // Every other field is a value copy of the builder's current state, so one builder can produce
    // several independent instances.
    this.amountMoney = builder.amountMoney;
    this.note = builder.note;
    this.tipSettings = builder.tipSettings;
    this.skipReceipt = builder.skipReceipt;
    this.allowSplitTender = builder.allowSplitTender;
    this.collectSignature = builder.collectSignature;
    this.usedDeprecatedAlwaysRequireSignature = builder.setDeprecatedAlwaysRequireSignature;
    this.delayCapture = builder.delayCapture;
  }

  public Money getAmountMoney() {
    return this.amountMoney;
  }

  public String getNote() {
    return this.note;
  }

  public Set<AdditionalPaymentType> getAdditionalPaymentTypes() {
    return this.additionalPaymentTypes;
  }

  public boolean getAllowSplitTender() {
    return this.allowSplitTender;
  }

  public TipSettings getTipSettings() {
    return this.tipSettings;
  }

  public boolean getCollectSignature() {
    return this.collectSignature;
  }

  /** This method is deprecated as it's now possible to specify if the signature
   * will be collected using {@link CheckoutParameters.Builder#collectSignature(boolean)}.
   * @return the same as {@link CheckoutParameters#getCollectSignature()}. */
  @Deprecated public boolean getAlwaysRequireSignature() {
    return this.collectSignature;
  }

  public boolean getSkipReceipt() {
    return this.skipReceipt;
  }

  /** Whether the deprecated {@link Builder#alwaysRequireSignature(boolean)} was called
   * on the builder. */
  public boolean getUsedDeprecatedAlwaysRequireSignature() {
    return this.usedDeprecatedAlwaysRequireSignature;
  }

  public boolean getDelayCapture() {
    return delayCapture;
  }

  /**
   * Returns a new builder seeded from this instance, so a copy can be changed without touching the
   * original.
   */
  public Builder buildUpon() {
    // The deprecated-signature flag is not carried over, so a rebuilt instance reports false for
    // getUsedDeprecatedAlwaysRequireSignature even if this one reported true.
    Builder builder =
        new Builder(this.amountMoney).additionalPaymentTypes(this.additionalPaymentTypes)
        .skipReceipt(this.skipReceipt)
        .allowSplitTender(this.allowSplitTender)
        .collectSignature(this.collectSignature)
        .delayCapture(this.delayCapture);

    // note() and tipSettings() reject null, so they are called only when a value is present;
    // otherwise the new builder keeps its null default.
    if(this.note != null) {
      builder.note(this.note);
    }

    if(this.tipSettings != null) {
      builder.tipSettings(this.tipSettings);
    }

    return builder;
  }

  /**
   * Compares every field, including the deprecated-signature flag, so two instances with the same
   * checkout options can still differ on that flag alone.
   */
  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CheckoutParameters)) return false;

    CheckoutParameters that = (CheckoutParameters) o;

    if (getAllowSplitTender() != that.getAllowSplitTender()) return false;
    if (getCollectSignature() != that.getCollectSignature()) return false;
    if (getSkipReceipt() != that.getSkipReceipt()) return false;
    if (getUsedDeprecatedAlwaysRequireSignature()
        != that.getUsedDeprecatedAlwaysRequireSignature()) return false;
    if (getDelayCapture() != that.getDelayCapture()) return false;
    // amountMoney is never null, because both Builder paths check it, so it needs no null guard
    // here.
    if (!getAmountMoney().equals(that.getAmountMoney())) return false;
    if (getNote() != null ? !getNote().equals(that.getNote()) : that.getNote() != null) return false;
    if (!getAdditionalPaymentTypes().equals(that.getAdditionalPaymentTypes())) return false;
    return getTipSettings() != null ? getTipSettings().equals(that.getTipSettings())
        : that.getTipSettings() == null;
  }

  @Override
  public int hashCode() {
    // This depends only on field values, so the result is consistent with equals above.
    int result = 0;
    result = 31 * result + getAmountMoney().hashCode();
    result = 31 * result + (getNote() != null ? getNote().hashCode() : 0);
    result = 31 * result + getAdditionalPaymentTypes().hashCode();
    result = 31 * result + (getAllowSplitTender() ? 1 : 0);
    result = 31 * result + (getCollectSignature() ? 1 : 0);
    result = 31 * result + (getTipSettings() != null ? getTipSettings().hashCode() : 0);
    result = 31 * result + (getSkipReceipt() ? 1 : 0);
    result = 31 * result + (getUsedDeprecatedAlwaysRequireSignature() ? 1 : 0);
    result = 31 * result + (getDelayCapture() ? 1 : 0);
    return result;
  }

  @Override public String toString() {
    return "CheckoutParameters{" +
        "amountMoney=" + amountMoney +
        ", note='" + note + '\'' +
        ", additionalPaymentTypes=" + additionalPaymentTypes +
        ", allowSplitTender=" + allowSplitTender +
        ", collectSignature=" + collectSignature +
        ", tipSettings=" + tipSettings +
        ", skipReceipt=" + skipReceipt +
        ", usedDeprecatedAlwaysRequireSignature=" + usedDeprecatedAlwaysRequireSignature +
        ", delayCapture=" + delayCapture +
        '}';
  }

  /**
   * A mutable builder. Setters return this for chaining, and build() snapshots the current state.
   */
  public static final class Builder {
    private Money amountMoney;
    private String note;
    private final Set<AdditionalPaymentType> additionalPaymentTypes;
    private boolean allowSplitTender;
    private TipSettings tipSettings;
    private boolean collectSignature;
    private boolean skipReceipt;
    private boolean setDeprecatedAlwaysRequireSignature;
    private boolean delayCapture;

    /**
     * Rejects a null amount at creation, so every built instance has an amount.
     */
    private Builder(Money amountMoney) {
      InternalSdkHelper.nonNull(amountMoney, "amountMoney");
      this.amountMoney = amountMoney;
      this.note = null;
      // An EnumSet keeps the enum's natural order, so duplicates passed in are kept only once.
      this.additionalPaymentTypes = EnumSet.noneOf(AdditionalPaymentType.class);
      this.allowSplitTender = false;
      this.tipSettings = null;
      this.collectSignature = false;
      this.skipReceipt = false;
      this.setDeprecatedAlwaysRequireSignature = false;
      this.delayCapture = false;
    }

    /**
     * Sets the amount of money, specifying both the amount and the currency code.
     * A {@link Builder} must have a non-null {@link Money}. This method enforces that
     * non-null requirement.
     *
     * @param amountMoney The money charged
     * @return this builder
     */
    public Builder amountMoney(Money amountMoney) {
      this.amountMoney = InternalSdkHelper.nonNull(amountMoney, "amountMoney");
      return this;
    }

    /**
     * Optionally sets a note to associate with this request. For example, "Order number 1234".
     *
     * @param note Note to associate with this request; must not be null
     * @return this builder used for chaining
     */
    public Builder note(String note) {
      this.note = InternalSdkHelper.nonNull(note, "note");
      return this;
    }

    /**
     * This sets the note to be null. By default, the note is null.
     *
     * @return this builder used for chaining
     */
    public Builder noNote() {
      this.note = null;
      return this;
    }

    /**
     * Optionally sets the additional payment types which can be used to pay.
     * By default, no additional types of payment are allowed. This replaces any
     * previously set additional payment types with the supplied paymentTypes.
     *
     * @param paymentTypes The {@link Set} of all the additional payment types allowed.
     *                     If this set is empty then no additional payment types are allowed.
     *                     This should not be {@code null}.
     * @return this builder used for chaining
     */
    public Builder additionalPaymentTypes(Set<AdditionalPaymentType> paymentTypes) {
      // The null check runs before clear(), so a null argument throws and leaves the previous set
      // unchanged.
      InternalSdkHelper.nonNull(paymentTypes, "paymentTypes");
      this.additionalPaymentTypes.clear();
      this.additionalPaymentTypes.addAll(paymentTypes);
      return this;
    }

    /**
     * Optionally sets the additional payment types which can be used to pay.
     * By default, no additional types of payment are allowed. This replaces any
     * previously set additional payment types with the supplied paymentTypes.
     *
     * @param paymentTypes All the additional payment types allowed. If paymentTypes is an
     *                     empty array, then no additional payment types are allowed.
     *                     This should not be {@code null}.
     * @return this builder used for chaining
     */
    public Builder additionalPaymentTypes(final AdditionalPaymentType... paymentTypes) {
      // A null array throws here, but a null element inside the array is not checked before
      // addAll.
      InternalSdkHelper.nonNull(paymentTypes, "paymentTypes");
      this.additionalPaymentTypes.clear();
      this.additionalPaymentTypes.addAll(Arrays.asList(paymentTypes));
      return this;
    }

    /**
     * Removes any additional payment types which could have been specified for the checkout
     * workflow.
     *
     * @return this builder used for chaining
     */
    public Builder noAdditionalPaymentTypes() {
      this.additionalPaymentTypes.clear();
      return this;
    }

    /**
     * Optionally indicate that a customer can pay with multiple cards or other payment methods.
     * By default, this option is disabled.
     *
     * @param allowSplitTender true if customers can pay with multiple cards
     *                         or other payment methods.
     * @return this builder used for chaining
     */
    public Builder allowSplitTender(boolean allowSplitTender) {
      this.allowSplitTender = allowSplitTender;
      return this;
    }

    /**
     * Optionally sets tipSettings for in-app payment flows.
     *
     * @param tipSettings TipSettings to be used for this request
     * @return this builder used for chaining
     */
    public Builder tipSettings(TipSettings tipSettings) {
      this.tipSettings = InternalSdkHelper.nonNull(tipSettings, "tipSettings");
      return this;
    }

    /**
     * Removes any tip settings previously set on this builder. By default this
     * builder has no tip settings.
     *
     * @return this builder used for chaining
     */
    public Builder noTip() {
      this.tipSettings = null;
      return this;
    }

    /**
     * Only records that this deprecated method was used; the argument is ignored.
     *
     * @param alwaysRequire ignored
     * @return this builder used for chaining
     *
     * @deprecated Use {@link CheckoutParameters.Builder#collectSignature(boolean)} instead.
     */
    @Deprecated
    public Builder alwaysRequireSignature(boolean alwaysRequire) {
      // Only sets the flag and ignores the argument; collectSignature keeps whatever value it
      // already had.
      this.setDeprecatedAlwaysRequireSignature = true;
      return this;
    }

    /**
     * Optionally request a signature from the buyer. By default, this is false.
     *
     * @param collectSignature If set to true, the signature will be collected for all payments.
     *
     * @return this builder used for chaining
     */
    public Builder collectSignature(boolean collectSignature) {
      this.collectSignature = collectSignature;
      return this;
    }

    /**
     * Optionally opt out of showing an upsell for digital receipts.
     *
     * @param skipReceipt opt out of showing an upsell for digital receipts.
     * @return this builder used for chaining
     */
    public Builder skipReceipt(boolean skipReceipt) {
      this.skipReceipt = skipReceipt;
      return this;
    }

    /**
     * Optionally delay capturing the payment. By default, this is set to false.
     *
     * @param delayCapture delay capturing the payment
     * @return this builder used for chaining
     */
    public Builder delayCapture(boolean delayCapture) {
      this.delayCapture = delayCapture;
      return this;
    }

    /**
     * Builds the request. This will return a new {@link CheckoutParameters} with the
     * properties set for this builder.
     *
     * @return a request which can be passed to {@link
     *     CheckoutManager#startCheckoutActivity(
     *         android.content.Context, CheckoutParameters)}
     */
    public CheckoutParameters build() {
      return new CheckoutParameters(this);
    }

  }

}
