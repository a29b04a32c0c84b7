/*
 * Turns a refund reason option into text from string resources, and one option's text depends on
 * whether it goes on a printed receipt.
 */
package com.squareup.util

import com.squareup.protos.client.bills.Refund
import com.squareup.sdk.reader.api.R

/**
 * Returns the display name of this refund reason, or [reason] for other and unknown reasons.
 */
fun Refund.ReasonOption.getReasonName(
  reason: String,
  res: Res,
  forPrintedReceipt: Boolean
): String {
  // Starts as the caller's text, so the other, unknown and no-reason options return it unchanged.
  var name = reason
  when (this) {
    Refund.ReasonOption.ACCIDENTAL_CHARGE ->
      name = res
          .getString(R.string.refund_reason_accidental_charge)
    Refund.ReasonOption.RETURNED_GOODS ->
      name = res
          .getString(R.string.refund_reason_returned_goods)
    Refund.ReasonOption.CANCELED_ORDER ->
      name = res
          .getString(R.string.refund_reason_canceled_order)
    Refund.ReasonOption.FRAUDULENT_CHARGE ->
      name = if (forPrintedReceipt)
        // On printed receipts a fraudulent charge shows the generic refund string instead of its
        // own reason text.
        res.getString(R.string.refund_string)
      else
        res.getString(R.string.refund_reason_fraudulent_charge)
    Refund.ReasonOption.OTHER_REASON, Refund.ReasonOption.UNKNOWN_REASON, Refund.ReasonOption.NO_REASON -> {
    }
  }
  return name
}
