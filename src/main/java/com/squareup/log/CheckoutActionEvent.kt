package com.squareup.log

import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent

/**
 * This is an action to add an item MODEL to the cart
 */
class CheckoutActionEvent(
  val is_unit_priced: Boolean,
  is_variable_priced: Boolean
) : EventStreamEvent(EventStream.Name.ACTION, "Checkout: Add Item to Cart") {
  /**
   * Only two values are sent: "variable" when variable priced, otherwise "fixed".
   */
  val pricing_type = if (is_variable_priced) "variable" else "fixed"
}
