/*
 * Singleton VIEW event with a fixed choose-return-item label and no fields.
 */
package com.squareup.activity.refund

import com.squareup.eventstream.v1.EventStream

object RefundReturnItemsEvent : RefundEvent(EventStream.Name.VIEW, "Itemized Refunds: Choose Return Item")
