/*
 * Shows the receipt-sent row with its title when text is given, and hides the row when it is null.
 */
package com.squareup.loyalty.enrollment

import android.view.ViewGroup
import android.widget.TextView
import com.squareup.util.Views

fun renderReceiptSent(
  receiptSent: String?,
  receiptSentLayout: ViewGroup,
  receiptSentTitle: TextView
) {
  if (receiptSent != null) {
    Views.setVisible(receiptSentLayout)
    receiptSentTitle.text = receiptSent
  } else {
    Views.setGone(receiptSentLayout)
  }
}
