package com.squareup.sdk.mobilepayments.analytics

import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent

/**
 * Basic EventStream 1 event class that includes payment tracking id
 *
 * @param eventStreamValue snake cased custom event name
 * @param eventStreamName event stream button, tap, or error
 */
open class MobilePaymentsSdkEs1Event(
    eventStreamValue: String,
    val eventStreamName: EventStream.Name = EventStream.Name.ACTION
) : EventStreamEvent(eventStreamName, eventStreamValue) {

    /**
     * Null by default; MobilePaymentsSdkAnalytics overwrites it when the event is logged.
     */
    var payment_tracking_id: String? = null
}
