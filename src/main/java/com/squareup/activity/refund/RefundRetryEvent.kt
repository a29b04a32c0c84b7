/*
 * Singleton ACTION event, so every retry reuses one shared instance.
 */
package com.squareup.activity.refund

import com.squareup.eventstream.v1.EventStream

object RefundRetryEvent : RefundEvent(EventStream.Name.ACTION, "Itemized Refunds: Retry")
