/*
 * Shows a MarketButton whose label is styled text wrapped in a TextValue.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import com.squareup.ui.market.text.TextValue

@Composable internal fun MarketButtonSingleton48() {
  // Passing the SpanStyle to the AnnotatedString constructor covers the whole string, so every
  // letter of "Button" is bold.
  MarketButton(TextValue(value = AnnotatedString("Button",
      SpanStyle(fontWeight = FontWeight.Bold))),
      MarketButtonSingleton48Click)
}
