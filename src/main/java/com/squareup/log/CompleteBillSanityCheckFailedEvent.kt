package com.squareup.log

import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent

/**
 * Logged when a sanity check fails on completing a bill.
 */
class CompleteBillSanityCheckFailedEvent(
  val _cart: String,
  val _tenders: String,
  val _amountPaid: String?
) : EventStreamEvent(EventStream.Name.ERROR, "CompleteBill: Sanity Check Failed")
