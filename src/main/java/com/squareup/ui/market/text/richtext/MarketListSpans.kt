package com.squareup.ui.market.text.richtext

import android.text.Spannable
import android.text.SpannableString
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.core.text.buildSpannedString
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.showkaseMarketThemes

private const val PreviewListItemCount = 11

/**
 * The minimum width to reserve at the start of a list item, in sp.
 */
internal val MarketListItemMarginMinWidth = 24.sp

/**
 * Radius of the dot in a bulleted list item.
 */
internal val MarketBulletRadius = 3.sp

/**
 * Walks the consecutive [MarketOrderedListItemSpan]s beginning at [paragraphStart] and renumbers
 * them to start with [itemIndex]. Stops at the end of the text or at the first paragraph that
 * doesn't start an ordered list item.
 */
internal tailrec fun Spannable.restartOrderedListItemNumbering(
  paragraphStart: Int,
  itemIndex: Int = 0
) {
  // An empty text or a walk that has reached the last character ends here; no span can start at
  // the end of the text.
  if (paragraphStart == length) return

  val spans = getSpansTouchingParagraph<MarketOrderedListItemSpan>(
      range = TextRange(paragraphStart)
  )
      .filter { getSpanStart(it) == paragraphStart }
  // A paragraph without an ordered item ends the run, so a later list keeps its own numbering.
  if (spans.isEmpty()) return
  // Two ordered items starting at one paragraph would leave the numbering ambiguous, so that state
  // is treated as an error rather than picking one.
  if (spans.size > 1) throwMultipleSpansError(this, paragraphStart, spans)

  val span = spans.first()
  // Each item's end is the next paragraph's start, so items 0, 1, 2 follow in text order.
  span.itemIndex = itemIndex

  // Continue with the next item.
  restartOrderedListItemNumbering(getSpanEnd(span), itemIndex + 1)
}

@Preview
@Composable internal fun MarketBulletSpanPreview() {
  MarketPreviewWrapper(showkaseMarketThemes()) {
    val density = LocalDensity.current
    MarketPreviewList(itemCount = PreviewListItemCount) {
      it.setListItemSpan(
          spanToAdd = MarketBulletSpan(density = density),
          paragraphStart = 0,
          paragraphEnd = it.length
      )
    }
  }
}

@Preview
@Composable internal fun MarketOrderedListItemSpanPreview() {
  MarketPreviewWrapper(showkaseMarketThemes()) {
    val density = LocalDensity.current

    // Built by hand so the ordinals have a varying number of digits.
    val text = buildSpannedString {
      // With 11 items the ordinals run from "1. " to "11. ", so both one- and two-digit widths
      // show up.
      repeat(PreviewListItemCount) { i ->
        append("list item $i goes here plus some stuff\n")
      }
    }

    val spannable = SpannableString(text)
    var paragraphStart = 0
    repeat(PreviewListItemCount) { itemIndex ->
      val paragraphEnd = spannable.indexOf('\n', startIndex = paragraphStart) + 1
      spannable.setListItemSpan(
          spanToAdd = MarketOrderedListItemSpan(
              itemIndex = itemIndex,
              density = density
          ),
          paragraphStart = paragraphStart,
          paragraphEnd = paragraphEnd
      )
      paragraphStart = paragraphEnd
    }

    MarketPreviewList(itemCount = PreviewListItemCount) {
      spannable
    }
  }
}
