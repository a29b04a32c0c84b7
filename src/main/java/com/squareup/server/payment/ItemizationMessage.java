/*
 * Request form of one cart itemization, built only through forRequest, which hands its arguments
 * unchanged to the private constructor. The quantity arrives as a BigDecimal, is held as a
 * DecimalQuantity, and getItemQuantity turns it back into a BigDecimal. The name, unit name and
 * unit abbreviation read as empty strings when absent, while notes and price come back as stored.
 * equals compares every field, and hashCode uses a subset of them.
 */
package com.squareup.server.payment;

import com.squareup.protos.common.Money;
import com.squareup.quantity.DecimalQuantity;
import com.squareup.util.Objects;

import java.math.BigDecimal;
import java.util.List;

/**
 * The request form of an {@link Itemization}: what a payment request or a queued bill task sends
 * for one item of the cart, with its adjustments and modifiers in their message forms.
 */
public class ItemizationMessage {
  public final String item_id;
  private final String item_name;
  public final String image_token;
  private final String notes;
  public final String item_variation_id;
  public final String item_variation_name;
  /**
   * Held as a DecimalQuantity rather than the BigDecimal passed in, so equals and hashCode work on
   * the DecimalQuantity value.
   */
  private final DecimalQuantity item_quantity;
  private final int quantity_precision;
  private final String unit_name;
  private final String unit_abbreviation;
  private final Money price_money;
  public final Money total_money;
  public final List<ItemizedAdjustmentMessage> adjustments;
  public final List<ItemModifierMessage> applied_modifier_options;
  public final String color;

  /** Argument order follows {@link Itemization#forRequest}. */
  public static ItemizationMessage forRequest(String itemId, String name, String imageToken,
      String notes, String variationId, String variationName, BigDecimal itemQuantity,
      int quantityPrecision, String unitName, String unitAbbreviation, Money priceMoney,
      Money totalMoney, List<ItemizedAdjustmentMessage> adjustments,
      List<ItemModifierMessage> modifiers, String color) {
    return new ItemizationMessage(itemId, name, imageToken, notes, variationId, variationName,
        itemQuantity, quantityPrecision, unitName, unitAbbreviation, priceMoney, totalMoney,
        adjustments, modifiers, color);
  }

  /**
   * The list arguments are stored by reference, without a copy, so later changes to those lists
   * show through the public fields.
   */
  private ItemizationMessage(String itemId, String name, String imageToken, String notes,
      String variationId, String variationName, BigDecimal itemQuantity, int quantityPrecision,
      String unitName, String unitAbbreviation, Money priceMoney, Money totalMoney,
      List<ItemizedAdjustmentMessage> adjustments, List<ItemModifierMessage> modifiers,
      String color) {
    this.item_id = itemId;
    this.item_name = name;
    this.image_token = imageToken;
    this.notes = notes;
    this.item_variation_id = variationId;
    this.item_variation_name = variationName;
    this.item_quantity = DecimalQuantity.of(itemQuantity);
    this.quantity_precision = quantityPrecision;
    this.unit_name = unitName;
    this.unit_abbreviation = unitAbbreviation;
    this.price_money = priceMoney;
    this.total_money = totalMoney;
    this.adjustments = adjustments;
    this.applied_modifier_options = modifiers;
    this.color = color;
  }

  /**
   * Returns "" rather than null when no name was given; getUnitName and getUnitAbbreviation do the
   * same for their fields.
   */
  public String getItemName() {
    return item_name == null ? "" : item_name;
  }

  /**
   * Unlike the name, the notes are returned as stored and may be null.
   */
  public String getNotes() {
    return notes;
  }

  /**
   * Converts the stored DecimalQuantity back to a BigDecimal on each call.
   */
  public BigDecimal getItemQuantity() {
    return item_quantity.asBigDecimal();
  }

  public int getQuantityPrecision() {
    return quantity_precision;
  }

  public String getUnitName() {
    return unit_name == null ? "" : unit_name;
  }

  public String getUnitAbbreviation() {
    return unit_abbreviation == null ? "" : unit_abbreviation;
  }

  public Money getPriceMoney() {
    return price_money;
  }

  /**
   * Compares all fifteen fields: quantity_precision as a plain int, and the two lists and the rest
   * through their own equals.
   */
  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    ItemizationMessage that = (ItemizationMessage) o;
    return Objects.equal(item_id, that.item_id)
        && Objects.equal(item_name, that.item_name)
        && Objects.equal(image_token, that.image_token)
        && Objects.equal(notes, that.notes)
        && Objects.equal(item_variation_id, that.item_variation_id)
        && Objects.equal(item_variation_name, that.item_variation_name)
        && Objects.equal(item_quantity, that.item_quantity)
        && quantity_precision == that.quantity_precision
        && Objects.equal(unit_name, that.unit_name)
        && Objects.equal(unit_abbreviation, that.unit_abbreviation)
        && Objects.equal(price_money, that.price_money)
        && Objects.equal(total_money, that.total_money)
        && Objects.equal(adjustments, that.adjustments)
        && Objects.equal(applied_modifier_options, that.applied_modifier_options)
        && Objects.equal(color, that.color);
  }

  /**
   * Hashes only nine of the fifteen fields. This stays consistent with equals, because equal
   * messages agree on those nine. Two messages that differ only in image_token or unit_name hash
   * alike but are unequal.
   */
  @Override public int hashCode() {
    return Objects.hashCode(item_id, item_name, notes, item_variation_id, item_quantity,
        price_money, total_money, adjustments, color);
  }
}
