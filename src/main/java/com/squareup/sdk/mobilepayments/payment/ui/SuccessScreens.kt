/*
 * Maps a payment engine success rendering to a generic status screen that always uses the APPROVED
 * glyph and the amount it was given. Card and wallet successes get the localized approved title.
 * Card subtitles show the card brand and last four digits, and wallet subtitles come from
 * toSubtitle on the QR payment details. Cash, external, card-on-file and house-account successes
 * get the recorded title with an empty subtitle. The three E-Money success kinds throw
 * IllegalStateException rather than producing a screen.
 */
package com.squareup.sdk.mobilepayments.payment.ui

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.sdk.mobilepayments.shared.ui.formattedBrandAndLast4
import com.squareup.sdk.mobilepayments.shared.ui.localized
import com.squareup.textdata.TextData
import java.util.Locale

/**
 * This function converts a rendering from mobile-payment-engine output parameters to
 * a SDK screen type. The input type is the root type containing all possible success
 * renderings that may occur.
 */
internal fun PaymentEngineRendering.Success.toMobilePaymentsSdkScreen(
  buyerLocale: Locale,
  amount: String
): MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen {
  // The when is used as an expression, so every success subtype must have a branch here or the
  // function stops compiling.
  return when (this) {
    is PaymentEngineRendering.Success.CardSuccess -> MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen(
      title = TextData.ResourceString(R.string.mpsdk_approved).localized(buyerLocale),
      subtitle = formattedBrandAndLast4(
        card.brand,
        card.lastFourDigits,
        buyerLocale
      ),
      glyph = MobilePaymentsSdkScreen.StatusScreen.Glyph.APPROVED,
      amount = amount
    )
    is PaymentEngineRendering.Success.WalletSuccess -> MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen(
      title = TextData.ResourceString(R.string.mpsdk_approved).localized(buyerLocale),
      subtitle = this.qrPaymentDetails.toSubtitle(),
      glyph = MobilePaymentsSdkScreen.StatusScreen.Glyph.APPROVED,
      amount = amount
    )
    is PaymentEngineRendering.Success.CashSuccess,
    PaymentEngineRendering.Success.ExternalSuccess,
    PaymentEngineRendering.Success.CardOnFileSuccess,
    PaymentEngineRendering.Success.HouseAccountSuccess -> MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen(
      title = TextData.ResourceString(R.string.mpsdk_recorded).localized(buyerLocale),
      subtitle = TextData.empty,
      glyph = MobilePaymentsSdkScreen.StatusScreen.Glyph.APPROVED,
      amount = amount
    )
    is PaymentEngineRendering.Success.EmoneyPaymentProcessingSuccess,
    is PaymentEngineRendering.Success.EmoneyCheckBalanceSuccess,
    is PaymentEngineRendering.Success.EmoneyMiryoPaymentProcessingSuccess -> throw IllegalStateException("MPSDK third-party does not support E-Money")
  }
}

/**
 * Produces the wallet subtitle. Cash App shows the cashtag as fixed text, a multi-QR code shows
 * the wallet's display-name string resource, and Unknown gives empty text.
 */
internal fun PaymentEngineRendering.QrPaymentDetails.toSubtitle(): TextData<CharSequence> {
  return when (this) {
    is PaymentEngineRendering.QrPaymentDetails.CashApp -> TextData.FixedString(cashTag)
    is PaymentEngineRendering.QrPaymentDetails.MultiQrCode -> TextData.ResourceString(wallet.displayName)
    PaymentEngineRendering.QrPaymentDetails.Unknown -> TextData.empty
  }
}
