/*
 * Builds the two sort orders used to rank candidates before groups are filled. Each order chains
 * the private rules below and moves to the next rule only on a tie, and each rule returns a
 * negative value when its first argument should sort earlier.
 */
package com.squareup.shared.pricing.engine.search;

import com.squareup.shared.catalogFacade.models.PricingRuleFacade;

import java.util.Comparator;

public class CandidateComparators {
  private static int BY_PRE_MATCHED(final Candidate a, final Candidate b) {
    return COMPARE_HELPER(a.getPreMatched() && !b.getPreMatched(),
        !a.getPreMatched() && b.getPreMatched());
  }

  private static int HIGHER_UNIT_VALUE(final Candidate a, final Candidate b) {
    return COMPARE_HELPER(a.getUnitValue() > b.getUnitValue(), b.getUnitValue() > a.getUnitValue());
  }

  /**
   * In MAX mode the candidate with the higher minimum unit price sorts first; in MIN mode the one
   * with the lower maximum unit price does; any other mode value ties.
   */
  private static int UNIT_PRICE_COMPARATOR(final Candidate a, final Candidate b, Provider.Mode mode) {
    switch (mode) {
      case MAX:
        long aMin = a.getMinUnitPrice();
        long bMin = b.getMinUnitPrice();
        return COMPARE_HELPER(aMin > bMin, aMin < bMin);
      case MIN:
        long aMax = a.getMaxUnitPrice();
        long bMax = b.getMaxUnitPrice();
        return COMPARE_HELPER(aMax < bMax, bMax < aMax);
    }
    return 0;
  }

  /**
   * Ranks a first when a already carries the rule and b does not.
   */
  private static int BY_EXISTING_AUTO_DISCOUNT(PricingRuleFacade rule, Candidate a,
      Candidate b) {
    return COMPARE_HELPER(a.alreadyHasRule(rule) && !b.alreadyHasRule(rule),
        !a.alreadyHasRule(rule) && b.alreadyHasRule(rule));
  }

  private static int BY_TIEBREAKERS(Candidate a, Candidate b) {
    return a.getTiebreakers().compareTo(b.getTiebreakers());
  }

  public static Comparator<Candidate> satisfyComparator(final PricingRuleFacade rule,
      final Provider.Mode mode) {
    return (a, b) -> {
      int result = BY_PRE_MATCHED(a, b);
      if (result != 0) {
        return result;
      }
      result = UNIT_PRICE_COMPARATOR(a, b, mode);
      if (result != 0) {
        return result;
      }
      // The arguments are swapped, so when satisfying, candidates that do not yet carry the rule
      // sort first, the opposite of the exhaust order.
      result = BY_EXISTING_AUTO_DISCOUNT(rule, b, a);
      if (result != 0) {
        return result;
      }
      result = BY_TIEBREAKERS(a, b);
      if (result != 0) {
        return result;
      }
      return 0;
    };
  }

  public static Comparator<Candidate> exhaustComparator(final PricingRuleFacade rule,
      final Provider.Mode mode) {
    return (a, b) -> {
      int result = BY_PRE_MATCHED(a, b);
      if (result != 0) {
        return result;
      }
      result = HIGHER_UNIT_VALUE(a, b);
      if (result != 0) {
        return result;
      }
      result = UNIT_PRICE_COMPARATOR(a, b, mode);
      if (result != 0) {
        return result;
      }
      result = BY_EXISTING_AUTO_DISCOUNT(rule, a, b);
      if (result != 0) {
        return result;
      }
      // Negated, so exhaust breaks final ties in descending tiebreaker order while satisfy uses
      // ascending.
      result = -BY_TIEBREAKERS(a, b);
      if (result != 0) {
        return result;
      }
      return 0;
    };
  }

  /**
   * Returns -1 when the first flag holds, else 1 when the second does, else 0; the first flag wins
   * if both are true.
   */
  private static int COMPARE_HELPER(boolean trueThenPrecedeFirst, boolean trueThenPrecedeSecond) {
    if (trueThenPrecedeFirst) {
      return -1;
    }
    if (trueThenPrecedeSecond) {
      return 1;
    } else {
      return 0;
    }
  }
}
