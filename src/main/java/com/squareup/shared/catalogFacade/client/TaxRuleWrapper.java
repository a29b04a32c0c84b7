/*
 * Presents a CatalogTaxRule as a TaxRuleFacade. Tax ids and dining option ids are copied into
 * insertion-ordered sets, and the money limits are converted through MonetaryAmountConverter.
 * Price dependence is derived from which limits are present.
 */
package com.squareup.shared.catalogFacade.client;

import com.squareup.api.items.ObjectFilter;
import com.squareup.shared.cart.clienthelpers.MonetaryAmountConverter;
import com.squareup.shared.cart.models.MonetaryAmount;
import com.squareup.shared.catalog.models.CatalogTaxRule;
import com.squareup.shared.catalogFacade.models.TaxRuleFacade;

import java.util.LinkedHashSet;
import java.util.Set;

import shadow.com.squareup.api.sync.ObjectId;

public class TaxRuleWrapper implements TaxRuleFacade {
  private CatalogTaxRule rule;

  public TaxRuleWrapper(CatalogTaxRule rule) {
    this.rule = rule;
  }

  @Override
  public String getId() {
    return rule.getId();
  }

  @Override
  public Set<String> getTaxIds() {
    // Keeps the configuration's order and drops repeated tax ids.
    Set<String> taxIds = new LinkedHashSet<>();
    for (ObjectId taxObjectId : rule.getTaxSetConfiguration().tax) {
      taxIds.add(taxObjectId.id);
    }
    return taxIds;
  }

  @Override
  public Set<String> getDiningOptions() {
    return new LinkedHashSet<>(rule.getDiningOptionIds());
  }

  @Override
  public MonetaryAmount getMaxTotalAmount() {
    return MonetaryAmountConverter.convert(rule.getMaxTotalAmount());
  }

  @Override
  public MonetaryAmount getMaxItemPrice() {
    return MonetaryAmountConverter.convert(rule.getMaxItemPrice());
  }

  @Override
  public MonetaryAmount getMinItemPrice() {
    return MonetaryAmountConverter.convert(rule.getMinItemPrice());
  }

  @Override
  public boolean isAllTaxes() {
    // True only when the configuration's filter is ObjectFilter.ALL; the tax id list is not
    // consulted.
    return rule.getTaxSetConfiguration().filter.equals(ObjectFilter.ALL);
  }

  @Override
  public String getExemptProductSetId() {
    return rule.getExemptProductSetId();
  }

  @Override
  public boolean getIsPriceDependent() {
    // A rule is price dependent if any of the three limits is set. For example, a rule with only a
    // minimum item price returns true, and one with no limits returns false.
    return rule.getMaxTotalAmount() != null || rule.getMaxItemPrice() != null ||
        rule.getMinItemPrice() != null;
  }
}
