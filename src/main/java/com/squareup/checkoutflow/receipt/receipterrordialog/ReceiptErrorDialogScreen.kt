/*
 * Data for the receipt error dialog: three locale-bound texts and an OK callback; the companion
 * takes the title and OK label from fixed resources and the message from messageId.
 */
package com.squareup.checkoutflow.receipt.receipterrordialog

import com.squareup.sdk.reader.api.R
import com.squareup.ui.resources.ResourceString
import com.squareup.ui.resources.TextModel
import com.squareup.util.LocaleTextModel
import java.util.Locale
import shadow.com.squareup.workflow.legacy.V2Screen

data class ReceiptErrorDialogScreen(
  val title: TextModel<CharSequence>,
  val message: TextModel<CharSequence>,
  val okayButtonText: TextModel<CharSequence>,
  val onOkayClicked: (Unit) -> Unit
) : V2Screen {

  companion object Factory {
    /**
     * messageId must be a string resource id; the callback is wrapped to fit the (Unit) -> Unit
     * field that the dialog invokes.
     */
    fun create(
      locale: Locale,
      messageId: Int,
      onOkayClicked: () -> Unit
    ) = ReceiptErrorDialogScreen(
        title = LocaleTextModel(locale, ResourceString(R.string.buyer_receipt_invalid_input)),
        message = LocaleTextModel(locale, ResourceString(messageId)),
        okayButtonText = LocaleTextModel(locale, ResourceString(android.R.string.ok)),
        onOkayClicked = { onOkayClicked() })
  }
}
