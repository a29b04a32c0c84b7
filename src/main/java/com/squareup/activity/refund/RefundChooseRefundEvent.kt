package com.squareup.activity.refund

import com.squareup.eventstream.v1.EventStream

/** The refund itemization screen is shown: the seller chooses what to refund. */
object RefundChooseRefundEvent : RefundEvent(EventStream.Name.VIEW, "Itemized Refunds: Choose Refund")
