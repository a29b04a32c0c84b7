/*
 * Presents a CatalogDiscount as a DiscountFacade. The amount and the maximum amount are converted
 * on each call through MonetaryAmountConverter into cart MonetaryAmount values. The percentage
 * string and the percentage flag are passed through unchanged.
 */
package com.squareup.shared.catalogFacade.client;

import com.squareup.shared.cart.clienthelpers.MonetaryAmountConverter;
import com.squareup.shared.cart.models.MonetaryAmount;
import com.squareup.shared.catalog.models.CatalogDiscount;
import com.squareup.shared.catalogFacade.models.DiscountFacade;

public class DiscountWrapper implements DiscountFacade{
  private final CatalogDiscount catalogDiscount;

  public DiscountWrapper(CatalogDiscount catalogDiscount) {
    this.catalogDiscount = catalogDiscount;
  }

  @Override
  public MonetaryAmount getAmount() {
    return MonetaryAmountConverter.convert(catalogDiscount.getAmount());
  }

  @Override
  public MonetaryAmount getMaximumAmount() {
    return MonetaryAmountConverter.convert(catalogDiscount.getMaximumAmount());
  }

  @Override
  public String getPercentage() {
    return catalogDiscount.getPercentage();
  }

  @Override
  public boolean isPercentageDiscount() {
    return catalogDiscount.isPercentageDiscount();
  }
}
