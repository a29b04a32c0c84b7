package com.squareup.shared.pricing.engine.search;

import com.squareup.shared.cart.models.ClientServerIds;
import com.squareup.shared.catalogFacade.models.PricingRuleFacade;

import java.math.BigDecimal;
import java.util.Map;

/**
 * A unit of matched items that the pricing search can sort, split, filter and combine into larger
 * candidates.
 */
public interface Candidate {
  /**
   * Compared as plain strings, in the final step of both comparators in CandidateComparators, to
   * make the order deterministic.
   */
  String getTiebreakers();
  boolean getPreMatched();

  /** Applications is the change to a rule or to lastApplied caused by this simple set. */
  Map<ClientServerIds, BigDecimal> getApplications();

  /** The offsets of this simple set for each rule/productSet. */
  Map<ClientServerIds, BigDecimal> getOffsets();


  /** Contains the caps for this simple set for each rule/productSet */
  Map<ClientServerIds, BigDecimal> getCaps();

  /** This refers to the average value of an item in this simple set. */
  long getUnitValue();

  /** The smallest possible final amount for this simple set. */
  long getMinUnitPrice();

  /** The largest possible final amount for this simple set. */
  long getMaxUnitPrice();

  /**
   * Whether we can split this object at any place to after choose a suboptimal number of elements
   * from it to reduce its quantity.
   */
  boolean canSplit();

  /** The quantity of the simple set/atomic set. */
  BigDecimal getQuantity();

  /** Returns the quantity of atomic set elements this simple set contains. */
  BigDecimal getUnitQuantity();

  /**
   * Whether the quantity is fractional. Making calculations with a fractional quantity might
   * cause weird rounding behavior.
   */
  boolean getFractional();

  /** Returns a new SimpleSet that has been removed from the current candidate set. */
  Candidate take(BigDecimal desiredQuantity);

  /**
   * This will filter out items choosing items that can fit within claimedApps.  Returns null if
   * filtered simple set would be empty.
   */
  Candidate filter(Map<ClientServerIds, BigDecimal> claimedApps);

  /**
   * Checked by the comparators so that candidates already carrying the rule sort first when
   * satisfying and last when exhausting.
   */
  boolean alreadyHasRule(PricingRuleFacade rule);
}
