package com.squareup.queue;

import com.squareup.billhistory.model.BillHistory;
import com.squareup.util.Res;

/**
 * A payment task that contains all the data of a payment that is not in progress. {@link #asBill}
 * takes the data from the task and converts it to a BillHistory object for using it in UI without
 * having to handle several types of payment tasks in the UI.
 */
public interface PendingPayment {

  /**
   * Transform all the task data to a BillHistory object.
   */
  BillHistory asBill(Res res);
}
