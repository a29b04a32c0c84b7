/*
 * Refund helper for the CRM scope: ingestRefundsResponse merges the refunded bill from the
 * response into the previous BillHistory using Bills.toRefundBill.
 */
package com.squareup.ui.crm.flow;

import com.squareup.billhistory.Bills;
import com.squareup.billhistory.model.BillHistory;
import com.squareup.protos.client.bills.IssueRefundsResponse;
import com.squareup.ui.activity.TransactionsHistoryRefundHelper;
import com.squareup.util.Res;

import javax.inject.Inject;

public class RealCrmScopeTransactionsHistoryHelper extends TransactionsHistoryRefundHelper {
  private final RefundBillHistoryWrapper billWrapper;
  private final Res res;

  @Inject public RealCrmScopeTransactionsHistoryHelper(RefundBillHistoryWrapper billWrapper,
      Res res) {
    this.billWrapper = billWrapper;
    this.res = res;
  }

  @Override public BillHistory ingestRefundsResponse(BillHistory previousBill,
      IssueRefundsResponse response) {
    BillHistory updated = Bills.toRefundBill(previousBill, response.bill, res);
    // The wrapper receives the updated bill before the caller gets it back.
    billWrapper.call(updated);
    return updated;
  }
}
