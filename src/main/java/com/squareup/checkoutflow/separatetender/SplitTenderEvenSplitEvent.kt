package com.squareup.checkoutflow.separatetender

import com.squareup.analytics.RegisterActionName
import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent

/**
 * Logged when the payment is split evenly into [num_splits] parts.
 */
class SplitTenderEvenSplitEvent(val num_splits: Long) : EventStreamEvent(
    EventStream.Name.ACTION,
    RegisterActionName.SPLIT_TENDER_EVEN_SPLIT.value
)
