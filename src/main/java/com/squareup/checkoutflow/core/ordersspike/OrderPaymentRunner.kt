/*
 * Workflow runner typed to OrderPaymentOutput, whose start takes the OrderPaymentProps the order
 * payment flow runs on.
 */
package com.squareup.checkoutflow.core.ordersspike

import com.squareup.checkoutflow.core.orderpayment.OrderPaymentOutput
import com.squareup.checkoutflow.core.orderpayment.OrderPaymentProps
import com.squareup.container.PosWorkflowRunner

interface OrderPaymentRunner : PosWorkflowRunner<OrderPaymentOutput> {
  fun start(startArg: OrderPaymentProps)
}
