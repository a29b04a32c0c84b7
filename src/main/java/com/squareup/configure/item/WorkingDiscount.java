/*
 * Holds the user's in-progress value for one catalog discount and turns it into a discount applied
 * to the whole cart. The constructor seeds both a percentage string and a money amount with zero.
 * Callers then edit the public fields. finish reads only the field that matches the catalog
 * discount type.
 */
package com.squareup.configure.item;

import com.squareup.api.items.Discount;
import com.squareup.checkout.Discounts;
import com.squareup.money.MoneyBuilder;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.shared.catalog.models.CatalogDiscount;
import com.squareup.util.Numbers;
import com.squareup.util.Percentage;

/**
 * Stores the discount configuration details in a mutable form.
 */
public class WorkingDiscount {

  private static final String ZERO = "0";

  private final CatalogDiscount catalogDiscount;
  /** Only valid for percentage-based discounts. */
  public String percentageString;
  /** Only valid for non-percentage-based discounts. */
  public Money amountMoney;

  public WorkingDiscount(CatalogDiscount catalogDiscount, CurrencyCode jurisdictionCurrencyCode) {
    this.catalogDiscount = catalogDiscount;
    percentageString = ZERO;
    // The zero amount uses the jurisdiction currency, so an untouched amount discount still
    // finishes with a currency.
    amountMoney = MoneyBuilder.of(0L, jurisdictionCurrencyCode);
  }

  public String getName() {
    return catalogDiscount.getName();
  }

  public boolean isPercentage() {
    return catalogDiscount.getDiscountType() == Discount.DiscountType.VARIABLE_PERCENTAGE;
  }

  public Discount.DiscountType getDiscountType() {
    return catalogDiscount.getDiscountType();
  }

  /**
   * Builds the applied discount with cart scope.
   */
  public com.squareup.checkout.Discount finish(boolean canApplyWithCoupon) {
    com.squareup.checkout.Discount.Builder builder =
        new com.squareup.checkout.Discount.Builder(catalogDiscount);
    // Only VARIABLE_PERCENTAGE takes the typed percentage. Every other discount type uses
    // amountMoney instead.
    if (isPercentage()) {
      builder.percentage(Numbers.parsePercentage(percentageString, Percentage.ZERO));
    } else {
      builder.amount(amountMoney);
    }
    return Discounts.toAppliedDiscount(builder, com.squareup.checkout.Discount.Scope.CART,
        canApplyWithCoupon);
  }
}
