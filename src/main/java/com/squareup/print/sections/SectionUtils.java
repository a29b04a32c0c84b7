/*
 * Static helpers for building receipt sections: country-based display checks, filtering of order
 * adjustments by subtotal type and comp status, summed discount totals, the inclusive-tax line,
 * and the per-item list of seat, variation and modifier lines. The discount totals build on
 * findAdjustments. createInclusiveTaxes builds on the tax filters and sumAppliedMoney. The private
 * constructor leaves the class as a holder of static methods only.
 */
package com.squareup.print.sections;

import com.squareup.CountryCode;
import com.squareup.api.items.Discount;
import com.squareup.checkout.CartItem;
import com.squareup.checkout.OrderDestination;
import com.squareup.checkout.SubtotalType;
import com.squareup.money.MoneyBuilder;
import com.squareup.money.MoneyMath;
import com.squareup.payment.Order;
import com.squareup.payment.OrderAdjustment;
import com.squareup.print.PrintableOrderItem;
import com.squareup.print.PrintableOrderItemModifier;
import com.squareup.print.ReceiptFormatter;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.util.Res;
import com.squareup.util.Strings;
import com.squareup.util.TaxBreakdown;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SectionUtils {

  public static boolean isAustralia(AccountStatusSettings accountStatusSettings) {
    CountryCode countryCode = accountStatusSettings.getUserSettings().getCountryCodeOrNull();
    // A missing country code gives null, which compares unequal to AU, so the result is false.
    return countryCode == CountryCode.AU;
  }

  public static boolean canShowTaxBreakDownTable(
      AccountStatusSettings accountStatusSettings) {
    // FR and GB accounts always allow the table. Any other country, or no country code at all,
    // falls back to the server setting.
    CountryCode countryCode = accountStatusSettings.getUserSettings().getCountryCodeOrNull();
    if (countryCode != null) {
      switch (countryCode) {
        case FR:
        case GB:
          return true;
        default:
          break;
      }
    }

    return accountStatusSettings.shouldShowFeeBreakdownTableOnReceipts();
  }

  /**
   * Returns false for an empty list or a list where every item is the same kind. Both kinds must
   * appear at least once.
   */
  public static boolean hasBothTaxedAndUntaxedItems(List<CartItem> items) {
    boolean hasTaxedItem = false;
    boolean hasUntaxItem = false;

    for (CartItem item : items) {
      hasTaxedItem |= item.isTaxed();
      hasUntaxItem |= !item.isTaxed();
    }
    return hasTaxedItem && hasUntaxItem;
  }

  public static List<OrderAdjustment> findAdditiveTaxes(List<OrderAdjustment> orderAdjustments) {
    List<OrderAdjustment> additiveTaxes = new ArrayList<>();
    for (OrderAdjustment o : orderAdjustments) {
      // Only the TAX subtotal type counts as additive. INCLUSIVE_TAX adjustments go to
      // findInclusiveTaxes instead.
      if (o.subtotalType == SubtotalType.TAX) {
        additiveTaxes.add(o);
      }
    }
    return additiveTaxes;
  }

  private static List<OrderAdjustment> findInclusiveTaxes(List<OrderAdjustment> orderAdjustments) {
    List<OrderAdjustment> inclusiveTaxes = new ArrayList<>();
    for (OrderAdjustment o : orderAdjustments) {
      if (o.subtotalType == SubtotalType.INCLUSIVE_TAX) {
        inclusiveTaxes.add(o);
      }
    }
    return inclusiveTaxes;
  }

  public static List<OrderAdjustment> findAdjustments(List<OrderAdjustment> orderAdjustments,
      boolean includeDiscounts, boolean includeComps) {
    List<OrderAdjustment> adjustments = new ArrayList<>();
    for (OrderAdjustment o : orderAdjustments) {
      // An adjustment is kept only if its subtotal type is DISCOUNT and it passes the filter for
      // its kind. A COMP application method is checked against includeComps; any other method is
      // checked against includeDiscounts. With both flags false, the result is always empty.
      boolean isDiscountAdjustment = o.subtotalType == SubtotalType.DISCOUNT;
      boolean isCompDiscount = o.discountApplicationMethod == Discount.ApplicationMethod.COMP;
      boolean isAllowedComp = isCompDiscount && includeComps;
      boolean isAllowedDiscount = !isCompDiscount && includeDiscounts;
      boolean isAllowed = isAllowedComp || isAllowedDiscount;

      if (isDiscountAdjustment && isAllowed) {
        adjustments.add(o);
      }
    }
    return adjustments;
  }

  public static long calculateTotalNegativeDiscount(List<OrderAdjustment> orderAdjustments,
      boolean includeDiscounts, boolean includeComps) {
    List<OrderAdjustment> discounts = findAdjustments(orderAdjustments,
        includeDiscounts,
        includeComps);
    // Sums the applied amounts first and only then forces the sign, so mixed signs net out.
    // Example: -300 and -200 give -500, while +300 and -100 give -200. An empty list gives 0.
    long total = 0;
    for (OrderAdjustment o : discounts) {
      total += o.appliedMoney.amount;
    }
    return -Math.abs(total);
  }

  public static long calculateTotalPositiveDiscount(List<OrderAdjustment> orderAdjustments,
      boolean includeDiscounts, boolean includeComps) {
    // Negates the non-positive total, so the result is never negative. Example: applied amounts
    // -300 and -200 give 500.
    return -(calculateTotalNegativeDiscount(orderAdjustments, includeDiscounts, includeComps));
  }

  public static String createInclusiveTaxes(ReceiptFormatter formatter, Order order,
      TaxBreakdown taxBreakdown, boolean onlyForSimpleTaxBreakdown) {
    List<OrderAdjustment> allOrderAdjustments = order.getOrderAdjustments();
    CurrencyCode currencyCode = order.getCurrencyCode();
    List<OrderAdjustment> inclusiveTaxes = findInclusiveTaxes(allOrderAdjustments);
    // Returns null when there are no inclusive taxes, or when the caller wants only the SIMPLE
    // breakdown and the type is anything else. The additive list is only needed after this check
    // passes.
    if (inclusiveTaxes.isEmpty() || (onlyForSimpleTaxBreakdown && taxBreakdown.taxBreakdownType
        != TaxBreakdown.TaxBreakdownType.SIMPLE)) {
      return null;
    }
    List<OrderAdjustment> additiveTaxes = findAdditiveTaxes(allOrderAdjustments);
    // The inclusive total is summed in the order's currency, starting from zero.
    Money inclusiveTaxAmount = sumAppliedMoney(inclusiveTaxes, currencyCode);
    return formatter.inclusiveTaxTitleAndAmount(taxBreakdown.taxBreakdownType,
        additiveTaxes,
        inclusiveTaxes,
        inclusiveTaxAmount);
  }

  /**
   * Returns the applicable seat destination, variation name and selected modifiers that should be
   * printed for a particular item. We hide a selected modifier if for a consumer view only i.e
   * the modifier option is set for the kitchen only.
   */
  public static List<String> getSeatsVariationsAndModifiersToPrint(ReceiptFormatter formatter,
      PrintableOrderItem item, boolean forConsumerView, boolean disableVariationQuantity,
      boolean disableBreakDownUnitPriceOnModifiers, Res res, boolean printSeatDestination,
      boolean shouldPrintNonDefaultSingleVariationNamesOnReceipt) {
    // Lines come out in this order: seat destination, variation, each visible modifier, then one
    // combined additions line that carries the prices of modifiers hidden from the customer.
    List<String> variationsAndModifiers = new ArrayList<>();
    Money totalUnhiddenAdditionPrice = null;
    OrderDestination destination = item.getDestination();
    // The seat line appears only when seat printing is requested, the item has a destination, and
    // this is not the consumer view.
    if (printSeatDestination && destination != null && !forConsumerView) {
      String destinationLabel = destination.description(res);
      variationsAndModifiers.add(destinationLabel);
    }
    // The variation is shown when the item asks for it, or when the flag is on and the name is
    // non-empty and matches neither default name, ignoring case. disableVariationQuantity prints
    // the bare name; otherwise the name is formatted with the unit price and unit abbreviation.
    if (item.getShouldShowVariationName() || (shouldPrintNonDefaultSingleVariationNamesOnReceipt
        && isNonDefaultVariationName(item.getSelectedVariationDisplayName(), res))) {
      String variationText = disableVariationQuantity
          ? item.getSelectedVariationDisplayName()
          : formatter.labelAndUnitPrice(
              item.getSelectedVariationDisplayName(),
              item.getUnitPrice(),
              item.unitAbbreviation(res));
      variationsAndModifiers.add(variationText);
    }

    // The hidden-price total starts at zero only when the unit price has a currency. Otherwise it
    // stays null, because sumOf returns its null first argument unchanged.
    CurrencyCode currencyCode = item.getUnitPrice() == null ? null
        : item.getUnitPrice().currency_code;
    if (currencyCode != null) {
      totalUnhiddenAdditionPrice = MoneyBuilder.of(0, currencyCode);
    }

    for (PrintableOrderItemModifier selectedModifier : item.getSelectedModifiers()) {
      // A modifier is shown in every non-consumer view. In the consumer view it is shown only if
      // it is not hidden from the customer.
      boolean showCustomerModifier =
          !forConsumerView || !selectedModifier.getHideFromCustomer();

      if (showCustomerModifier) {
        Money priceTimesQuantity = selectedModifier.getBasePriceTimesModifierQuantity();
        if (!disableBreakDownUnitPriceOnModifiers) {
          String labelAndUnitPrice =
              formatter.labelAndUnitPrice(selectedModifier.getDisplayName(res),
                  priceTimesQuantity, item.unitAbbreviation(res));
          variationsAndModifiers.add(labelAndUnitPrice);
        } else {
          variationsAndModifiers.add(selectedModifier.getDisplayName(res));
        }
      } else {
        // Hidden modifiers add no line of their own. Their base price times quantity is added into
        // one running total instead.
        totalUnhiddenAdditionPrice =
            sumOf(totalUnhiddenAdditionPrice, selectedModifier.getBasePriceTimesModifierQuantity());
      }
    }
    // The additions line appears only when the hidden total is positive, so zero-priced hidden
    // modifiers add nothing.
    if (MoneyMath.isPositive(totalUnhiddenAdditionPrice)) {
      variationsAndModifiers.add(formatter.additionsLabelAndUnitPrice(totalUnhiddenAdditionPrice,
          item.unitAbbreviation(res)));
    }
    return Collections.unmodifiableList(variationsAndModifiers);
  }

  static Money sumOf(Money money1, Money money2) {
    // Returns money1 when either argument is null. A null running total therefore stays null, and
    // a null addend leaves the total unchanged.
    if (money1 == null || money2 == null) {
      return money1;
    }
    try {
      return MoneyMath.sum(money1, money2);
    } catch (IllegalArgumentException e) {
      return null;
    }
  }

  private static Money sumAppliedMoney(List<OrderAdjustment> orderAdjustments,
      CurrencyCode currencyCode) {
    // Unlike sumOf, this sums with MoneyMath.sum directly, so any exception it throws reaches the
    // caller.
    Money orderDiscountsTotal = MoneyBuilder.of(0, currencyCode);
    for (OrderAdjustment orderDiscount : orderAdjustments) {
      orderDiscountsTotal = MoneyMath.sum(orderDiscountsTotal, orderDiscount.appliedMoney);
    }
    return orderDiscountsTotal;
  }

  /**
   * Returns true if the given variation name is not empty and not equal to either of the default
   * variation names.
   */
  private static boolean isNonDefaultVariationName(String variationName, Res res) {
    // The name is compared, ignoring case, against both localized default names taken from
    // resources.
    return !Strings.isEmpty(variationName)
        && !variationName.equalsIgnoreCase(
        res.getString(R.string.item_variation_default_name_regular))
        && !variationName.equalsIgnoreCase(
        res.getString(R.string.item_variation_default_name_regular_legacy));
  }

  private SectionUtils() {}
}
