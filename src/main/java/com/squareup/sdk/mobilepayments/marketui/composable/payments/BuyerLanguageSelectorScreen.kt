/*
 * Renders the buyer language picker as a Market header container holding a lazy list of tappable
 * rows, one per language carried by the screen. The factory binds the BuyerLanguageSelectorScreen
 * type to the content composable, so the workflow UI layer draws each rendering of that screen.
 * The content keeps no state of its own: it reads the title, the languages and the callbacks
 * straight from the screen and sends taps and back presses back through them. Two previews draw
 * the same sample data in light and dark color modes.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.market.workflow.PosBackHandler
import com.squareup.market.workflow.marketScreenComposableFactory
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.BuyerLanguageSelectorScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.BuyerLanguageSelectorScreen.BuyerLanguage
import com.squareup.ui.market.components.HeaderContainer
import com.squareup.ui.market.components.MarketHeaderContainer
import com.squareup.ui.market.components.MarketRow
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.environment.ColorModeChoice
import com.squareup.ui.market.core.theme.environment.MarketTraits
import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.preview.PreviewMarketThemes
import com.squareup.ui.market.text.evaluate
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.textdata.TextData
import com.squareup.workflow1.ui.compose.ScreenComposableFactory
import java.util.Locale

/**
 * Each BuyerLanguageSelectorScreen rendering is drawn by BuyerLanguageSelectorScreenContent with
 * the default stylesheet.
 */
internal val BuyerLanguageSelectorScreenFactory: ScreenComposableFactory<BuyerLanguageSelectorScreen> = marketScreenComposableFactory(BuyerLanguageSelectorScreen::class) { screen: BuyerLanguageSelectorScreen ->
  BuyerLanguageSelectorScreenContent(screen)
}

/**
 * The stylesheet comes from the current Market context unless the caller passes one, and here it
 * only sets the bottom padding to the spacing300 token.
 */
@Composable
internal fun BuyerLanguageSelectorScreenContent(
  screen: BuyerLanguageSelectorScreen,
  stylesheet: MarketStylesheet = MarketContext.marketStylesheet()
) {
  // Back goes to the screen's cancel callback, and the safe calls make it do nothing when cancel
  // or onCancel is null.
  PosBackHandler { screen.cancel?.onCancel?.invoke() }
  // The title TextData is evaluated against the current Android context into a String, because the
  // header data takes plain text.
  MarketHeaderContainer(
    headerData = HeaderContainer.HeaderData.Parent(title = screen.title.evaluate(LocalContext.current).toString()),
    modifier = Modifier.padding(bottom = stylesheet.spacings.spacing300.toComposeDp()),
    verticalArrangement = Arrangement.Top,
  ) {
    // Rows keep list order, and an empty list shows only the header. A row shows displayLanguage
    // as given, and a tap passes that entry's locale to onLocaleSelected.
    items(screen.languages) { supportedLanguageInfo ->
      MarketRow(
        primaryText = supportedLanguageInfo.displayLanguage,
        modifier = Modifier.fillMaxWidth(),
        onClick = { screen.onLocaleSelected(supportedLanguageInfo.locale) }
      )
    }
  }
}

/**
 * Light-mode preview with three sample languages and a selection callback that does nothing.
 */
@Preview
@Composable
fun BuyerLanguageSelectorScreenLightPreview() = PreviewMarketThemes(MarketTraits(ColorModeChoice.Apply(ColorMode.LIGHT))) {
  BuyerLanguageSelectorScreenContent(
    screen = BuyerLanguageSelectorScreen(
      languages = listOf(
        BuyerLanguage(
          locale = Locale("en", "US"),
          displayLanguage = "English (US)"
        ),
        BuyerLanguage(
          locale = Locale("es", "US"),
          displayLanguage = "Español (US)"
        ),
        BuyerLanguage(
          locale = Locale("fr", "ca"),
          displayLanguage = "Français (CA)"
        )
      ),
      onLocaleSelected = { /* no-op, preview only */ },
      title = TextData.FixedText("Which language is your buyer most comfortable with?")
    )
  )
}

/**
 * Same sample screen as the light preview, drawn with ColorMode.DARK applied.
 */
@Preview
@Composable
fun BuyerLanguageSelectorScreenDarkPreview() = PreviewMarketThemes(MarketTraits(ColorModeChoice.Apply(ColorMode.DARK))) {
  BuyerLanguageSelectorScreenContent(
    screen = BuyerLanguageSelectorScreen(
      languages = listOf(
        BuyerLanguage(
          locale = Locale("en", "US"),
          displayLanguage = "English (US)"
        ),
        BuyerLanguage(
          locale = Locale("es", "US"),
          displayLanguage = "Español (US)"
        ),
        BuyerLanguage(
          locale = Locale("fr", "ca"),
          displayLanguage = "Français (CA)"
        )
      ),
      onLocaleSelected = { /* no-op, preview only */ },
      title = TextData.FixedText("Which language is your buyer most comfortable with?")
    )
  )
}
