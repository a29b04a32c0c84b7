/*
 * Holds one span of a target, with a non-negative offset and a positive quantity, plus which rule
 * applies which discount over that span. The constructor copies the rule-to-discount map into a
 * sorted read-only map and builds the reverse discount-to-rule map, so both views are fixed once
 * built and iterate in key order. Collator.eventsToBlocks creates one block per segment, and when
 * the next segment has the same active rules it replaces the block with a longer one.
 */
package com.squareup.shared.pricing.engine.rules;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * <p>Represents a block of one or more pricing rules which have been collated to the same offset
 * and quantity</p>
 */
public class ApplicationBlock {
  private final BigDecimal offset;
  private final BigDecimal quantity;
  private final Map<String, String> ruleIdToDiscountId;
  private final Map<String, String> discountIdToRuleId;

  public ApplicationBlock(BigDecimal offset, BigDecimal quantity,
      Map<String, String> ruleIdToDiscountId) {
    if ( offset == null || offset.compareTo(BigDecimal.ZERO) < 0 ) {
      throw new IllegalArgumentException("Offset must be non-negative");
    }
    this.offset = offset;
    if ( quantity == null || quantity.compareTo(BigDecimal.ZERO) <= 0 ) {
      throw new IllegalArgumentException("Quantity must be positive");
    }
    this.quantity = quantity;
    // The sorted copy means later changes to the caller's map are not seen here. A null rule ID
    // key makes the TreeMap copy throw NullPointerException.
    this.ruleIdToDiscountId = Collections.unmodifiableMap(new TreeMap<>(ruleIdToDiscountId));

    final Map<String, String> discountIdToRuleId = new TreeMap<>();
    // This loop reads the caller's map rather than the copy, so both maps hold the same pairs.
    for ( Map.Entry<String, String> entry : ruleIdToDiscountId.entrySet() ) {
      // A rule with no discount still appears in getRuleIds but never in getDiscountIds.
      if ( entry.getValue() == null ) {
        continue;
      }
      // Each discount may map back to only one rule, so {r1→d1, r2→d1} throws here.
      if ( discountIdToRuleId.containsKey(entry.getValue()) ) {
        throw new IllegalArgumentException(
            "The same discount may not be applied by multiple rules in a block"
        );
      }
      discountIdToRuleId.put(entry.getValue(), entry.getKey());
    }
    this.discountIdToRuleId = Collections.unmodifiableMap(discountIdToRuleId);
  }

  public BigDecimal getOffset() {
    return offset;
  }

  public BigDecimal getQuantity() {
    return quantity;
  }

  public Set<String> getRuleIds() {
    return ruleIdToDiscountId.keySet();
  }

  public Set<String> getDiscountIds() {
    return discountIdToRuleId.keySet();
  }

  public Map<String, String> getRuleIdToDiscountIdMap() {
    return ruleIdToDiscountId;
  }

  public Map<String, String> getDiscountIdToRuleIdMap() {
    return discountIdToRuleId;
  }

  @Override
  public String toString() {
    StringBuilder retVal = new StringBuilder();
    retVal.append("ApplicationBlock{");
    retVal.append("offset=");
    retVal.append(offset);
    retVal.append(", ");
    retVal.append("quantity=");
    retVal.append(quantity);
    retVal.append(", ");
    // Pairs print in rule ID order, and a trailing ", " is left before the closing brace.
    for ( Map.Entry<String, String> entry : ruleIdToDiscountId.entrySet() ) {
      retVal.append("Rule ");
      retVal.append(entry.getKey());
      retVal.append(" -> Discount ");
      retVal.append(entry.getValue());
      retVal.append(", ");
    }
    retVal.append("}");
    return retVal.toString();
  }
}
