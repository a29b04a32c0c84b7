/*
 * Single shared analytics action recorded when the user cancels an itemized refund.
 */
package com.squareup.activity.refund

import com.squareup.eventstream.v1.EventStream

internal object RefundCancelEvent : RefundEvent(EventStream.Name.ACTION, "Itemized Refunds: Cancel")
