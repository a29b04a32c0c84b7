/*
 * Turns discounts, taxes and rounding into immutable rows for a cart's summary, each holding the
 * applied money, a display name, a subtotal type and optional percentage and tax details.
 * Factories accept checkout discounts or taxes, server adjustment records, or a bill's line items.
 * The bill path adds discount rows, then fee rows, then one rounding row, so results keep that
 * order. Discounts can be emitted as one row per discount line item, or split into one row per
 * matching itemization or per unit of bill-level quantity.
 */
package com.squareup.payment;

import static com.squareup.api.items.Fee.InclusionType.INCLUSIVE;
import static com.squareup.checkout.SubtotalType.DISCOUNT;
import static com.squareup.checkout.SubtotalType.INCLUSIVE_TAX;
import static com.squareup.checkout.SubtotalType.SWEDISH_ROUNDING;
import static com.squareup.checkout.SubtotalType.TAX;
import static com.squareup.checkout.SubtotalType.UNKNOWN;
import static com.squareup.money.MoneyMath.divide;
import static com.squareup.protos.client.bills.ApplicationScope.ITEMIZATION_LEVEL;
import static com.squareup.util.Numbers.parsePercentage;
import static com.squareup.util.Preconditions.nonNull;

import com.squareup.api.items.Discount;
import com.squareup.api.items.Fee;
import com.squareup.checkout.SubtotalType;
import com.squareup.checkout.Tax;
import com.squareup.money.MoneyMath;
import com.squareup.protos.client.bills.Bill;
import com.squareup.protos.client.bills.Cart;
import com.squareup.protos.client.bills.DiscountLineItem;
import com.squareup.protos.client.bills.FeeLineItem;
import com.squareup.protos.client.bills.Itemization;
import com.squareup.protos.client.bills.RoundingAdjustmentLineItem;
import com.squareup.protos.common.Money;
import com.squareup.server.payment.value.Adjustment;
import com.squareup.text.Formatter;
import com.squareup.util.Percentage;
import com.squareup.util.Strings;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Represents information that should be displayed under a cart's summary when the name of the
 * discount, service type, or tax are available.
 */
public class OrderAdjustment {

  public static OrderAdjustment fromDiscount(com.squareup.checkout.Discount discount,
      Money applied) {
    // Always typed DISCOUNT; no tax type id is passed, so the five-argument factory fills it with
    // an empty string.
    return of(applied, discount.name, DISCOUNT, discount.percentage, discount.applicationMethod);
  }

  public static OrderAdjustment fromTax(Tax tax, Money applied) {
    // The subtotal type comes from the tax itself, so inclusive taxes keep their own type;
    // cogsTypeId becomes the tax type id and no application method is set.
    return of(applied, tax.name, tax.subtotalType(), tax.percentage, tax.cogsTypeId, null);
  }

  /**
   * Rows keep the input order, use empty strings for the tax type id and historical tax name and
   * number, and are returned in a list that cannot be modified.
   */
  public static List<OrderAdjustment> of(List<Adjustment> adjustments) {
    List<OrderAdjustment> orderAdjustments = new ArrayList<>();
    for (Adjustment adjustment : adjustments) {
      orderAdjustments.add(new OrderAdjustment(adjustment.getApplied(), adjustment.getName(),
          getSubtotalType(adjustment.getType(), adjustment.getInclusionType()),
          adjustment.getPercentage(), "", "", "", null));
    }
    return Collections.unmodifiableList(orderAdjustments);
  }

  /**
   * A null from fromString becomes UNKNOWN, so this path never yields a null subtotal type.
   */
  private static SubtotalType getSubtotalType(String type) {
    SubtotalType subtotalType = SubtotalType.fromString(type);
    return (subtotalType == null) ? UNKNOWN : subtotalType;
  }

  private static SubtotalType getSubtotalType(String type, Fee.InclusionType inclusionType) {
    SubtotalType subtotalType = getSubtotalType(type);
    // Only a TAX marked INCLUSIVE becomes INCLUSIVE_TAX; every other parsed type is returned
    // unchanged.
    return subtotalType == TAX && inclusionType == INCLUSIVE ? INCLUSIVE_TAX : subtotalType;
  }

  public static OrderAdjustment of(Money applied, String name, SubtotalType subtotalType,
      Percentage decimalPercentage, Discount.ApplicationMethod applicationMethod) {
    return of(applied, name, subtotalType, decimalPercentage, "", applicationMethod);
  }

  /**
   * appliedMoney and subtotalType are checked with nonNull, while name, percentage and application
   * method may be null; historical tax name and number become empty strings.
   */
  public static OrderAdjustment of(Money appliedMoney, String name, SubtotalType subtotalType,
      Percentage decimalPercentage, String taxTypeId, Discount.ApplicationMethod applicationMethod) {
    return new OrderAdjustment(
        nonNull(appliedMoney, "appliedMoney"),
        name,
        nonNull(subtotalType, "type"),
        decimalPercentage,
        taxTypeId,
        "",
        "",
        applicationMethod);
  }

  /**
   * Returns a mutable list, empty when the cart has no line items; discount, fee and rounding
   * sections are each skipped when null.
   */
  public static List<OrderAdjustment> of(Bill bill, boolean splitDiscounts) {
    List<OrderAdjustment> adjustments = new ArrayList<>();

    if (bill.cart.line_items == null) return adjustments;
    Cart.LineItems lis = bill.cart.line_items;

    if (lis.discount != null) {
      for (DiscountLineItem discount : lis.discount) {
        if (splitDiscounts) {
          // Split mode may add several rows for this one discount; otherwise it adds exactly one
          // row carrying its full applied amount.
          buildSplitAdjustmentsFrom(lis, adjustments, discount);
        } else {
          buildCompoundAdjustmentFrom(adjustments, discount);
        }
      }
    }

    if (lis.fee != null) {
      for (FeeLineItem fee : lis.fee) {
        FeeLineItem.DisplayDetails displayDetails = fee.read_only_display_details;
        // Every fee is shown as a tax, inclusive or not, according to its display details.
        SubtotalType subtotalType =
            displayDetails.inclusion_type == INCLUSIVE ? INCLUSIVE_TAX : TAX;
        adjustments.add(new OrderAdjustment(fee.amounts.applied_money, displayDetails.name,
            subtotalType,
            parsePercentage(displayDetails.percentage, null),
            displayDetails.tax_type_id,
            displayDetails.tax_type_name,
            displayDetails.tax_type_number,
            null));
      }
    }

    if (lis.rounding_adjustment != null) {
      RoundingAdjustmentLineItem roundingFee = lis.rounding_adjustment;
      // The rounding row carries only money and SWEDISH_ROUNDING, with no name, percentage or tax
      // fields.
      adjustments.add(
          new OrderAdjustment(roundingFee.amounts.applied_money, null, SWEDISH_ROUNDING, null, null,
              null, null, null));
    }

    return adjustments;
  }

  public final Money appliedMoney;
  public final String name;
  public final SubtotalType subtotalType;
  public final String taxTypeId;
  public final String historicalTaxTypeName;
  public final String historicalTaxTypeNumber;
  public final Percentage decimalPercentage;
  public final Discount.ApplicationMethod discountApplicationMethod;

  public OrderAdjustment(Money appliedMoney, String name, SubtotalType subtotalType,
      Percentage decimalPercentage, String taxTypeId, String historicalTaxTypeName,
      String historicalTaxTypeNumber, Discount.ApplicationMethod discountApplicationMethod) {
    this.appliedMoney = appliedMoney;
    this.name = name;
    this.decimalPercentage = decimalPercentage;
    this.subtotalType = subtotalType;
    this.taxTypeId = taxTypeId;
    this.historicalTaxTypeName = historicalTaxTypeName;
    this.historicalTaxTypeNumber = historicalTaxTypeNumber;
    this.discountApplicationMethod = discountApplicationMethod;
  }

  /**
   * Returns null without calling the formatter when there is no percentage.
   */
  public CharSequence getPercentage(Formatter<Percentage> formatter) {
    return decimalPercentage == null ? null : formatter.format(decimalPercentage);
  }

  private static void buildCompoundAdjustmentFrom(List<OrderAdjustment> adjustments,
      DiscountLineItem discount) {
    adjustments.add(newAdjustmentFromDiscount(
        discount, discount.amounts.applied_money, getDiscountPercentage(discount)));
  }

  private static void buildSplitAdjustmentsFrom(Cart.LineItems lis,
      List<OrderAdjustment> adjustments, DiscountLineItem discount) {
    // Itemization-level discounts produce one row per matching discount on each itemization, using
    // that item's own applied amount; a discount on three items yields three rows.
    if (ITEMIZATION_LEVEL.equals(discount.application_scope)) {
      for (Itemization item : lis.itemization) {
        if (item.configuration.selected_options.discount.isEmpty()) continue;
        for (DiscountLineItem itemDiscount : item.configuration.selected_options.discount) {
          if (discountsMatch(discount, itemDiscount)) {
            adjustments.add(
                newAdjustmentFromDiscount(itemDiscount, itemDiscount.amounts.applied_money,
                    getDiscountPercentage(itemDiscount)));
          }
        }
      }
    } else {
      // Bill-level discounts need splitting as well.
      int quantity = 1;
      if (!Strings.isBlank(discount.discount_quantity)) {
        // A non-blank quantity is parsed as an integer; a blank one keeps the single-row default.
        quantity = Integer.parseInt(discount.discount_quantity);
      }

      Money amountLeft = discount.amounts.applied_money;
      // The first quantity-1 rows each get applied/quantity rounded half-even and the last gets
      // the remainder, so the rows sum to the applied total: 100 cents with quantity 3 gives 33,
      // 33, then 34.
      Money amountSplit = divide(discount.amounts.applied_money,
          BigDecimal.valueOf(quantity),
          RoundingMode.HALF_EVEN);

      for (int i = 0; i < quantity - 1; i++) {
        adjustments.add(newAdjustmentFromDiscount(discount, amountSplit,
            getDiscountPercentage(discount)));
        amountLeft = MoneyMath.subtract(amountLeft, amountSplit);
      }

      adjustments.add(newAdjustmentFromDiscount(discount, amountLeft,
          getDiscountPercentage(discount)));
    }
  }

  /**
   * A configured variable percentage wins over the display-details percentage when present.
   */
  private static String getDiscountPercentage(DiscountLineItem discount) {
    if (discount.configuration != null &&
        discount.configuration.variable_percentage != null) {
      return discount.configuration.variable_percentage;
    } else {
      return discount.read_only_display_details.percentage;
    }
  }

  /**
   * Unparseable or missing percentages become null via the fallback; tax fields stay null.
   */
  private static OrderAdjustment newAdjustmentFromDiscount(DiscountLineItem discount, Money money,
      String percentage) {
    return new OrderAdjustment(money, discount.read_only_display_details.name,
        DISCOUNT, parsePercentage(percentage, null), null, null, null,
        discount.read_only_display_details.application_method);
  }

  /**
   * Discounts match when their display details share the same cogs_object_id.
   */
  private static boolean discountsMatch(DiscountLineItem first, DiscountLineItem second) {
    return first.read_only_display_details.cogs_object_id.equals(
        second.read_only_display_details.cogs_object_id);
  }
}
