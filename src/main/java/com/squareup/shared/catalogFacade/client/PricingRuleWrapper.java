/*
 * Presents a CatalogPricingRule as a PricingRuleFacade by delegating each getter to the wrapped
 * rule. CatalogLocalWrapper builds these for id lookups and also to filter active rules by
 * application mode.
 */
package com.squareup.shared.catalogFacade.client;

import com.squareup.shared.catalog.models.CatalogPricingRule;
import com.squareup.shared.catalogFacade.models.PricingRuleFacade;

import java.math.BigDecimal;
import java.util.List;

public class PricingRuleWrapper implements PricingRuleFacade {
  private CatalogPricingRule rule;

  public PricingRuleWrapper(CatalogPricingRule pricingRule) {
    this.rule = pricingRule;
  }

  @Override public String getApplyOrMatchProductSetId() {
    return rule.getApplyOrMatchProductSetId();
  }

  @Override public String getApplyProductSetId() {
    return rule.getApplyProductSetId();
  }

  @Override public String getDiscountId() {
    return rule.getDiscountId();
  }

  @Override public String getExcludeProductSetId() {
    return rule.getExcludeProductSetId();
  }

  @Override public String getId() {
    return rule.getId();
  }

  @Override public String getMatchProductSetId() {
    return rule.getMatchProductSetId();
  }

  @Override public String getName() {
    return rule.getName();
  }

  /**
   * Enum values cross over by constant name: the catalog constant's name() is passed to valueOf on
   * the facade enum. Each catalog constant therefore needs a same-named facade constant, or
   * IllegalArgumentException is thrown. The same holds for the exclude strategy, application mode
   * and discount target scope getters below.
   */
  @Override public Stackable getStackable() {
    return Stackable.valueOf(rule.getStackable().name());
  }

  @Override public String getValidFrom() {
    return rule.getValidFrom();
  }

  @Override public List<String> getValidity() {
    return rule.getValidity();
  }

  @Override public String getValidUntil() {
    return rule.getValidUntil();
  }

  @Override public ExcludeStrategy getExcludeStrategy() {
    return ExcludeStrategy.valueOf(rule.getExcludeStrategy().name());
  }

  @Override public ApplicationMode getApplicationMode() {
    return ApplicationMode.valueOf(rule.getApplicationMode().name());
  }

  @Override public DiscountTargetScope getDiscountTargetScope() {
    return DiscountTargetScope.valueOf(rule.getDiscountTargetScope().name());
  }

  @Override public int getMaxApplicationsPerAttachment() {
    return rule.getMaxApplicationsPerAttachment();
  }

  @Override public BigDecimal getMinOrderSubTotal() {
    return rule.getMinOrderSubtotal();
  }

}
