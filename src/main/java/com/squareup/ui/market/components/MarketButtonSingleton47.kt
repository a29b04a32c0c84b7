/*
 * Shows a MarketButton whose label is styled text wrapped in a TextValue.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import com.squareup.ui.market.text.TextValue

@Composable internal fun MarketButtonSingleton47() {
  // Passing the SpanStyle to the AnnotatedString constructor covers the whole string, so every
  // letter of "Button" is italic.
  MarketButton(TextValue(value = AnnotatedString("Button",
      SpanStyle(fontStyle = FontStyle.Italic))),
      MarketButtonSingleton47Click)
}
