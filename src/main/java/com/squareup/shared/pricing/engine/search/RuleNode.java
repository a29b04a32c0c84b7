package com.squareup.shared.pricing.engine.search;

import com.squareup.shared.catalogFacade.models.PricingRuleFacade;

/**
 * A common interface for all types of nodes linked to {@link PricingRuleFacade}s.
 * Returns the best possible rule application of a pricing rule.
 */
public interface RuleNode {
  /**
   * Returns the current best {@link ProspectiveRuleApplication} of the {@link PricingRuleFacade}
   * associated with the current node.  This is based on the available sources at the time.
   *
   * @return null if no application possible.
   */
  public ProspectiveRuleApplication bestApplication();

  /**
   * Updates the graph to reflect the discount stemming from the pricing rule associated with the
   * current rule node.
   */
  public void commitMatch(ProspectiveRuleApplication application);

  /** Returns the {@link PricingRuleFacade} associated with the current rule node. */
  public PricingRuleFacade getRule();
}
