/*
 * Applies a MarketTextTransform to styled text, returning the text as is, upper-cased or
 * underlined.
 */
package com.squareup.ui.market.text

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.toUpperCase
import com.squareup.ui.market.core.text.MarketTextTransform

fun MarketTextTransform.applyTo(text: AnnotatedString): AnnotatedString = when (this) {
  MarketTextTransform.NONE -> text
  // Upper-casing follows the current locale list, so the result can differ between locales.
  MarketTextTransform.ALL_CAPS -> text.toUpperCase(LocaleList.current)
  // The underline span covers the whole appended text, and spans already in the text are kept
  // beneath it.
  MarketTextTransform.UNDERLINE -> buildAnnotatedString {
    pushStyle(SpanStyle(textDecoration = TextDecoration.Underline))
    append(text)
    pop()
  }
}
