/*
 * Compose button that shows the buyer's current display language with a trailing globe icon and
 * forwards taps to the caller. Two private previews render it enabled and disabled under the
 * standard and generic Market themes.
 */
package com.squareup.sdk.mobilepayments.marketui.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.marketui.style.GenericStyleSheet
import com.squareup.sdk.mobilepayments.marketui.style.genericMarketTheme
import com.squareup.ui.market.components.MarketButton
import com.squareup.ui.market.core.theme.standardMarketTheme
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.model.IconData
import com.squareup.ui.market.preview.PreviewMarketThemes

/**
 * The default styles come from the GenericStyleSheet in the current Context's stylesheet, so
 * callers that omit styles need that stylesheet in place. The icon's content description comes
 * from a string resource, so accessibility text is localized separately from displayLanguage.
 */
@Composable
fun BuyerLanguageSelectorButton(
  displayLanguage: String,
  enabled: Boolean,
  onClick: () -> Unit,
  styles: GenericStyleSheet.BuyerLanguageButtonStyles =
    LocalContext.current.stylesheet<GenericStyleSheet>().buyerLanguageButtonStyles
) {
  MarketButton(
    text = displayLanguage,
    onClick = onClick,
    trailingIcon = IconData(
      painter = painterResource(R.drawable.market_globe),
      contentDescription = stringResource(R.string.mpsdk_change_language_content_description)
    ),
    enabled = enabled,
    style = styles.buyerLanguageButtonStyle
  )
}

/**
 * Renders the enabled button in both themes with a fixed label and a no-op click.
 */
@Composable
private fun BuyerLanguageSelectorButtonEnabledPreview() = PreviewMarketThemes(
  standardMarketTheme, genericMarketTheme
) {
  BuyerLanguageSelectorButton(
    displayLanguage = "English",
    enabled = true,
    onClick = {}
  )
}

/**
 * Matches the enabled preview except that enabled is false, so the disabled style can be compared
 * side by side.
 */
@Composable
private fun BuyerLanguageSelectorButtonDisabledPreview() = PreviewMarketThemes(
  standardMarketTheme, genericMarketTheme
) {
  BuyerLanguageSelectorButton(
    displayLanguage = "English",
    enabled = false,
    onClick = {}
  )
}
