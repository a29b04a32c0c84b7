/*
 * The two outputs of the order error workflow: cancel the payment, or take the offered action.
 */
package com.squareup.checkoutflow.core.error

sealed class OrderErrorWorkflowOutput {
  object CancelPaymentSelected : OrderErrorWorkflowOutput()
  object ActionSelected : OrderErrorWorkflowOutput()
}
