package com.squareup.log.itemizedrefund

import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent

/**
 * Represents the [EventStream.Name.ACTION] logged for an itemized refund,
 * carrying the names of the refunded items.
 */
class ItemizedRefundActionEvent(val item_names: Array<String>) : EventStreamEvent(
    EventStream.Name.ACTION,
    "Transaction: Itemized Refund"
)
