/*
 * Rebuilds a rehydrated OrderSnapshot from a queued PaymentTask's stored total, itemizations,
 * adjustments and ticket id.
 */
package com.squareup.payment;

import com.squareup.checkout.CartItem;
import com.squareup.protos.client.IdPair;
import com.squareup.queue.PaymentTask;
import com.squareup.server.payment.AdjusterMessages;

import java.util.Collections;

/**
 * Helpers for getting pieces of an Order from a PaymentTask.
 */
public final class OrderTaskHelper {
  /**
   * The task supplies no dining option, surcharges or return cart, and the id pair carries only
   * the ticket id.
   */
  public static OrderSnapshot orderSnapshotForTask(PaymentTask task) {
    return new OrderSnapshot(task.getTotal(),
        CartItem.of(AdjusterMessages.fromItemizationMessages(task.getItemizations())),
        OrderAdjustment.of(AdjusterMessages.fromAdjustmentMessages(task.getAdjustments())),
        new IdPair(null, task.getTicketId()),
        null, Collections.emptyMap(), null);
  }

  private OrderTaskHelper() {
    throw new AssertionError();
  }
}
