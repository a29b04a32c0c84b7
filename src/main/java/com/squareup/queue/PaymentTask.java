/*
 * Declares the payment data a queued payment task exposes: time, total, itemizations, adjustments
 * and ticket id, with asBill inherited from PendingPayment.
 */
package com.squareup.queue;

import com.squareup.protos.common.Money;
import com.squareup.server.payment.AdjustmentMessage;
import com.squareup.server.payment.ItemizationMessage;

import java.util.List;

public interface PaymentTask extends LoggedInTransactionTask, PendingPayment {

  long getTime();

  Money getTotal();

  List<ItemizationMessage> getItemizations();

  List<AdjustmentMessage> getAdjustments();

  String getTicketId();
}
