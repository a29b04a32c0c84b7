/*
 * Supplies one composable lambda that renders PaymentPromptMarketScreenContent for a given
 * PaymentPromptScreen inside MarketThemes. The content then draws with the generic, payment prompt
 * and standard Market themes under default MarketTraits.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.runtime.Composable
import com.squareup.sdk.mobilepayments.marketui.style.genericMarketTheme
import com.squareup.sdk.mobilepayments.marketui.style.payments.paymentPromptMarketTheme
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.ui.market.core.theme.environment.MarketTraits
import com.squareup.ui.market.core.theme.standardMarketTheme
import com.squareup.ui.market.theme.MarketThemes

internal object ComposableSingletonsPaymentPromptMarketScreenKt {

    val paymentPromptScreenContent: @Composable (MobilePaymentsSdkScreen.PaymentPromptScreen) -> Unit = {
            screen: MobilePaymentsSdkScreen.PaymentPromptScreen,
            ->

            MarketThemes(
                MarketTraits(),
                *arrayOf(genericMarketTheme, paymentPromptMarketTheme, standardMarketTheme)
            ) {
                // The screen passes through unchanged, and the spread above hands the three themes
                // over as separate vararg arguments.
                PaymentPromptMarketScreenContent(screen)
            }

        }
}
