package com.squareup.ui.market.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.graphics.toComposeColor

/**
 * The QR code's square logo: [painter] drawn over a fill of [backgroundColor].
 */
@Composable
internal fun Image(
  painter: Painter,
  backgroundColor: MarketColor,
  modifier: Modifier = Modifier,
) {
  Box(modifier.background(backgroundColor.toComposeColor())) {
    androidx.compose.foundation.Image(
      painter = painter,
      contentDescription = null,
      modifier = Modifier.fillMaxSize(),
    )
  }
}

/**
 * The color with its red, green and blue channels inverted and its alpha kept, e.g. white gives
 * black.
 */
internal fun MarketColor.inverse(): MarketColor = MarketColor(hex xor 0x00FFFFFF)
