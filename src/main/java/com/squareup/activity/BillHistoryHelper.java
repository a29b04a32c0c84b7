package com.squareup.activity;

import com.squareup.billhistory.model.BillHistory;
import com.squareup.billhistory.model.BillHistoryId;
import com.squareup.billhistory.model.CreditCardTenderHistory;
import com.squareup.billhistory.model.TenderHistory;
import com.squareup.payment.OrderTaskHelper;
import com.squareup.queue.Capture;
import com.squareup.util.Res;

import java.util.Collections;
import java.util.Date;

/**
 * Builds the history entry of a legacy card capture (one card tender, identified by its
 * authorization id), for payments still queued or stored offline.
 */
public final class BillHistoryHelper {
  private BillHistoryHelper() {
    throw new AssertionError();
  }

  public static BillHistory.Builder asCaptureBuilder(Capture capture, Res res, boolean pending) {
    return asCaptureBuilder(BillHistoryId.forPayment(capture.getAuthorizationId()), capture, res,
        pending);
  }

  /**
   * The capture's itemizations carry no notes or quantities, so the entry has the empty note; its
   * order is built from the itemizations and adjustments as for any payment task.
   */
  public static BillHistory.Builder asCaptureBuilder(BillHistoryId id, Capture capture, Res res,
      boolean pending) {
    Date time = new Date(capture.getTime());
    TenderHistory tender = new CreditCardTenderHistory.Builder()
        .brand(capture.getCardBrand())
        .cardSuffix(capture.getUnmaskedDigits())
        .id(capture.getAuthorizationId())
        .billId(id.getId())
        .amount(capture.getTotal())
        .tip(capture.getTip())
        .timestamp(time)
        .build();
    return new BillHistory.Builder(id, Collections.singletonList(tender),
        OrderTaskHelper.orderSnapshotForTask(capture), capture.getTip(), time,
        BillHistory.ItemizationsNote.EMPTY, null, pending);
  }
}
