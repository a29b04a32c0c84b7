package com.squareup.ui.market.text.richtext

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.theme.marketStylesheet

/**
 * What a [MarketRichTextState] draws and scrolls with: the color of link text, the indent of one
 * list level, and the visible height of the field (the cursor is scrolled into that window).
 */
data class RichTextStateConfig(
  val linkTextColor: Color,
  val bulletIndentSp: TextUnit,
  val fieldHeightPx: Int
)

/** The config from the current Market stylesheet: emphasis text color for links. */
@Composable
fun defaultRichTextStateConfig(): RichTextStateConfig {
  val linkTextColor = MarketContext.marketStylesheet().colors.emphasisText.toComposeColor()
  val density = LocalDensity.current
  val fieldHeightPx = with(density) { LocalConfiguration.current.screenHeightDp.dp.roundToPx() }
  return remember(linkTextColor, fieldHeightPx) {
    RichTextStateConfig(
      linkTextColor = linkTextColor,
      bulletIndentSp = 12.sp,
      fieldHeightPx = fieldHeightPx
    )
  }
}

/** A [MarketRichTextState] for [html], parsed with [RichText.fromHtml]. */
@Composable
fun rememberMarketRichTextState(
  html: String,
  config: RichTextStateConfig = defaultRichTextStateConfig()
): MarketRichTextState =
  rememberMarketRichTextState(remember(html) { RichText.fromHtml(html) }, config)

/** A [MarketRichTextState] that starts from [initialRichText]; it follows the current density. */
@Composable
fun rememberMarketRichTextState(
  initialRichText: RichText,
  config: RichTextStateConfig = defaultRichTextStateConfig()
): MarketRichTextState {
  val coroutineScope = rememberCoroutineScope()
  val density = LocalDensity.current
  return remember(initialRichText, config) {
    MarketRichTextState(initialRichText, config, coroutineScope, density)
  }.also { it.density = density }
}
