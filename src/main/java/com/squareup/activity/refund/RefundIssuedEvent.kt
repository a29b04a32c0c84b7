package com.squareup.activity.refund

import com.squareup.eventstream.v1.EventStream

/**
 * Records a refund the server issued: how it was chosen (items or an amount), how many tenders it
 * went back to, and whether it was part of an exchange.
 */
data class RefundIssuedEvent(
  val refund_mode: String,
  val tender_count: Int,
  val is_exchange: Boolean
) : RefundEvent(EventStream.Name.ACTION, "Refund Flow: Refund issued")
