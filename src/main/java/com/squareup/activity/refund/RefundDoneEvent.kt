package com.squareup.activity.refund

import com.squareup.eventstream.v1.EventStream

/**
 * User tapped "Done" during an itemized refund
 */
object RefundDoneEvent :
    RefundEvent(
        EventStream.Name.ACTION,
        "Itemized Refunds: Done"
    )
