package com.squareup.shared.pricing.engine.rules;

import com.squareup.shared.catalogFacade.CatalogFacade;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Set;
import java.util.TimeZone;

/**
 * Implementations return a RuleSet of rules expected to be active between the two dates. Manually
 * added rule IDs are included regardless of dates.
 */
public interface RuleSetLoader {
  /**
   * <p>Loads a set of pricing rules which are expected to be active between
   * the start and end Dates.</p>
   *
   * @param catalog             The catalog from which the rules should be loaded
   * @param timezone            The timezone which should be used to evaluate the start and end dates
   * @param manualRuleIds       An unfiltered set of manually added rule IDs which should always be
   *                            included in the loaded rule set regardless of activity dates.
   * @param startDate           A Date when the window of applicability begins
   * @param endDate             A Date when the window of applicability ends
   * @return                    A RuleSet of loaded rules
   */
  public RuleSet load(CatalogFacade.Local catalog, TimeZone timezone, Set<String> manualRuleIds,
      Date startDate, Date endDate);

  /**
   * <p>Loads a set of pricing rules which are expected to be active between
   * the start and end Dates.</p>
   *
   * @param catalog             The catalog from which the rules should be loaded
   * @param timezone            The timezone which should be used to evaluate the start and end dates
   * @param manualRuleIds       An unfiltered set of manually added rule IDs which should always be
   *                            included in the loaded rule set regardless of activity dates.
   * @param startDate           A Date when the window of applicability begins
   * @param endDate             A Date when the window of applicability ends
   * @param productIds          Product IDs
   * @param excludeAutomaticPricingRules Whether automatic pricing rules should be excluded
   * @param cartSubtotal        Subtotal of the cart
   * @return                    A RuleSet of loaded rules
   */
  public RuleSet load(CatalogFacade.Local catalog, TimeZone timezone, Set<String> manualRuleIds,
      Date startDate, Date endDate, Set<String> productIds, boolean excludeAutomaticPricingRules, BigDecimal cartSubtotal);

}
