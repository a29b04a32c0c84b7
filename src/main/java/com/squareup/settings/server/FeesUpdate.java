/*
 * Value holder with final fields that carries one set of taxes, tax rules and discounts together
 * with whether the update happened in the foreground.
 */
package com.squareup.settings.server;

import com.squareup.shared.catalog.models.CatalogDiscount;
import com.squareup.shared.catalog.models.CatalogTax;
import com.squareup.shared.catalog.models.CatalogTaxRule;

import java.util.Collections;
import java.util.List;

/**
 * An update to the fees: taxes, tax rules and discounts.
 */
public final class FeesUpdate {

  public final List<CatalogTax> taxes;
  public final List<CatalogTaxRule> taxRules;
  public final List<CatalogDiscount> discounts;
  public final boolean inForeground;

  public FeesUpdate(
      List<CatalogTax> taxes,
      List<CatalogTaxRule> taxRules,
      List<CatalogDiscount> discounts,
      boolean inForeground) {
    this.discounts = discounts;
    this.inForeground = inForeground;
    // Only taxes is wrapped in an unmodifiable view; taxRules and discounts keep the references
    // passed in, so later changes to those lists by the caller show through.
    this.taxes = Collections.unmodifiableList(taxes);
    this.taxRules = taxRules;
  }
}
