package com.squareup.checkoutflow.core.orderpaymentui

import com.squareup.checkoutflow.core.orderpayment.OrderPaymentProps
import com.squareup.checkoutflow.core.orderpayment.OrderPaymentRendering

/**
 * Packages the order payment rendering together with the props it was built from.
 */
data class OrderPaymentScreenProps(
  val orderPaymentRendering: OrderPaymentRendering,
  val orderPaymentProps: OrderPaymentProps
)
