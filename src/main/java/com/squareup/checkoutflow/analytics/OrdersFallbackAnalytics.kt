/*
 * Defines two event-stream events for Orders failures: an error event whose message defaults to a
 * generic network error, and an action event recording a fallback to Bills with its reason.
 */
package com.squareup.checkoutflow.analytics

import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent

object OrdersFallbackAnalytics {
  data class OrdersFallbackErrorEvent(
    val create_payment_error: String = "Generic network error"
  ) : EventStreamEvent(
      EventStream.Name.ERROR,
      "Fallback-Eligible Orders Error Occurred"
  )

  data class OrdersFallbackEligibleCheckoutToBillsEvent(
    val fallback_reason: String
  ) : EventStreamEvent(
      EventStream.Name.ACTION,
      "Orders-Eligible Checkout Falling Back to Bills"
  )
}
