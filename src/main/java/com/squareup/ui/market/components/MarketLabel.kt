package com.squareup.ui.market.components

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.text.applyTo
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.market.theme.styles.toComposeTextStyle

/**
 * A Market label: [text] drawn with the text style, color, alignment and transform of [style]
 * (by default the stylesheet's paragraph 30 label style).
 */
@Composable
fun MarketLabel(
  text: String,
  modifier: Modifier = Modifier,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Clip,
  style: MarketLabelStyle = MarketContext.marketStylesheet().labelStyle(),
) {
  MarketLabel(AnnotatedString(text), modifier, maxLines, overflow, style)
}

/** A Market label of an [AnnotatedString], whose spans are kept over the label [style]. */
@Composable
fun MarketLabel(
  text: AnnotatedString,
  modifier: Modifier = Modifier,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Clip,
  style: MarketLabelStyle = MarketContext.marketStylesheet().labelStyle(),
  onTextLayout: (TextLayoutResult) -> Unit = {},
) {
  BasicText(
    text = style.textTransform.applyTo(text),
    modifier = modifier,
    style = style.toComposeTextStyle(),
    onTextLayout = onTextLayout,
    overflow = overflow,
    maxLines = maxLines,
  )
}

/** A Market label of a [TextValue]; its layout callback is handed the label's text layout. */
@Composable
fun MarketLabel(
  textValue: TextValue,
  modifier: Modifier = Modifier,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Clip,
  style: MarketLabelStyle = MarketContext.marketStylesheet().labelStyle(),
) {
  MarketLabel(
    text = textValue.value,
    modifier = modifier,
    maxLines = maxLines,
    overflow = overflow,
    style = style,
    onTextLayout = textValue.onTextLayout ?: {},
  )
}
