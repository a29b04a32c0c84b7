/*
 * Supplies the back arrow icon from MarketIcons as a Compose Painter, built through the imported
 * invoke operator.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.graphics.BackArrow
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons

internal object BackArrowIcon {
  /**
   * Composable, so it can only be called during composition.
   */
  @Composable fun create(): Painter = MarketIcons.BackArrow()
}
