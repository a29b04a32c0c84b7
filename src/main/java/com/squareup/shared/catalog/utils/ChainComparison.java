package com.squareup.shared.catalog.utils;

import javax.annotation.Nullable;

/**
 * This class provides a convenient way to comparing two objects by multiple values in chain, and
 * will stop at the first there is non equal among two objects.
 */
public class ChainComparison {
  /**
   * Comparisons return these shared instances, so a chain allocates nothing.
   */
  private static ChainComparison EQUAL = new ChainComparison(0);
  private static ChainComparison LESS_THAN = new ChainComparison(-1);
  private static ChainComparison GREATER_THAN = new ChainComparison(1);

  private final int result;

  private ChainComparison(int result) {
    this.result = result;
  }

  /**
   * Returns ChainComparison with the value of 0, which means equal to the other to compare.
   */
  public static ChainComparison start() {
    return EQUAL;
  }

  public ChainComparison compare(int lhs, int rhs) {
    // Once the result is nonzero, later comparisons are skipped and the first difference decides
    // the result.
    if (result == 0) {
      if (lhs < rhs) {
        return LESS_THAN;
      } else if (lhs > rhs) {
        return GREATER_THAN;
      }
    }

    return this;
  }

  public <T extends Comparable<T>> ChainComparison compare(T lhs, T rhs) {
    if (result == 0) {
      // Null arguments throw here; use compareWithNull instead.
      int compareResult = lhs.compareTo(rhs);
      if (compareResult < 0) {
        return LESS_THAN;
      } else if (compareResult > 0) {
        return GREATER_THAN;
      }
    }

    return this;
  }

  /**
   * Compares values to this ChainComparison and will stop when there is a difference.
   * The parameters, {@code lhs} and {@code rhs} can be nullable.
   * @param lhs is compared to {@code rhs} and {@code null} is considered less than a non-null.
   * @param rhs is compared to {@code lhs} and {@code null} is considered less than a non-null.
   */
  public <T extends Comparable<T>> ChainComparison compareWithNull(@Nullable T lhs, @Nullable T rhs) {
    if (result == 0) {
      int compareResult;
      if (lhs == null) {
        compareResult = rhs == null ? 0 : -1;
      } else if (rhs == null) {
        compareResult = 1;
      } else {
        compareResult = lhs.compareTo(rhs);
      }

      if (compareResult < 0) {
        return LESS_THAN;
      } else if (compareResult > 0) {
        return GREATER_THAN;
      }
    }

    return this;
  }

  /**
   * Returns the result of the {@link ChainComparison} chain. -1 means that the first object in the
   * chain is smaller than the second. 0 means they are equal, and 1 means that the first is greater
   * than the second.
   */
  public int result() {
    return result;
  }
}
