package com.squareup.shared.pricing.engine.rules;

import com.squareup.shared.catalogFacade.models.PricingRuleFacade;

import java.util.Date;
import java.util.Set;

/**
 * <p>A class for representing a set of rules and a period of time during which
 * the caller expects all the rules to be active.</p>
 *
 * <p>The code which generates instances of RuleSet must guarantee that all rules included
 * in the RuleSet are active for the ENTIRE period between start and end.</p>
 */
public class RuleSetImpl implements RuleSet {
  private final Date start;
  private final Date end;
  private final Set<PricingRuleFacade> rules;

  /**
   * The rules set is stored as given, without a copy or a null check.
   */
  RuleSetImpl(Date start, Date end, Set<PricingRuleFacade> rules) {
    this.start = start;
    this.end = end;
    this.rules = rules;
  }

  @Override
  public Date getStart() {
    return start;
  }

  @Override
  public Date getEnd() {
    return end;
  }

  @Override
  public Set<PricingRuleFacade> getRules() {
    return rules;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static class Builder {
    private Date start;
    private Date end;
    private Set<PricingRuleFacade> rules;

    public Builder setStart(Date start) {
      this.start = start;
      return this;
    }

    public Builder setEnd(Date end) {
      this.end = end;
      return this;
    }

    public Builder setRules(Set<PricingRuleFacade> rules) {
      this.rules = rules;
      return this;
    }

    public RuleSetImpl build() {
      if (start == null || end == null) {
        throw new IllegalStateException("start and end must be provided.");
      }
      // A start equal to end is allowed, giving an empty-length window.
      if (end.before(start)) {
        throw new IllegalStateException("end date may not be before start date.");
      }
      return new RuleSetImpl(start, end, rules);
    }
  }
}
