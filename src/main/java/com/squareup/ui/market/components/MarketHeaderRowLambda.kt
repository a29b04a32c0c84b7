/*
 * Draws four header samples side by side in one Row with top alignment. Each sample gets an equal
 * share of the width through weight(1f) and a yellow background. Together they cover every pairing
 * of short or long content with wrapped or filled height. Each sample is a MarketHeaderContainer
 * with a titled child header, a bottom slot holding a button, and a content slot of repeated rows.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Suppress("NOTHING_TO_INLINE")
internal inline val MarketHeaderRowLambda: @Composable () -> Unit
  get() = {
    Row(
      verticalAlignment = Alignment.Top,
      modifier = Modifier
    ) {
      // The weight modifier is only reachable because this call sits inside the Row's scope; the
      // yellow background marks each sample's bounds.
      MarketHeaderSample(
        isLong = false,
        fillHeight = false,
        modifier = Modifier
          .weight(1f)
          .background(Color.Yellow)
      )

      MarketHeaderSample(
        isLong = true,
        fillHeight = false,
        modifier = Modifier
          .weight(1f)
          .background(Color.Yellow)
      )

      MarketHeaderSample(
        isLong = false,
        fillHeight = true,
        modifier = Modifier
          .weight(1f)
          .background(Color.Yellow)
      )

      MarketHeaderSample(
        isLong = true,
        fillHeight = true,
        modifier = Modifier
          .weight(1f)
          .background(Color.Yellow)
      )
    }
  }

@Composable
private fun MarketHeaderSample(
  isLong: Boolean,
  fillHeight: Boolean,
  modifier: Modifier = Modifier
) {
  // The navigation click is an empty lambda, so tapping it has no effect.
  val item = HeaderContainer.HeaderData.Child("Header Title", onNavigationClick = {})
  val bottom = HeaderContainer.Bottom {
    MarketButtonLambda()
  }
  // fillHeight appends fillMaxHeight after the caller's weight and background modifiers, and
  // isLong sets the row count to 20 instead of 2.
  MarketHeaderContainer(
    child = item,
    modifier = modifier.then(other = if (fillHeight) Modifier.fillMaxHeight() else Modifier),
    bottom = bottom,
    content = {
      val count = if (isLong) 20 else 2
      repeat(times = count) {
        MarketRow(
          text = "Row item",
          modifier = Modifier.fillMaxWidth()
        )
      }
    }
  )
}
