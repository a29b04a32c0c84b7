/*
 * SELECT event carrying one detail string under a fixed refund-reason label.
 */
package com.squareup.activity.refund

import com.squareup.eventstream.v1.EventStream

data class RefundReasonEvent(val detail: String) : RefundEvent(EventStream.Name.SELECT, "Issue Refund View: Refund Reason")
