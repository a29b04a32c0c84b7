/*
 * Defines an event-stream tap event whose name comes from the invoice payment-type tap constant.
 */
package com.squareup.checkoutflow.core.selectpaymentmethod.events

import com.squareup.analytics.RegisterTapName
import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent

class InvoiceTappedEvent(private val event_id: String) : EventStreamEvent(
    EventStream.Name.TAP,
    RegisterTapName.PAYMENT_TYPE_INVOICE.value
)
