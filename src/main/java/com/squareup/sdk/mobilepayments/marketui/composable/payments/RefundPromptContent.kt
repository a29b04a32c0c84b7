package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen

/**
 * The card present refund prompt for [screen]: its title, subtitle and refund amount evaluated in
 * the composition's context, the reader's readiness, and the screen's cancel.
 */
@Composable
internal fun refundPromptContent(screen: MobilePaymentsSdkScreen.CardPresentRefundPromptScreen) {
  val context = LocalContext.current
  RefundPromptMarketScreen(
    title = screen.title.evaluate(context).toString(),
    subtitle = screen.subtitle.evaluate(context).toString(),
    refundAmount = screen.refundAmount.evaluate(context).toString(),
    readerIsReady = screen.readerIsReady,
    onCancel = screen.cancel.onCancel,
  )
}
