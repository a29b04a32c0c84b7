/*
 * Wraps one priced line-item variation for checkout, backed by a catalog ItemVariation, by
 * read-only bill DisplayDetails, or by both, and answers questions about its price, name, quantity
 * units and service timing. Static factories adapt catalog variations, itemization variation
 * details and server itemizations into the single package-private constructor, which requires that
 * at least one backing source is present. Price, duration, transition time, intermissions and
 * resource tokens are derived once at construction, and later reads use those stored values.
 * Duration, intermissions, resource tokens, gift card details and a quantity-unit override stay
 * mutable after construction.
 */
package com.squareup.checkout;

import com.squareup.api.items.Intermission;
import com.squareup.api.items.ItemVariation;
import com.squareup.api.items.PricingType;
import com.squareup.orders.model.Order.QuantityUnit;
import com.squareup.protos.client.bills.Itemization.Configuration.SelectedOptions.ItemVariationDetails;
import com.squareup.protos.client.bills.Itemization.Configuration.SelectedOptions.ItemVariationDetails.BackingDetails;
import com.squareup.protos.client.bills.Itemization.Configuration.SelectedOptions.ItemVariationDetails.DisplayDetails;
import com.squareup.protos.client.bills.Itemization.Configuration.SelectedOptions.ItemVariationDetails.GiftCardDetails;
import com.squareup.protos.common.Money;
import com.squareup.quantity.UnitDisplayData;
import com.squareup.sdk.reader.api.R;
import com.squareup.server.payment.Itemization;
import com.squareup.shared.catalog.connectv2.models.CatalogMeasurementUnit;
import com.squareup.shared.catalog.models.CatalogItemVariation;
import com.squareup.ui.resources.FixedText;
import com.squareup.ui.resources.ResourceString;
import com.squareup.ui.resources.TextModel;

import java.util.Collections;
import java.util.List;

import org.threeten.bp.Duration;

import static com.squareup.quantity.ItemQuantities.toQuantityUnit;
import static com.squareup.shared.catalog.utils.Dineros.toDinero;
import static com.squareup.shared.catalog.utils.Dineros.toMoney;
import static com.squareup.util.Preconditions.checkState;
import static com.squareup.util.Preconditions.nonBlank;
import static com.squareup.util.Preconditions.nonNull;
import static com.squareup.util.Strings.isEmpty;
import static com.squareup.util.Strings.valueOrDefault;

public class OrderVariation {

  /**
   * A variable-priced item variation with no id, name or price, used for custom items.
   */
  public static final ItemVariation CUSTOM_ITEM_ITEM_VARIATION =
      new ItemVariation.Builder().pricing_type(PricingType.VARIABLE_PRICING).ordinal(0).id(null)
          .name(null)
          .price(null)
          .build();

  /**
   * An order variation for a custom item, backed by {@link #CUSTOM_ITEM_ITEM_VARIATION}.
   */
  public static final OrderVariation CUSTOM_ITEM_VARIATION =
      new OrderVariation(CUSTOM_ITEM_ITEM_VARIATION, null, null, null, null, null);

  /**
   * The catalog measurement unit becomes the base quantity unit, and the result has no display or
   * gift card details.
   */
  public static OrderVariation of(CatalogItemVariation catalogVariation,
      CatalogMeasurementUnit measurementUnit, UnitDisplayData unitDisplayData, String displayName) {
    nonNull(catalogVariation, "catalogVariation");

    return new OrderVariation(catalogVariation.object(), null, null,
        toQuantityUnit(measurementUnit), unitDisplayData, displayName);
  }

  /**
   * Item variation and quantity unit come only from the write-only backing details; when those are
   * absent, read_only_display_details must be set or the constructor's checkState fails.
   */
  public static OrderVariation of(ItemVariationDetails variationDetails, String displayName,
      UnitDisplayData unitDisplayData) {
    nonNull(variationDetails, "variationDetails");

    BackingDetails backingDetails = variationDetails.write_only_backing_details;
    DisplayDetails displayDetails = variationDetails.read_only_display_details;
    GiftCardDetails giftCardDetails = variationDetails.gift_card_details;

    ItemVariation variation = null;
    QuantityUnit measurementUnit = null;
    if (backingDetails != null) {
      variation = backingDetails.item_variation;
      measurementUnit = backingDetails.measurement_unit;
    }

    return new OrderVariation(variation, displayDetails, giftCardDetails, measurementUnit,
        unitDisplayData, displayName);
  }

  /**
   * The display name is the caller's current item name, and the result has no quantity unit, so
   * setQuantityPrecisionOverride on it throws.
   */
  public static OrderVariation of(ItemVariation itemVariation, String currentItemName,
      UnitDisplayData unitDisplayData) {
    nonNull(itemVariation, "variation");

    return new OrderVariation(itemVariation, null, null, null, unitDisplayData, currentItemName);
  }

  /**
   * Builds a fixed-priced variation from a server itemization; a blank variation id or a null
   * price fails the nonBlank/nonNull checks, while a missing variation name falls back to the
   * default passed to valueOrDefault.
   */
  public static OrderVariation ofFixedForReadOnly(Itemization itemization) {
    ItemVariation fixedPrice = new ItemVariation.Builder()
        .id(nonBlank(itemization.item_variation_id, "id"))
        .name(valueOrDefault(itemization.item_variation_name, ""))
        .price(toDinero(nonNull(itemization.getPriceMoney(), "price")))
        .pricing_type(PricingType.FIXED_PRICING)
        .ordinal(0)
        .build();

    // Unit name, abbreviation and precision are copied from the itemization so unit-priced lines
    // keep their display data.
    return forReadOnly(fixedPrice,
        UnitDisplayData.of(itemization.getUnitName(), itemization.getUnitAbbreviation(),
            itemization.getQuantityPrecision()));
  }

  public static OrderVariation forReadOnly(ItemVariation variation) {
    return forReadOnly(variation, null);
  }

  /**
   * The display name is the variation's own name, so a nameless variation yields a null or empty
   * display name.
   */
  public static OrderVariation forReadOnly(ItemVariation variation, UnitDisplayData unitDisplayData) {
    nonNull(variation, "variation");
    return new OrderVariation(variation, null, null, null, unitDisplayData,
        variation.name);
  }

  private final ItemVariation itemVariation;
  private final DisplayDetails displayDetails;
  private final QuantityUnit quantityUnit;
  private final UnitDisplayData unitDisplayData;
  private final String displayName;
  /**
   * Set once in the constructor, so getPrice reflects the backing source as it was at
   * construction.
   */
  private final Money cachedPrice;

  /**
   * These stay mutable after construction and are excluded from equals and hashCode.
   */
  private List<Intermission> intermissions;
  private List<String> resourceTokens;
  private Duration transitionTime;
  private Duration duration;
  /**
   * When set, its precision takes priority over unitDisplayData in getQuantityPrecision.
   */
  private QuantityUnit quantityUnitOverride;
  private GiftCardDetails giftCardDetails;

  OrderVariation(ItemVariation itemVariation, DisplayDetails displayDetails,
      GiftCardDetails giftCardDetails, QuantityUnit quantityUnit, UnitDisplayData unitDisplayData,
      String displayName) {
    // Every other method that reads displayDetails when itemVariation is null depends on this
    // invariant.
    checkState(itemVariation != null || displayDetails != null,
        "At least one of itemVariation or displayDetails must be non-null");

    this.itemVariation = itemVariation;
    this.displayDetails = displayDetails;
    this.giftCardDetails = giftCardDetails;
    this.quantityUnit = quantityUnit;
    this.displayName = displayName;

    // service_duration is read as milliseconds, and a missing variation or value gives a zero
    // duration rather than null.
    if (itemVariation != null && itemVariation.service_duration != null) {
      this.duration = Duration.ofMillis(itemVariation.service_duration);
    } else {
      this.duration = Duration.ofMillis(0);
    }

    if (itemVariation != null && itemVariation.transition_time != null) {
      this.transitionTime = Duration.ofMillis(itemVariation.transition_time);
    } else {
      this.transitionTime = Duration.ofMillis(0);
    }

    // A variation-less instance gets empty lists, never null lists.
    this.intermissions = itemVariation == null ? Collections.emptyList() : itemVariation.intermissions;
    this.resourceTokens = itemVariation == null ? Collections.emptyList() : itemVariation.resource_tokens;
    // The catalog price wins when an item variation exists; otherwise the bill's display price is
    // used.
    this.cachedPrice = itemVariation != null ? toMoney(itemVariation.price) :
        displayDetails.price_money;

    // Ensure we have some valid unit data so that we don't need to null check downstream.
    this.unitDisplayData = unitDisplayData == null ? UnitDisplayData.empty() : unitDisplayData;
  }

  /**
   * Throws when only display details back this instance, because the catalog name is not available
   * then.
   */
  public boolean hasUserConfiguredName() {
    if (itemVariation == null) {
      throw new IllegalStateException(
          "Insufficient data to determine hasUserConfiguredName, variation " + displayName
              + " only backed by a DisplayDetail! Why do you even care?");
    }
    return !isEmpty(itemVariation.name);
  }

  /**
   * Item variation backing this {@link OrderVariation}, or null if only backed by display details.
   */
  public ItemVariation getItemVariation() {
    return itemVariation;
  }

  /**
   * Calculated name for this {@link OrderVariation}.
   * @see #getDisplayNameOrDefault()
   */
  public String getDisplayName() {
    return displayName;
  }

  /**
   * {@link #getDisplayName()} or the default itemization name resource.
   */
  public TextModel getDisplayNameOrDefault() {
    return displayName != null ? new FixedText<>(displayName)
        : new ResourceString(R.string.default_itemization_name);
  }

  /**
   * Display details for this {@link OrderVariation}, may be null.
   */
  public DisplayDetails getDisplayDetails() {
    return displayDetails;
  }

  /**
   * Money price for variation, null if the variation is variable priced.
   */
  public Money getPrice() {
    // For example, a FIXED_PRICING variation whose price is null counts as variable priced, so
    // null is returned even though cachedPrice was computed.
    return isVariablePriced() ? null : this.cachedPrice;
  }

  /**
   * Quantity's displayed precision.
   * Pulled from {@link #quantityUnitOverride} or {@link #unitDisplayData}.
   */
  public int getQuantityPrecision() {
    // The override wins even when its precision is unset: an override with null precision gives 0,
    // and one with precision 2 gives 2 whatever unitDisplayData says.
    if (quantityUnitOverride != null) {
      return quantityUnitOverride.precision == null ? 0 : quantityUnitOverride.precision;
    }
    return unitDisplayData.getQuantityPrecision();
  }

  /**
   * Overrides {@link #getQuantityPrecision()} with a copy of {@link #quantityUnit} using the
   * given precision. Throws if {@link #quantityUnit} is null.
   */
  public void setQuantityPrecisionOverride(int precision) {
    // Requires a base quantity unit; instances built without a measurement unit reject this call.
    checkState(quantityUnit != null,
        "QuantityUnit is null. We won't create an override if there's nothing to override.");

    // Only the copy carries the new precision; quantityUnit is left unchanged, so
    // clearQuantityUnitOverride returns precision to unitDisplayData.
    QuantityUnit override = quantityUnit.newBuilder()
                                        .precision(precision)
                                        .build();
    setQuantityUnitOverride(override);
  }

  public QuantityUnit getQuantityUnit() {
    return quantityUnit;
  }

  public void setQuantityUnitOverride(QuantityUnit override) {
    quantityUnitOverride = override;
  }

  /**
   * An override of the {@link QuantityUnit} that backs this order variation, null by default.
   */
  public QuantityUnit getQuantityUnitOverride() {
    return quantityUnitOverride;
  }

  public void clearQuantityUnitOverride() {
    quantityUnitOverride = null;
  }

  /**
   * If this order variation is unit priced, i.e. has non-empty unit display data.
   */
  public boolean isUnitPriced() {
    // Relies on the constructor substituting UnitDisplayData.empty() for null, so this never needs
    // a null check.
    return !unitDisplayData.isEmpty();
  }

  public String getUnitName() {
    return unitDisplayData.getUnitName();
  }

  public String getUnitAbbreviation() {
    return unitDisplayData.getUnitAbbreviation();
  }

  public Duration getDuration() {
    return duration;
  }

  /**
   * Replaces the service duration derived from the variation; transitionTime has no setter and
   * keeps its constructor value.
   */
  public void setDuration(Duration duration) {
    this.duration = duration;
  }

  public Duration getTransitionTime() {
    return transitionTime;
  }

  public List<Intermission> getIntermissions() {
    return intermissions;
  }

  public void setIntermissions(List<Intermission> intermissions) {
    this.intermissions = intermissions;
  }

  public List<String> getResourceTokens() {
    return resourceTokens;
  }

  public void setResourceTokens(List<String> resourceTokens) {
    this.resourceTokens = resourceTokens;
  }

  public boolean isVariablePriced() {
    // Display-only instances count as variable priced only when the bill carries no price money.
    if (itemVariation == null) {
      return displayDetails.price_money == null;
    } else {
      // CUSTOM_ITEM_VARIATION matches here through its VARIABLE_PRICING type and null price.
      return itemVariation.pricing_type == PricingType.VARIABLE_PRICING
          || itemVariation.price == null;
    }
  }

  public boolean isFixedPriced() {
    return !isVariablePriced();
  }

  public GiftCardDetails getGiftCardDetails() {
    return giftCardDetails;
  }

  public void setGiftCardDetails(GiftCardDetails giftCardDetails) {
    this.giftCardDetails = giftCardDetails;
  }

  /**
   * Unlike getId, this tolerates display-only instances by returning null.
   */
  public String getIdOrNull() {
    return itemVariation == null ? null : itemVariation.id;
  }

  /** Remote ID for this variation, throws if only backed by display details. */
  public String getId() {
    if (itemVariation == null) {
      throw new IllegalStateException(
          "Insufficient data to determine id, variation " + displayName
              + " only backed by a DisplayDetail!");
    }
    return itemVariation.id;
  }

  /**
   * getPrice is used, so variable-priced instances print a null price.
   */
  @Override public String toString() {
    return "OrderModifier{"
        + "name='"
        + getDisplayName()
        + '\''
        + ", price="
        + getPrice()
        + "', unit="
        + unitDisplayData
        + '}';
  }

  /**
   * Compares only item variation, display details, display name, gift card details and unit
   * display data; quantity units, override, duration, intermissions and resource tokens do not
   * affect equality.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    OrderVariation that = (OrderVariation) o;

    if (displayDetails != null ? !displayDetails.equals(that.displayDetails)
        : that.displayDetails != null) {
      return false;
    }
    if (displayName != null ? !displayName.equals(that.displayName) : that.displayName != null) {
      return false;
    }
    if (itemVariation != null ? !itemVariation.equals(that.itemVariation)
        : that.itemVariation != null) {
      return false;
    }
    if (giftCardDetails != null ? !giftCardDetails.equals(that.giftCardDetails)
        : that.giftCardDetails != null) {
      return false;
    }
    return !(unitDisplayData != null ? !unitDisplayData.equals(that.unitDisplayData)
        : that.unitDisplayData != null);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the five fields equals compares, with the usual multiply-by-31 combination,
    // so equal instances produce equal hash codes.
    int result = itemVariation != null ? itemVariation.hashCode() : 0;
    result = 31 * result + (displayDetails != null ? displayDetails.hashCode() : 0);
    result = 31 * result + (giftCardDetails != null ? giftCardDetails.hashCode() : 0);
    result = 31 * result + (displayName != null ? displayName.hashCode() : 0);
    result = 31 * result + (unitDisplayData != null ? unitDisplayData.hashCode() : 0);
    return result;
  }
}
