/*
 * ACTION event that records how many tenders were selected, as tender_count.
 */
package com.squareup.activity.refund

import com.squareup.eventstream.v1.EventStream

data class RefundSelectedTendersEvent(
  val tender_count: Int
) : RefundEvent(EventStream.Name.ACTION, "Refund Flow: Selected tenders")
