/*
 * Holds one payment line item: item and variation ids and names, quantity with precision and unit,
 * price and total money, itemized adjustments, applied modifiers and display data. Legacy fields
 * sit beside current ones (name and item_name, description and notes, the int quantity and
 * item_quantity, price_cents and price_money), and the getters resolve each pair. That is why
 * equals, hashCode and AdjusterMessages read through the getters. Both factories pass -1 as the
 * int quantity, so a decimal quantity is required. The constructor rejects having neither or both
 * quantities, and it needs non-null price and total money.
 */
package com.squareup.server.payment;

import com.squareup.money.MoneyBuilder;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.quantity.DecimalQuantity;
import com.squareup.server.payment.value.ItemizedAdjustment;
import com.squareup.util.BigDecimals;
import com.squareup.util.Objects;
import com.squareup.util.Strings;
import com.squareup.util.Urls;

import java.math.BigDecimal;
import java.util.List;

public class Itemization {
  public final String item_id;
  /** @deprecated Use {@link #item_name} instead. */
  @Deprecated private final String name;
  private final String item_name;
  private final String notes;
  public final String image_token;
  /** @deprecated Use {@link #notes} instead. */
  @Deprecated private final String description;

  /** @deprecated Use {@link #item_quantity} instead. */
  @Deprecated private final int quantity;
  private final DecimalQuantity item_quantity;

  /**
   * Stored as given with no range check; it is read back only through getQuantityPrecision.
   */
  private final int quantity_precision;

  private final String unit_name;
  private final String unit_abbreviation;

  private final Money price_money;
  public final Money total_money;

  public final String item_variation_id;
  public final String item_variation_name;

  public final List<ItemizedAdjustment> adjustments;
  public final List<ItemModifier> applied_modifier_options;

  public final String color;

  /**
   * forRequest passes null for image_url, created_at and item_version; only forTest fills them.
   */
  private final String image_url;

  public final String created_at;

  /**
   * Copied from price_money.amount at construction; getPriceMoney prefers this copy whenever the
   * two differ.
   */
  private final long price_cents;
  public final long total_amount_cents;
  /**
   * Taken from price_money, not total_money, so the total's currency is not checked against it.
   */
  public final CurrencyCode currency_code;

  private final String item_version;

  /** For use when an Itemization will be staged for a request. */
  public static Itemization forRequest(String itemId,
      String name,
      String imageToken,
      String description,
      String variationId,
      String variationName,
      BigDecimal itemQuantity,
      int quantityPrecision,
      String unitName,
      String unitAbbreviation,
      Money priceMoney,
      Money totalMoney,
      List<ItemizedAdjustment> itemizedAdjustments,
      List<ItemModifier> itemModifiers,
      String color) {
    // The description argument becomes notes, and -1 marks the int quantity unset, so itemQuantity
    // must be non-null or the constructor throws. Image url, creation time and version are null.
    // The imageToken parameter is third here but sixteenth in the constructor.
    return new Itemization(itemId, name, description, variationId, variationName, -1, itemQuantity,
        quantityPrecision, unitName, unitAbbreviation, priceMoney, totalMoney, itemizedAdjustments,
        itemModifiers, color, imageToken, null, null, null);
  }

  /**
   * Only use for testing.
   */
  public static Itemization forTest(String itemId,
      String name,
      String description,
      String variationId,
      String variationName,
      BigDecimal itemQuantity,
      int quantityPrecision,
      String unitName,
      String unitAbbreviation,
      Money priceMoney,
      Money totalMoney,
      String imageToken,
      List<ItemizedAdjustment> itemizedAdjustments,
      List<ItemModifier> itemModifiers,
      String color,
      String imageUrl,
      String createdAt,
      String version) {
    // Same mapping as forRequest, but it also sets imageUrl, createdAt and version. Its parameters
    // are ordered differently, with imageToken after totalMoney.
    return new Itemization(itemId, name, description, variationId, variationName, -1, itemQuantity,
        quantityPrecision, unitName, unitAbbreviation, priceMoney, totalMoney, itemizedAdjustments,
        itemModifiers, color, imageToken, imageUrl, createdAt, version);
  }

  protected Itemization(String itemId, String name, String description, String variationId,
      String variationName, int quantity, BigDecimal itemQuantity, int quantityPrecision,
      String unitName, String unitAbbreviation, Money priceMoney, Money totalMoney,
      List<ItemizedAdjustment> itemizedAdjustments, List<ItemModifier> itemModifiers, String color,
      String imageToken, String imageUrl, String createdAt, String version) {
    this.item_id = itemId;
    // The name argument goes to item_name, so the legacy name field is left null by this
    // constructor.
    this.name = null;
    this.item_name = name;
    this.notes = description;
    this.image_token = imageToken;
    // Likewise, the description argument goes to notes, and the legacy description field stays
    // null.
    this.description = null;
    this.quantity = quantity;
    this.item_quantity = DecimalQuantity.of(itemQuantity);
    this.quantity_precision = quantityPrecision;
    this.unit_name = unitName;
    this.unit_abbreviation = unitAbbreviation;
    this.price_money = priceMoney;
    this.total_money = totalMoney;
    this.item_variation_id = variationId;
    this.item_variation_name = variationName;
    this.adjustments = itemizedAdjustments;
    this.applied_modifier_options = itemModifiers;
    this.color = color;
    this.image_url = imageUrl;
    this.created_at = createdAt;
    // priceMoney and totalMoney must be non-null: reading their amounts throws
    // NullPointerException otherwise.
    this.price_cents = priceMoney.amount;
    this.total_amount_cents = totalMoney.amount;
    this.currency_code = priceMoney.currency_code;
    this.item_version = version;

    // A quantity of -1 means the integer quantity is unset.
    if ((quantity == -1 && itemQuantity == null) || (quantity != -1 && itemQuantity != null)) {
      // Example: forRequest with a null itemQuantity gives -1 and null, so this throws. A subclass
      // passing quantity 2 together with a non-null itemQuantity throws too.
      throw new IllegalStateException("Exactly one of quantity and item_quantity must be set");
    }
  }

  public String getNotes() {
    // Prefers notes and falls back to the legacy description.
    return Strings.valueOrDefault(notes, Strings.valueOrDefault(description, (String) null));
  }

  public String getImageUrl() {
    // Passes the url through Urls.validateImageUrl on each call, while equals and toString use the
    // raw stored value.
    return Urls.validateImageUrl(image_url);
  }

  public String getItemName() {
    // Prefers item_name; otherwise it uses the legacy name, with null turned into an empty string.
    return Strings.valueOrDefault(item_name, Strings.nullToEmpty(name));
  }

  public BigDecimal getItemQuantity() {
    // Example: built with 1.5, item_quantity holds 1.5 and that is returned. Only when
    // item_quantity is null is the int quantity converted instead.
    return (item_quantity != null ? item_quantity : DecimalQuantity.of(quantity)).asBigDecimal();
  }

  public int getQuantityPrecision() {
    return quantity_precision;
  }

  public String getUnitName() {
    // A null unit name reads as an empty string, so null and "" compare equal in equals; the
    // abbreviation below behaves the same way.
    return unit_name == null ? "" : unit_name;
  }

  public String getUnitAbbreviation() {
    return unit_abbreviation == null ? "" : unit_abbreviation;
  }

  public Money getPriceMoney() {
    // price_cents wins when it disagrees with price_money.
    if (price_cents != price_money.amount) {
      return MoneyBuilder.of(price_cents, price_money.currency_code);
    }
    return price_money;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    Itemization that = (Itemization) o;
    // Compares resolved getter values. Quantities are compared ignoring scale, so 2 and 2.00 are
    // equal. image_token and the raw legacy fields are not compared.
    return Objects.equal(item_id, that.item_id)
        && Objects.equal(getItemName(), that.getItemName())
        && Objects.equal(getNotes(), that.getNotes())
        && BigDecimals.equalsIgnoringScale(getItemQuantity(), that.getItemQuantity())
        && Objects.equal(getQuantityPrecision(), that.getQuantityPrecision())
        && Objects.equal(getUnitName(), that.getUnitName())
        && Objects.equal(getUnitAbbreviation(), that.getUnitAbbreviation())
        && Objects.equal(getPriceMoney(), that.getPriceMoney())
        && Objects.equal(total_money, that.total_money)
        && Objects.equal(item_variation_id, that.item_variation_id)
        && Objects.equal(item_variation_name, that.item_variation_name)
        && Objects.equal(adjustments, that.adjustments)
        && Objects.equal(applied_modifier_options, that.applied_modifier_options)
        && Objects.equal(color, that.color)
        && Objects.equal(image_url, that.image_url)
        && Objects.equal(created_at, that.created_at)
        && Objects.equal(price_cents, that.price_cents)
        && Objects.equal(total_amount_cents, that.total_amount_cents)
        && Objects.equal(currency_code, that.currency_code)
        && Objects.equal(item_version, that.item_version);
  }

  @Override public int hashCode() {
    // Normalizes the quantity's scale to match equals, so 2 and 2.00 hash alike. item_id and
    // applied_modifier_options are compared in equals but not hashed.
    return Objects.hashCode(
        getItemName(),
        getNotes(),
        BigDecimals.normalizeScale(getItemQuantity()),
        getQuantityPrecision(),
        getUnitName(),
        getUnitAbbreviation(),
        price_money,
        total_money,
        item_variation_id,
        item_variation_name,
        adjustments,
        color,
        image_url,
        created_at,
        price_cents,
        total_amount_cents,
        currency_code,
        item_version);
  }

  @Override public String toString() {
    // Prints both raw quantities, so an instance built by a factory shows quantity=-1 beside its
    // decimal item_quantity.
    return "Itemization{"
        + "item_id='" + item_id + '\''
        + ", item_name='" + getItemName() + '\''
        + ", notes='" + getNotes() + "'"
        + ", item_variation_id='" + item_variation_id + '\''
        + ", item_variation_name='" + item_variation_name + '\''
        + ", quantity=" + quantity
        + ", item_quantity=" + item_quantity
        + ", quantity_precision=" + getQuantityPrecision()
        + ", unit_name=" + getUnitName()
        + ", unit_abbreviation=" + getUnitAbbreviation()
        + ", price_money=" + price_money
        + ", total_money=" + total_money
        + ", adjustments=" + adjustments
        + ", applied_modifier_options=" + applied_modifier_options
        + ", color='" + color + '\''
        + ", image_token='" + image_token + '\''
        + ", image_url='" + image_url + '\''
        + ", created_at='" + created_at + '\'' + ", item_version='" + item_version + '\''
        + ", price_cents=" + price_cents
        + ", total_amount_cents=" + total_amount_cents
        + ", currency_code=" + currency_code
        + '}';
  }
}
