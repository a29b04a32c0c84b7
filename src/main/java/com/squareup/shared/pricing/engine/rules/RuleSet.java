/*
 * Gives the start and end of a time window and the set of pricing rules for it.
 */
package com.squareup.shared.pricing.engine.rules;

import com.squareup.shared.catalogFacade.models.PricingRuleFacade;

import java.util.Date;
import java.util.Set;

public interface RuleSet {
  public Date getStart();

  public Date getEnd();

  public Set<PricingRuleFacade> getRules();
}
