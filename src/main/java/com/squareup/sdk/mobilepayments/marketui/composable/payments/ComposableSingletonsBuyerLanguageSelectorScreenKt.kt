/*
 * Shared composable lambdas that render the buyer language selector. One takes a supplied screen
 * and draws it inside the standard Market theme with default traits. The others build a fixed
 * two-language screen and render it directly. Each lambda is held in a val of this object, so
 * every caller gets the same instance.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.runtime.Composable
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.textdata.TextData
import com.squareup.ui.market.core.theme.environment.MarketTraits
import com.squareup.ui.market.core.theme.standardMarketTheme
import com.squareup.ui.market.theme.MarketThemes
import java.util.Locale

internal object ComposableSingletonsBuyerLanguageSelectorScreenKt {
  @JvmField
  val buyerLanguageSelectorScreenContent: @Composable (MobilePaymentsSdkScreen.BuyerLanguageSelectorScreen) -> Unit = { screen ->
    MarketThemes(MarketTraits(), standardMarketTheme) {
      // Called inside the MarketThemes block so the content draws with the standard theme.
      BuyerLanguageSelectorScreenContent(screen)
    }
  }

  /**
   * The fixture has a fixed title, US English and Canadian French, and an empty onLocaleSelected,
   * so picking a language does nothing.
   */
  @JvmField
  val lambda_2: @Composable () -> Unit = {
    val screen = MobilePaymentsSdkScreen.BuyerLanguageSelectorScreen(
      title = TextData.FixedString("Choose Language"),
      languages = listOf(
        MobilePaymentsSdkScreen.BuyerLanguageSelectorScreen.BuyerLanguage("English", Locale.US),
        MobilePaymentsSdkScreen.BuyerLanguageSelectorScreen.BuyerLanguage("Français", Locale.CANADA_FRENCH)
      ),
      onLocaleSelected = {}
    )

    BuyerLanguageSelectorScreenContent(screen)
  }

  /**
   * Same fixture as lambda_2; unlike buyerLanguageSelectorScreenContent, neither wraps the content
   * in MarketThemes.
   */
  @JvmField
  val lambda_3: @Composable () -> Unit = {
    val screen = MobilePaymentsSdkScreen.BuyerLanguageSelectorScreen(
      title = TextData.FixedString("Choose Language"),
      languages = listOf(
        MobilePaymentsSdkScreen.BuyerLanguageSelectorScreen.BuyerLanguage("English", Locale.US),
        MobilePaymentsSdkScreen.BuyerLanguageSelectorScreen.BuyerLanguage("Français", Locale.CANADA_FRENCH)
      ),
      onLocaleSelected = {}
    )

    BuyerLanguageSelectorScreenContent(screen)
  }
}
