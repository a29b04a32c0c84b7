/*
 * Declares the view factories that tie each payment and refund rendering class to the composable
 * that draws it, all built with marketScreenComposableFactory. Most factories take a shared
 * content lambda or object defined elsewhere, so the theme stack lives with that content rather
 * than here. The PIN entry factory is the exception: it builds its themes inline. The workflow UI
 * picks a factory by the rendering's class.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import com.squareup.market.workflow.marketScreenComposableFactory
import com.squareup.sdk.mobilepayments.marketui.style.genericMarketTheme
import com.squareup.sdk.mobilepayments.marketui.style.payments.pinEntryMarketTheme
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen
import com.squareup.ui.market.core.theme.environment.ColorModeChoice
import com.squareup.ui.market.core.theme.environment.MarketTraits
import com.squareup.ui.market.core.theme.standardMarketTheme
import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.market.theme.MarketThemes
import com.squareup.workflow1.ui.compose.ScreenComposableFactory

/**
 * The payment and refund view registries' factories: each shows its rendering inside the Market
 * themes its screen reads its stylesheets from (the shared lambdas of the screens' singletons).
 */
internal val genericPaymentStatusMarketScreenFactory: ScreenComposableFactory<StatusScreen.GenericStatusScreen> =
  marketScreenComposableFactory(StatusScreen.GenericStatusScreen::class, genericStatusScreenContent)

/**
 * This goes through emoneyStatusScreenContent, which uses the same three themes in the same order
 * as the generic status content and differs only in the screen type it draws.
 */
internal val emoneyPaymentStatusMarketScreenFactory: ScreenComposableFactory<StatusScreen.EmoneyStatusScreen> =
  marketScreenComposableFactory(StatusScreen.EmoneyStatusScreen::class, emoneyStatusScreenContent)

internal val selectionMarketScreenFactory: ScreenComposableFactory<MobilePaymentsSdkScreen.SelectionScreen> =
  marketScreenComposableFactory(
    MobilePaymentsSdkScreen.SelectionScreen::class,
    ComposableSingletonsSelectionMarketScreenKt.selectionScreenContent,
  )

internal val paymentPromptMarketScreenFactory: ScreenComposableFactory<MobilePaymentsSdkScreen.PaymentPromptScreen> =
  marketScreenComposableFactory(
    MobilePaymentsSdkScreen.PaymentPromptScreen::class,
    ComposableSingletonsPaymentPromptMarketScreenKt.paymentPromptScreenContent,
  )

/**
 * ManualCardEntryThemedContent implements the composable function type, so the object itself is
 * passed as the content with no wrapping lambda.
 */
internal val manualCardEntryScreenFactory: ScreenComposableFactory<MobilePaymentsSdkScreen.ManualEntryScreen> =
  marketScreenComposableFactory(MobilePaymentsSdkScreen.ManualEntryScreen::class, ManualCardEntryThemedContent)

internal val buyerLanguageSelectorScreenFactory: ScreenComposableFactory<MobilePaymentsSdkScreen.BuyerLanguageSelectorScreen> =
  marketScreenComposableFactory(
    MobilePaymentsSdkScreen.BuyerLanguageSelectorScreen::class,
    ComposableSingletonsBuyerLanguageSelectorScreenKt.buyerLanguageSelectorScreenContent,
  )

internal val refundPromptMarketScreenFactory: ScreenComposableFactory<MobilePaymentsSdkScreen.CardPresentRefundPromptScreen> =
  marketScreenComposableFactory(
    MobilePaymentsSdkScreen.CardPresentRefundPromptScreen::class,
    ComposableSingletonsRefundPromptMarketScreenKt.refundPromptScreenContent,
  )

/**
 * The PIN pad in the light color mode, with the PIN entry theme last in the theme order.
 */
internal val pinEntryMarketScreenFactory: ScreenComposableFactory<MobilePaymentsSdkScreen.PinEntryScreen> =
  marketScreenComposableFactory(MobilePaymentsSdkScreen.PinEntryScreen::class) { screen ->
    MarketThemes(
      MarketTraits(ColorModeChoice.Apply(ColorMode.LIGHT)),
      genericMarketTheme,
      standardMarketTheme,
      pinEntryMarketTheme,
    ) {
      // The traits apply the light color mode explicitly. The status and manual entry content pass
      // a default MarketTraits() instead.
      PinEntryMarketScreenContent(screen)
    }
  }
