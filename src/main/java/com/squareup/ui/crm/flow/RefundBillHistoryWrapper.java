/*
 * Keeps the latest refund BillHistory: call() rejects null, then publishes it on a BehaviorRelay.
 */
package com.squareup.ui.crm.flow;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.squareup.billhistory.model.BillHistory;
import com.squareup.util.Preconditions;

import io.reactivex.Observable;

import javax.inject.Inject;

public class RefundBillHistoryWrapper {

  private final BehaviorRelay<BillHistory> billHistory = BehaviorRelay.create();

  @Inject public RefundBillHistoryWrapper() {
  }

  public void call(BillHistory refundBill) {
    Preconditions.nonNull(refundBill, "refundBill");
    billHistory.accept(refundBill);
  }

  /**
   * The relay replays the most recent bill to each new subscriber, then forwards later ones.
   */
  public Observable<BillHistory> getObservable() {
    return billHistory;
  }
}
