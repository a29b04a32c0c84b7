/*
 * Paints a background and border behind a node's content, rounding only the top two corners as set
 * by a RectangleStyle. On each draw it builds a RoundedCornerShape from the style's top radii,
 * converting them with the density and resources read from composition locals. It then fills the
 * shape, strokes the border over it and draws the content last. So the background sits under the
 * border, and both sit under the content.
 */
package com.squareup.ui.market.modifiers

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.drawRoundedCornerShape
import com.squareup.ui.market.graphics.toComposeColor

/**
 * Draws the background and border of [rectangleStyle] with only the top corners rounded,
 * then draws the content on top.
 */
internal class TopCornerBackgroundModifier(
  var rectangleStyle: RectangleStyle
) : Modifier.Node(), DrawModifierNode, CompositionLocalConsumerModifierNode {

  /**
   * Reading LocalDensity and LocalContext through currentValueOf works because the node implements
   * CompositionLocalConsumerModifierNode.
   */
  override fun ContentDrawScope.draw() {
    // Only topStart and topEnd are given, so the bottom corners take the shape's default of zero
    // and stay square.
    val shape = RoundedCornerShape(
      topStart = rectangleStyle.shape.topStart.toComposeDp(currentValueOf(LocalDensity), currentValueOf(LocalContext).resources),
      topEnd = rectangleStyle.shape.topEnd.toComposeDp(currentValueOf(LocalDensity), currentValueOf(LocalContext).resources),
    )
    // This is the border width converted to pixels, and it is used as the stroke width and, halved,
    // as the offset.
    val strokeWidth = rectangleStyle.borderWidth
      .toComposeDp(currentValueOf(LocalDensity), currentValueOf(LocalContext).resources).toPx()

    // The fill covers the full node bounds. It uses the colour the style resolves for the enabled
    // state.
    drawRoundedCornerShape(
      brush = SolidColor(
        value = rectangleStyle.color.colorFor(android.R.attr.state_enabled).toComposeColor()
      ),
      topLeft = Offset.Zero,
      size = size,
      topStartRadius = shape.topStart.toPx(size, currentValueOf(LocalDensity)),
      topEndRadius = shape.topEnd.toPx(size, currentValueOf(LocalDensity)),
      style = Fill
    )

    // A stroke is centred on its path, so insetting by half the width and shrinking by the full
    // width keeps it inside the bounds. For example, a 2px stroke on a 100x40 node is drawn at
    // (1,1) with size 98x38. The radii are still computed from the full size.
    drawRoundedCornerShape(
      brush = SolidColor(
        value = rectangleStyle.borderColor.colorFor(android.R.attr.state_enabled).toComposeColor()
      ),
      topLeft = Offset(strokeWidth / 2, strokeWidth / 2),
      size = Size(size.width - strokeWidth, size.height - strokeWidth),
      topStartRadius = shape.topStart.toPx(size, currentValueOf(LocalDensity)),
      topEndRadius = shape.topEnd.toPx(size, currentValueOf(LocalDensity)),
      style = Stroke(width = strokeWidth)
    )

    // Drawn last so the content paints over both the background and the border.
    drawContent()
  }
}
