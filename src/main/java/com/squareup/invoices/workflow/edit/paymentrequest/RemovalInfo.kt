package com.squareup.invoices.workflow.edit.paymentrequest

import com.squareup.protos.common.Money

/**
 * Only Removable keeps the originally requested amount, so that amount is reachable only after
 * checking the subtype.
 */
sealed class RemovalInfo {
  /**
   * A single shared instance, compared by identity, since it carries no amount.
   */
  object NonRemovable : RemovalInfo()

  /**
   * This PaymentRequest may be flagged for removal.
   *
   * @param initialRequestedAmount The originally requested amount.
   */
  data class Removable(val initialRequestedAmount: Money) : RemovalInfo()
}
