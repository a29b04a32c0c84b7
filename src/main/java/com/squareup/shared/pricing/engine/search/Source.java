/*
 * Tracks how much of one cart itemization's quantity pricing rules have already used, and turns
 * what is left into SourceCandidate objects for the rule search. Each rule must first be
 * registered with registerRule, which sets its matched count, discount value and eligibility.
 * After that, exhaust and satisfy build candidates, and commitMatch records each accepted match.
 * An exclusive match uses up quantity for every rule, while a non-exclusive match counts only
 * against its own rule and against exclusive rules. The item is a leaf with no children; callers
 * fill and clear its parents list.
 */
package com.squareup.shared.pricing.engine.search;

import com.squareup.shared.cart.models.ClientServerIds;
import com.squareup.shared.cart.models.ItemizationDetails;
import com.squareup.shared.catalogFacade.models.PricingRuleFacade;
import com.squareup.shared.pricing.engine.util.MapUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An {@link Provider} for objects originating from the client.
 */
public class Source implements Provider {

  private final ItemizationDetails itemizationDetails;
  /**
   * Quantity matched so far, keyed by rule id. An entry exists only after registerRule, and the
   * non-exclusive branches below call add on the value fetched here.
   */
  private final Map<String, BigDecimal> matchedQuantity;
  private final Map<String, Long> discountValue;
  private final Map<String, Boolean> eligible;
  private final List<Provider> parents;
  /**
   * Running totals across all exclusive rules and across all non-exclusive rules, both updated by
   * commitMatch.
   */
  private BigDecimal matchedExclusive;
  private BigDecimal matchedStackable;

  /**
   * Construct a new rule provider for the given source.
   */
  public Source(ItemizationDetails itemizationDetails) {
    this.itemizationDetails = itemizationDetails;
    matchedQuantity = new HashMap<>();
    discountValue = new HashMap<>();
    eligible = new HashMap<>();
    parents = new ArrayList<>();
    matchedExclusive = BigDecimal.ZERO;
    matchedStackable = BigDecimal.ZERO;
  }

  /**
   * Gives how many units ahead of the next match are already used. An exclusive rule counts
   * everything matched by any rule. A non-exclusive rule counts only its own matches plus the
   * exclusive ones.
   */
  private BigDecimal offset(PricingRuleFacade rule) {
    return rule.getStackable() == PricingRuleFacade.Stackable.EXCLUSIVE
        ? matchedStackable.add(matchedExclusive)
        : matchedQuantity.get(rule.getId()).add(matchedExclusive);
  }

  /**
   * For example, take quantity 5, with 1 unit matched exclusively and 2 by non-exclusive rule A.
   * An exclusive rule gets 5-2-1=2, rule A gets 5-2-1=2, and an unmatched non-exclusive rule B
   * gets 5-0-1=4. The result can be negative if matches exceed the quantity.
   */
  public BigDecimal matchableQuantity(PricingRuleFacade rule) {
    return rule.getStackable() == PricingRuleFacade.Stackable.EXCLUSIVE
        ? itemizationDetails.getQuantity().subtract(matchedStackable).subtract(matchedExclusive)
        : itemizationDetails.getQuantity().subtract(matchedQuantity.get(rule.getId()))
            .subtract(matchedExclusive);
  }

  private List<Candidate> getCandidates(PricingRuleFacade rule,
      Map<ClientServerIds, BigDecimal> subset, Map<ClientServerIds, BigDecimal> claimed,
      BigDecimal desiredQuantity, Mode mode, Long minimumUnitPrice, Long maximumUnitPrice) {
    List<Candidate> rc = new ArrayList<>();
    // A rule that was never registered, or was registered as ineligible, gets no candidates.
    if (!eligible.containsKey(rule.getId()) || !eligible.get(rule.getId())) {
      return rc;
    }
    ClientServerIds id = itemizationDetails.getClientServerIds();
    BigDecimal claimedQuantity = MapUtils.fetch(claimed, id, BigDecimal.ZERO);
    // The cap is taken before the search's own claims are removed, so it reflects only committed
    // matches.
    BigDecimal quantityCap = matchableQuantity(rule);
    // Units already claimed in the search in progress are removed, and the result is clamped at
    // zero.
    BigDecimal remainingQuantity =
        matchableQuantity(rule).subtract(claimedQuantity).max(BigDecimal.ZERO);
    // satisfy passes null here, meaning no limit beyond what is matchable.
    if (desiredQuantity != null) {
      remainingQuantity = remainingQuantity.min(desiredQuantity);
    }
    // Gives the part of this item already in the subset, beyond what is claimed and no more than
    // what remains. For example, with matchable 4, claimed 1, subset 3 and no desired quantity:
    // remaining is 3, pre-matched is min(2,3)=2, and the unmatched remainder is 1.
    BigDecimal preMatchedQuantity = MapUtils.fetch(subset, id, BigDecimal.ZERO)
        .subtract(claimedQuantity).min(remainingQuantity).max(BigDecimal.ZERO);
    remainingQuantity = remainingQuantity.subtract(preMatchedQuantity);

    // Filter out any candidates outside of the minimum and maximum unit price range.
    long unitPrice = itemizationDetails.getUnitPrice().getAmount();
    // The price limits zero only the unmatched remainder, so a pre-matched part is still offered
    // when the price is out of range.
    if (minimumUnitPrice != null && unitPrice < minimumUnitPrice) {
      remainingQuantity = BigDecimal.ZERO;
    }
    if (maximumUnitPrice != null && unitPrice > maximumUnitPrice) {
      remainingQuantity = BigDecimal.ZERO;
    }

    // Up to two candidates come back, with the pre-matched one first. Both share the same offset
    // and cap.
    if (preMatchedQuantity.compareTo(BigDecimal.ZERO) > 0) {
      Candidate preMatchedCandidate = new SourceCandidate(itemizationDetails, preMatchedQuantity,
          offset(rule), quantityCap, discountValue.get(rule.getId()), true);
      rc.add(preMatchedCandidate);
    }

    if (remainingQuantity.compareTo(BigDecimal.ZERO) > 0) {
      Candidate candidate = new SourceCandidate(itemizationDetails, remainingQuantity,
          offset(rule), quantityCap, discountValue.get(rule.getId()), false);
      rc.add(candidate);
    }
    return rc;
  }

  @Override
  public List<Candidate> exhaust(PricingRuleFacade rule, Map<ClientServerIds, BigDecimal> subset,
      Map<ClientServerIds, BigDecimal> claimed, BigDecimal quantityDesired, Mode mode,
      Long minimumUnitPrice, Long maximumUnitPrice, boolean includeCustom) {
    // Items not backed by a catalog variation are left out unless includeCustom is set.
    return !includeCustom && isCustom() ? Collections.<Candidate>emptyList() : getCandidates(rule,
        subset, claimed, quantityDesired, mode, minimumUnitPrice, maximumUnitPrice);
  }

  @Override
  public List<Candidate> satisfy(PricingRuleFacade rule, Map<ClientServerIds, BigDecimal> subset,
      Map<ClientServerIds, BigDecimal> claimed, Mode mode, Long minimumUnitPrice,
      Long maximumUnitPrice, boolean includeCustom) {
    return !includeCustom && isCustom() ? Collections.<Candidate>emptyList() : getCandidates(rule,
        subset, claimed, null, mode, minimumUnitPrice, maximumUnitPrice);
  }

  @Override
  public List<Provider> getChildren() {
    return Collections.emptyList();
  }

  @Override
  public List<Provider> getParents() {
    return parents;
  }

  @Override
  public void addParent(Provider parent) {
    parents.add(parent);
  }

  @Override
  public void clearParents() {
    parents.clear();
  }

  /**
   * Calling this again for a rule resets its matched quantity to zero, but it does not undo that
   * rule's share of the exclusive and non-exclusive totals.
   */
  public void registerRule(PricingRuleFacade rule, long value, boolean isEligible) {
    matchedQuantity.put(rule.getId(), BigDecimal.ZERO);
    discountValue.put(rule.getId(), value);
    eligible.put(rule.getId(), isEligible);
  }

  /**
   * The rule must already be registered. The quantity adds to the rule's own count and to exactly
   * one of the two totals.
   */
  public void commitMatch(PricingRuleFacade rule, BigDecimal quantity) {
    matchedQuantity.put(rule.getId(), matchedQuantity.get(rule.getId()).add(quantity));
    if (rule.getStackable() == PricingRuleFacade.Stackable.EXCLUSIVE) {
      matchedExclusive = matchedExclusive.add(quantity);
    } else {
      matchedStackable = matchedStackable.add(quantity);
    }
  }

  /**
   * Any backing type other than a catalog item variation counts as custom.
   */
  public boolean isCustom() {
    return itemizationDetails.getBackingType()
        != ItemizationDetails.BackingType.ITEMS_SERVICE_ITEM_VARIATION;
  }
}
