/*
 * Picks the title and subtitle shown on the checkout-complete screen from the buyer's receipt
 * choice. The SMS marketing result is checked first and takes precedence over the receipt choice.
 * Only when no SMS marketing took place does the kind of receipt decide the text. Every text is
 * localized with the buyer's locale, except a digital receipt's destination, which is shown
 * verbatim.
 */
package com.squareup.checkoutflow.receipt

import com.squareup.checkoutflow.core.complete.CheckoutCompleteProps
import com.squareup.sdk.reader.api.R
import com.squareup.ui.resources.FixedText
import com.squareup.ui.resources.ResourceString
import com.squareup.util.LocaleTextModel
import java.util.Locale
import javax.inject.Inject

/**
 * Based on the receipt selection a buyer made, constructs the
 * [CheckoutCompleteProps.GlyphData] to be displayed.
 */
class RealCheckoutCompleteGlyphData @Inject constructor() : CheckoutCompleteGlyphData {
  override fun getCheckoutCompleteGlyphData(
    buyerLocale: Locale,
    receiptSelectionMade: ReceiptResult.ReceiptSelectionMade,
  ): CheckoutCompleteProps.GlyphData {
    with(receiptSelectionMade) {
      // Both whens are used as expressions with no else branch, so a new marketing result or
      // receipt selection type fails to compile until a case is added here.
      return when (smsMarketingResult) {
        // Among the SMS outcomes, only this branch and the already-accepted one set a subtitle.
        ReceiptResult.ReceiptSelectionMade.SmsMarketingResult.SMS_MARKETING_ACCEPTED -> {
          CheckoutCompleteProps.GlyphData(
            glyphTitle = LocaleTextModel(buyerLocale, ResourceString(R.string.sms_marketing_youre_all_set)),
            glyphMessage = LocaleTextModel(buyerLocale, ResourceString(R.string.sms_marketing_check_your_texts))
          )
        }
        ReceiptResult.ReceiptSelectionMade.SmsMarketingResult.SMS_MARKETING_ALREADY_ACCEPTED -> {
          CheckoutCompleteProps.GlyphData(
            glyphTitle = LocaleTextModel(buyerLocale, ResourceString(R.string.sms_marketing_already_enrolled_title)),
            glyphMessage = LocaleTextModel(buyerLocale, ResourceString(R.string.sms_marketing_already_enrolled_subtitle))
          )
        }
        // A declined enrolment shows only a completion title; even when a digital receipt was
        // chosen, its destination is not shown in this branch.
        ReceiptResult.ReceiptSelectionMade.SmsMarketingResult.SMS_MARKETING_DECLINED -> {
          CheckoutCompleteProps.GlyphData(
            glyphTitle = LocaleTextModel(buyerLocale, ResourceString(R.string.sms_marketing_transaction_complete)),
            glyphMessage = null
          )
        }
        ReceiptResult.ReceiptSelectionMade.SmsMarketingResult.NO_SMS_MARKETING -> {
          when (val selection = receiptSelection) {
            ReceiptResult.ReceiptSelection.DeclineReceipt -> {
              CheckoutCompleteProps.GlyphData(
                glyphTitle = LocaleTextModel(buyerLocale, ResourceString(R.string.buyer_send_receipt_title)),
                glyphMessage = null
              )
            }
            // Both paper kinds share one printed title, so formal and plain paper receipts look
            // the same on this screen.
            ReceiptResult.ReceiptSelection.PaperReceipt, ReceiptResult.ReceiptSelection.FormalPaperReceipt -> {
              CheckoutCompleteProps.GlyphData(
                glyphTitle = LocaleTextModel(buyerLocale, ResourceString(R.string.buyer_receipt_printed)),
                glyphMessage = null
              )
            }
            is ReceiptResult.ReceiptSelection.DigitalReceipt -> {
              // The subtitle shows the address the digital receipt was sent to.
              CheckoutCompleteProps.GlyphData(
                glyphTitle = LocaleTextModel(buyerLocale, ResourceString(R.string.buyer_receipt_sent)),
                glyphMessage = FixedText<CharSequence>(selection.digitalDestination.destination.value)
              )
            }
          }
        }
      }
    }
  }
}
