package com.squareup.checkoutflow.core.orderpayment

import shadow.com.squareup.workflow.legacy.V2Screen

/**
 * Screen for user to either keep paying, or drop payment
 */
data class CancelPaymentDialogScreen(
  val keepPayment: () -> Unit,
  val dropPayment: () -> Unit,
) : V2Screen
