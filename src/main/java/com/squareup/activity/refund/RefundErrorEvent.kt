/*
 * Holds a refund error as an ERROR event; only the description has no default.
 */
package com.squareup.activity.refund

import com.squareup.eventstream.v1.EventStream

data class RefundErrorEvent(
  val error_code: String = "",
  val error_domain: String = "",
  val error_description: String
) : RefundEvent(EventStream.Name.ERROR, "Itemized Refunds: Refund Error")
