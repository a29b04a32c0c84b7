package com.squareup.billhistory;

import com.squareup.billhistory.model.BillHistory;
import java.util.Comparator;

/**
 * The order of the bills list, as HistoricalTransactionComparator orders the summaries: pending
 * (store and forward) bills ahead of processed ones, then newer bills first.
 */
public final class BillHistoryComparator {
  public static final Comparator<BillHistory> COMPARATOR = (lhs, rhs) -> {
    if (lhs.isStoreAndForward() != rhs.isStoreAndForward()) {
      return lhs.isStoreAndForward() ? -1 : 1;
    }
    return rhs.time.compareTo(lhs.time);
  };

  private BillHistoryComparator() {
  }
}
