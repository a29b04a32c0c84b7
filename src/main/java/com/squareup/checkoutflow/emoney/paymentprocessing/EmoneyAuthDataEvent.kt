package com.squareup.checkoutflow.emoney.paymentprocessing

import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent

/** Timing event logged when EMoney auth data is received. */
object EmoneyAuthDataEvent : EventStreamEvent(
    EventStream.Name.TIMING,
    "EMoney Auth Data Received"
)
