package com.squareup.activity.refund

import com.squareup.eventstream.v1.EventStream

/**
 * User is viewing the Choose Tender and Reason screen
 */
object RefundChooseTenderAndReasonEvent :
    RefundEvent(
        EventStream.Name.VIEW,
        "Itemized Refunds: Choose Tender and Reason"
    )
