/*
 * A composable function object that ignores its composer and changed arguments and returns
 * previewCustomIcon typed as a Painter.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.preview.previewCustomIcon

internal object MarketIconDropdownButtonLambda13Icon : Function2<Composer, Int, Painter> {
  @Composable
  override fun invoke(composer: Composer, changed: Int): Painter {
    return previewCustomIcon
  }
}
