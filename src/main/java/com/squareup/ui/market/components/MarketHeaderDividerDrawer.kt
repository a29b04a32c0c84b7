package com.squareup.ui.market.components

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

/**
 * Draws the divider along the bottom edge, faded by the animated visibility.
 */
private fun MarketHeaderDividerDrawer(
  dividerBaseColor: Color,
  dividerHeight: Dp,
  animatedDividerVisibilityDelegate: State<Float>
): DrawScope.() -> Unit = {
  drawRect(
    color = dividerBaseColor.copy(alpha = animatedDividerVisibilityDelegate.value),
    topLeft = Offset(0f, size.height - dividerHeight.toPx()),
    size = Size(size.width, dividerHeight.toPx())
  )
}
