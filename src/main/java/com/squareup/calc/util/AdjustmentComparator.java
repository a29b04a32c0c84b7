package com.squareup.calc.util;

import com.squareup.calc.constants.ModifyTaxBasis;
import com.squareup.calc.order.Adjustment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Total ordering for adjustments; because the final step compares ids, two distinct adjustments
 * never compare equal unless their ids match.
 */
public class AdjustmentComparator implements Comparator<Adjustment> {
  private static final AdjustmentComparator COMPARATOR = new AdjustmentComparator();

  /**
   * Sorts a copy, so the caller's collection is left in its original order.
   */
  public static <T extends Adjustment> List<T> sortToCalculationOrder(Collection<T> adjustments) {
    List<T> sorted = new ArrayList<T>(adjustments);
    Collections.sort(sorted, COMPARATOR);
    return sorted;
  }

  /**
   * Rekeys by id() rather than by the original map keys; entries sharing an id collapse to the
   * last one in sorted order.
   */
  public static <T extends Adjustment> LinkedHashMap<String, T> sortToCalculationOrder(
      Map<String, T> map) {
    final int size = map.size();
    LinkedHashMap<String, T> sortedMap = new LinkedHashMap<String, T>(size);
    for (T adjustment : sortToCalculationOrder(map.values())) {
      sortedMap.put(adjustment.id(), adjustment);
    }
    return sortedMap;
  }

  /**
   * Orders adjustments by the earlier {@link com.squareup.calc.constants.CalculationPhase} first.
   * Within the same phase:
   *
   * <li> a differing priority decides, with a {@code null} priority last
   * <li> then a differing tax basis, with {@code null} last and
   *      ModifyTaxBasis.MODIFY_TAX_BASIS after the other value
   * <li> then a differing rate, smaller first, with {@code null} last
   * <li> then the one where {@link Adjustment#amountAppliesPerItemQuantity()} is false first
   * <li> then a differing amount, smaller first, with {@code null} last
   * <li> Otherwise, compare by id.
   */
  @Override public int compare(Adjustment left, Adjustment right) {
    if (left.phase() != right.phase()) {
      // Ordinal difference cannot overflow because there are only a handful of phases.
      return (left.phase().ordinal() - right.phase().ordinal());
    }

    if (!equal(left.priority(), right.priority())) {
      if (left.priority() == null) {
        return 1;
      }
      if (right.priority() == null) {
        return -1;
      }
      return (left.priority().compareTo(right.priority()));
    }

    // Compared with compareTo rather than equals, so rates such as 0.1 and 0.10 count as equal and
    // fall through to the next rule.
    if (!equalByCompare(left.taxBasis(),right.taxBasis())) {
      if (left.taxBasis() == null) {
        return 1;
      }
      if (right.taxBasis() == null) {
        return -1;
      }
      if (left.taxBasis() == ModifyTaxBasis.MODIFY_TAX_BASIS) {
        return 1;
      }

      return -1;
    }

    if (!equalByCompare(left.rate(), right.rate())) {
      if (left.rate() == null) {
        return 1;
      }
      if (right.rate() == null) {
        return -1;
      }
      return left.rate().compareTo(right.rate());
    }

    if (!equal(left.amountAppliesPerItemQuantity(), right.amountAppliesPerItemQuantity())) {
      return left.amountAppliesPerItemQuantity() ? 1 : -1;
    }

    if (!equal(left.amount(), right.amount())) {
      if (left.amount() == null) {
        return 1;
      }
      if (right.amount() == null) {
        return -1;
      }
      // Never returns 0 here because unequal amounts reach this line only when both are non-null
      // and differ.
      return left.amount() >= right.amount() ? 1 : -1;
    }

    return left.id().compareTo(right.id());
  }

  /**
   * Null-tolerant equals: two nulls are equal, one null is not.
   */
  static <T> boolean equal(T left, T right) {
    return (left == right) || (left != null && left.equals(right));
  }

  /**
   * Like equal but uses compareTo, so BigDecimal scale differences are ignored.
   */
  public static <T extends Comparable<T>> boolean equalByCompare(T left, T right) {
    if (left != null && right != null) {
      return left.compareTo(right) == 0;
    }
    return left == right;
  }
}
