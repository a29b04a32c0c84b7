/*
 * Singleton VIEW event with a fixed custom-amount label and no fields.
 */
package com.squareup.activity.refund

import com.squareup.eventstream.v1.EventStream

object RefundReturnAmountEvent : RefundEvent(EventStream.Name.VIEW, "Itemized Refunds: Custom Amount")
