/*
 * Renders a manual card entry screen inside Market theming that layers the generic,
 * manual-card-entry and standard themes with default traits.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.runtime.Composable
import com.squareup.sdk.mobilepayments.marketui.style.genericMarketTheme
import com.squareup.sdk.mobilepayments.marketui.style.payments.manualCardEntryTheme
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.ui.market.core.theme.environment.MarketTraits
import com.squareup.ui.market.core.theme.standardMarketTheme
import com.squareup.ui.market.theme.MarketThemes

internal object ManualCardEntryThemedContent : @Composable (MobilePaymentsSdkScreen.ManualEntryScreen) -> Unit {
    /**
     * The function type this object implements is composable, so the override must be too, and it
     * can only run during composition.
     */
    @Composable
    override fun invoke(screen: MobilePaymentsSdkScreen.ManualEntryScreen) {
        MarketThemes(
            MarketTraits(),
            genericMarketTheme,
            manualCardEntryTheme,
            standardMarketTheme
        ) {
            // The screen given to invoke is passed on unchanged.
            ManualCardEntryMarketScreenContent(screen)
        }
    }
}
