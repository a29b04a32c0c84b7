/*
 * Pairs a rule ID and its discount ID with a set of target IDs to exclude. The set is kept as a
 * sorted, read-only copy.
 */
package com.squareup.shared.pricing.engine.rules;

import com.squareup.shared.cart.models.ClientServerIds;

import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

public class ApplicationWholeBlock {
  private final String ruleId;
  private final String discountId;
  private final Set<ClientServerIds> exclusions;

  public ApplicationWholeBlock(String ruleId, String discountId,
      Set<ClientServerIds> exclusions) {
    this.ruleId = ruleId;
    this.discountId = discountId;
    // The copy orders the elements by their natural ordering, so later changes to the caller's set
    // are not seen.
    this.exclusions =  Collections.unmodifiableSet(new TreeSet<>(exclusions));
  }

  public String getRuleId() {
    return ruleId;
  }

  public String getDiscountId() {
    return discountId;
  }

  public Set<ClientServerIds> getExclusions() {
    return exclusions;
  }
}
