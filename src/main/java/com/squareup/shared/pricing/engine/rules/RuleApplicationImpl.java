/*
 * A Builder collects one pricing rule and one or more Target entries, each validated by Target's
 * constructor, and then creates an instance whose target list is a sorted copy. Sorting uses
 * Target.compareTo, which orders by client ID and then server ID, so all applications on one
 * target end up next to each other. Offset and quantity play no part in the order.
 * Collator.applicationsToEvents reads the rule's ID, its discount ID and each target's offset and
 * quantity from these objects.
 */
package com.squareup.shared.pricing.engine.rules;

import com.squareup.shared.cart.models.ClientServerIds;
import com.squareup.shared.catalogFacade.models.PricingRuleFacade;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RuleApplicationImpl implements RuleApplication {
  private final PricingRuleFacade rule;
  private final List<Target> applications;

  public static Builder newBuilder() {
    return new Builder();
  }

  private RuleApplicationImpl(PricingRuleFacade rule,
      List<Target> applications) {
    this.rule = rule;
    this.applications = new ArrayList<> (applications);
    // Collections.sort is stable, so entries for the same target keep the order in which they were
    // added.
    Collections.sort(this.applications);
  }

  @Override
  public PricingRuleFacade getRule() {
    return rule;
  }

  @Override
  public List<Target> getApplications() {
    return applications;
  }

  /**
   * <p>Class for helping construct RuleApplications.</p>
   */
  public static class Builder {
    private PricingRuleFacade rule;
    private List<RuleApplication.Target> applications;

    public Builder() {
      applications = new ArrayList<>();
    }

    public Builder setRule(PricingRuleFacade rule) {
      if ( rule == null ) {
        throw new IllegalArgumentException("rule may not be null");
      }
      this.rule = rule;
      return this;
    }

    public Builder addApplication(ClientServerIds target, BigDecimal quantity) {
      // The two-argument form always starts the span at offset zero.
      return addApplication(target, BigDecimal.ZERO, quantity);
    }

    /**
     * The parameter order here is target, offset, quantity, but the Target constructor takes
     * target, quantity, offset, so the call below swaps the last two.
     */
    public Builder addApplication(ClientServerIds target, BigDecimal offset, BigDecimal quantity) {
      if ( target == null ) {
        throw new IllegalArgumentException("target may not be null");
      }
      applications.add(new RuleApplication.Target(target, quantity, offset));
      return this;
    }

    public RuleApplicationImpl build() {
      if (rule == null) {
        throw new IllegalStateException("Rule must be provided");
      }
      // An empty target list is rejected, so every built instance covers at least one target.
      if (applications.size() == 0) {
        throw new IllegalStateException("Applications must have at least one IdPair");
      }
      return new RuleApplicationImpl(rule, applications);
    }
  }
}
