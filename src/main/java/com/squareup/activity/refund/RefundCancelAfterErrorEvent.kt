/*
 * Single shared analytics action recorded when the user cancels an itemized refund after an error.
 */
package com.squareup.activity.refund

import com.squareup.eventstream.v1.EventStream

internal object RefundCancelAfterErrorEvent :
    RefundEvent(EventStream.Name.ACTION, "Itemized Refunds: Cancel After Error")
