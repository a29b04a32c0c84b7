/*
 * Builds a fixed sample of the status screen while authorizing, using the loading glyph, and
 * passes it to StatusMarketScreenContent without a theme wrapper.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.runtime.Composable
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.Glyph
import com.squareup.textdata.TextData.FixedText

/**
 * Differs from approvedPreview only in title and glyph; card text, amount and chip input are the
 * same literals.
 */
internal val authorizingPreview: @Composable () -> Unit = {
  StatusMarketScreenContent(
    screen = GenericStatusScreen(
      title = FixedText("Authorizing"),
      subtitle = FixedText("Visa 2492"),
      glyph = Glyph.LOADING,
      amount = "$24.00",
      inputMethod = InputMethod.CHIP,
    ),
  )
}
