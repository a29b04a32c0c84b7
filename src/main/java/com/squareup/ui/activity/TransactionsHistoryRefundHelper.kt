package com.squareup.ui.activity

import com.squareup.billhistory.model.BillHistory
import com.squareup.protos.client.bills.IssueRefundsResponse

/** Refund support for transactions history. */
public abstract class TransactionsHistoryRefundHelper {

  /**
   * Updates the [BillHistory] with the [issueRefundsResponse]'s information.
   */
  public abstract fun ingestRefundsResponse(
    billHistory: BillHistory,
    issueRefundsResponse: IssueRefundsResponse
  ): BillHistory

  /**
   * No-op by default; subclasses override to react when the refund flow is cancelled.
   */
  public open fun canceledRefundFlow() {
  }

  /**
   * No-op by default; subclasses override to react when the refund flow completes.
   */
  public open fun finishedRefundFlow() {
  }
}
