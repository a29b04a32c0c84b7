package com.squareup.shared.pricing.engine.search;

import com.squareup.shared.cart.models.ClientServerIds;
import com.squareup.shared.catalogFacade.models.PricingRuleFacade;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * A node of the pricing search graph that offers candidates (line items or groups of them) to a
 * rule: a source for one line item, or a set or rollup over other providers.
 */
public interface Provider {
  /** Which unit prices a rule prefers when candidates compete. */
  enum Mode {
    MIN,
    MAX
  }

  /** Candidates to fill up to cap units of the rule, skipping what banned and unbannable hold. */
  List<Candidate> exhaust(PricingRuleFacade rule, Map<ClientServerIds, BigDecimal> banned,
      Map<ClientServerIds, BigDecimal> unbannable, BigDecimal cap, Mode mode, Long minUnitPrice,
      Long maxUnitPrice, boolean fromApplyProductStem);

  /** Candidates that satisfy the rule's match set, skipping what banned and unbannable hold. */
  List<Candidate> satisfy(PricingRuleFacade rule, Map<ClientServerIds, BigDecimal> banned,
      Map<ClientServerIds, BigDecimal> unbannable, Mode mode, Long minUnitPrice,
      Long maxUnitPrice, boolean fromApplyProductStem);

  List<Provider> getChildren();

  List<Provider> getParents();

  void addParent(Provider parent);

  void clearParents();
}
