package com.squareup.activity.refund

import com.squareup.eventstream.v1.EventStream

/** The refund request is sent. */
object RefundProcessingEvent : RefundEvent(EventStream.Name.ACTION, "Itemized Refunds: Processing")
