/*
 * Builds a fixed approved-state sample of the status screen and hands it straight to
 * StatusMarketScreenContent, with no theme wrapper around it.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.runtime.Composable
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.Glyph
import com.squareup.textdata.TextData.FixedText

/**
 * All fields are literals, and the amount goes in as finished text, so nothing here formats money.
 */
internal val approvedPreview: @Composable () -> Unit = {
  StatusMarketScreenContent(
    screen = GenericStatusScreen(
      title = FixedText("Approved"),
      subtitle = FixedText("Visa 2492"),
      glyph = Glyph.APPROVED,
      amount = "$24.00",
      inputMethod = InputMethod.CHIP,
    ),
  )
}
