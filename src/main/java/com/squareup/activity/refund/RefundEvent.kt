package com.squareup.activity.refund

import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent

/**
 * An event stream 1 event of the refund flow, under its kind [name] and its [value].
 */
abstract class RefundEvent(
  name: EventStream.Name,
  value: String
) : EventStreamEvent(name, value) {

  companion object {
    /** The screen shown for the chosen [refundMode]: items to return, or a custom amount. */
    @JvmStatic fun refundModeEvent(refundMode: RefundMode): RefundEvent =
      when (refundMode) {
        RefundMode.ITEMS -> RefundReturnItemsEvent
        RefundMode.AMOUNT -> RefundReturnAmountEvent
      }

    /** A refund that failed, with the [description] shown to the user. */
    @JvmStatic fun refundErrorEvent(description: String): RefundEvent =
      RefundErrorEvent(error_description = description)

    /** A refund that was issued, as [refundData] describes it. */
    @JvmStatic fun issueRefundEvent(refundData: RefundData): RefundEvent =
      RefundIssuedEvent(
        refund_mode = refundData.refundMode.name,
        tender_count = refundData.tenderDetails.size,
        is_exchange = refundData.isExchange
      )
  }
}
