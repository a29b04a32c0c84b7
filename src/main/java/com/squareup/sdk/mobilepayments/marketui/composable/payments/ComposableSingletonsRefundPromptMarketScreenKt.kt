package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.runtime.Composable
import com.squareup.sdk.mobilepayments.marketui.style.payments.refundMarketTheme
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.ui.market.components.MarketIconButton
import com.squareup.ui.market.core.theme.environment.MarketTraits
import com.squareup.ui.market.core.theme.standardMarketTheme
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.theme.MarketThemes

/**
 * Holds composable lambdas as single shared instances so each call site reuses one object instead
 * of allocating a new lambda on every recomposition.
 */
internal object ComposableSingletonsRefundPromptMarketScreenKt {
  /**
   * Renders the refund prompt screen with the refund theme layered over the standard market theme.
   */
  internal val refundPromptScreenContent: @Composable (MobilePaymentsSdkScreen.CardPresentRefundPromptScreen) -> Unit = { screen: MobilePaymentsSdkScreen.CardPresentRefundPromptScreen ->
      MarketThemes(MarketTraits(), refundMarketTheme, standardMarketTheme) {
          // Runs inside the MarketThemes block so the refund content reads refundMarketTheme
          // first, with standardMarketTheme supplying whatever the refund theme leaves unset.
          refundPromptContent(screen)
      }
  }

  /** Icon button showing the globe icon, with no click action. */
  internal val globeIconButton: @Composable () -> Unit = {
      MarketIconButton(
          {  },
          "",
      ) { MarketIcons.globe() }
  }

  /** Sample prompt while the reader is connected. */
  internal val readerConnectedPreview: @Composable () -> Unit = {
      RefundPromptMarketScreen(
          "Tap or insert Interac 1234",
          "Contactless is enabled",
          "Refund $1.00",
          true,
          {  },
      )
  }

  /** Sample prompt while the reader is disconnected. */
  internal val readerDisconnectedPreview: @Composable () -> Unit = {
      RefundPromptMarketScreen(
          "Reader disconnected",
          "Reconnect reader to continue with Interac 1234 refund",
          "Refund $1.00",
          false,
          {  },
      )
  }
}
