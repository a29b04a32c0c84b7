package com.squareup.sdk.reader.checkout;

import static com.squareup.sdk.reader.internal.InternalSdkHelper.nonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The object that describes how to display certain tip screens during checkout.
 */
@SuppressWarnings("WeakerAccess")
public final class TipSettings {

  /**
   * Create a new {@code TipSettings.Builder}.
   *
   * All fields of the builder are initialized with the following default values:
   * <ol>
   *   <li><code>showSeparateTipScreen: <code>false</code></code></li>
   *   <li><code>tipPercentages: <nobr><code>[15, 20, 25]</code></nobr></code></li>
   *   <li><code>showCustomTipField: <code>false</code></code></li>
   * </ol>
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  private final boolean showCustomTipField;
  private final boolean showSeparateTipScreen;
  private final List<Integer> tipPercentages;

  private TipSettings(Builder builder) {
    showCustomTipField = builder.showCustomTipField;
    showSeparateTipScreen = builder.showSeparateTipScreen;
    tipPercentages = Collections.unmodifiableList(new ArrayList<>(builder.tipPercentages));
  }

  /**
   * Returns <code>true</code> if the {@code CheckoutParameters} should display the custom tip
   * screen. This screen lets the buyer specify a custom tip amount in the local unit of currency.
   * A local unit is Dollars for the USD (US Dollar) location currency, Pounds for GBP (British
   * Pound) currency, and so on.
   *
   * Default value: <code>false</code>
   */
  public boolean getShowCustomTipField() {
    return showCustomTipField;
  }

  /**
   * Returns <code>true</code> if the {@code CheckoutParameters} should display the separate
   * tip selection screen. This screen lets the buyer choose from a list of suggested tip amounts in
   * the local unit of currency.
   *
   * Default value: <code>false</code>
   */
  public boolean getShowSeparateTipScreen() {
    return showSeparateTipScreen;
  }

  /**
   * Returns the list of suggested tip percentages.
   *
   * Default value: <nobr><code>[15, 20, 25]</code></nobr>
   */
  public List<Integer> getTipPercentages() {
    return tipPercentages;
  }

  /**
   * Returns a new {@code TipSettings.Builder} instance with the same
   * field values set as this <code>TipSettings</code>.
   */
  public Builder buildUpon() {
    // The new builder starts with its own default list. The list-taking setter then clears it and
    // copies these percentages in one element at a time.
    return new Builder()
        .showCustomTipField(showCustomTipField)
        .showSeparateTipScreen(showSeparateTipScreen)
        .tipPercentages(tipPercentages);
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    TipSettings that = (TipSettings) o;

    if (showCustomTipField != that.showCustomTipField) return false;
    if (showSeparateTipScreen != that.showSeparateTipScreen) return false;
    // The comparison depends on order: [15, 20, 25] and [25, 20, 15] are not equal.
    return tipPercentages.equals(that.tipPercentages);
  }

  @Override public int hashCode() {
    // The flags map to 1 or 0 and are combined with the list's hash, using the same fields as
    // equals().
    int result = (showCustomTipField ? 1 : 0);
    result = 31 * result + (showSeparateTipScreen ? 1 : 0);
    result = 31 * result + tipPercentages.hashCode();
    return result;
  }

  @Override public String toString() {
    return "TipSettings{"
        + "showCustomTipField=" + showCustomTipField
        + ", showSeparateTipScreen=" + showSeparateTipScreen
        + ", tipPercentages=" + tipPercentages
        + '}';
  }

  public static final class Builder {

    private boolean showCustomTipField;
    private boolean showSeparateTipScreen;
    private final List<Integer> tipPercentages;

    private Builder() {
      showCustomTipField = false;
      showSeparateTipScreen = false;
      // A mutable ArrayList is used so the tipPercentages setters can clear it and refill it in
      // place. The field is final, so it is always the same list object.
      tipPercentages = new ArrayList<>(Arrays.asList(15, 20, 25));
    }

    /**
     * Sets whether the <code>CheckoutParameters</code> should display the custom tip screen. This
     * screen lets the buyer specify a custom tip amount in the local unit of currency.
     * A local unit is the dollar for USD (US Dollar) currency, the pound for GBP (British
     * Pound) currency, and so on.
     * <p>
     * Default value: <code>false</code>.
     */
    public Builder showCustomTipField(boolean showCustomTipField) {
      this.showCustomTipField = showCustomTipField;
      return this;
    }

    /**
     * Whether the <code>CheckoutParameters</code> should display the separate tip selection screen.
     * This screen lets the buyer choose from a list of suggested tip amounts in the local unit
     * of currency.
     * <p>
     * Default value: <code>false</code>.
     */
    public Builder showSeparateTipScreen(boolean showSeparateTipScreen) {
      this.showSeparateTipScreen = showSeparateTipScreen;
      return this;
    }

    /**
     * An array of int values used to suggest tip percentages for the buyer. Replaces the
     * current values.
     * <p>
     * Default value: <code>[15, 20, 25]</code>.
     *
     * @param tipPercentages The suggested tip percentage values.
     */
    public Builder tipPercentages(int... tipPercentages) {
      nonNull(tipPercentages, "tipPercentages");
      // The list is replaced entirely, not appended to. An empty array leaves an empty list, and
      // duplicates and any int value are kept as given.
      this.tipPercentages.clear();
      for (int tipPercentage : tipPercentages) {
        this.tipPercentages.add(tipPercentage);
      }
      return this;
    }

    /**
     * A list of int values used to suggest tip percentages for the buyer. Replaces the
     * current values; no element may be null.
     * <p>
     * Default value: <code>[15, 20, 25]</code>.
     *
     * @param tipPercentages The suggested tip percentages.
     */
    public Builder tipPercentages(List<Integer> tipPercentages) {
      nonNull(tipPercentages, "tipPercentages");
      // The list is cleared before the elements are checked. If a null element comes partway
      // through, the exception leaves the list holding only the elements before it.
      this.tipPercentages.clear();
      for (Integer tipPercentage : tipPercentages) {
        // Each element is checked for null, because a null Integer would otherwise be stored in
        // the list.
        this.tipPercentages.add(nonNull(tipPercentage, "tip percentage"));
      }
      return this;
    }

    /**
     * Creates a new <code>TipSettings</code> from the fields in this
     * <code>TipSettings.Builder</code>.
     */
    public TipSettings build() {
      return new TipSettings(this);
    }
  }
}
