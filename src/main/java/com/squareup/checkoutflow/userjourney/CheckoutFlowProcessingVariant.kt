/*
 * The two processing routes, bills or orders, that are given to
 * CheckoutFlowUserJourney.setCheckoutFlowProcessingVariant.
 */
package com.squareup.checkoutflow.userjourney

enum class CheckoutFlowProcessingVariant(val stringValue: String) {
  BILLS_ROUTED("bills"),
  ORDERS_ROUTED("orders")
}
