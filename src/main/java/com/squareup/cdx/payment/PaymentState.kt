package com.squareup.cdx.payment

import shadow.com.squareup.workflow.Workflow

/**
 * Only InPayment holds a child workflow; Idle carries none.
 */
sealed class PaymentState {
  /** The dipper is Idle. */
  object Idle : PaymentState()

  /** The dipper is handling a payment. */
  data class InPayment(
    val childWorkflow: Workflow<Unit, Unit, PaymentStatus>
  ) : PaymentState()
}
