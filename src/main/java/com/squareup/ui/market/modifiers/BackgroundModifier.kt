/*
 * Draws a RectangleStyle behind a node's content. It fills the style's shape and then strokes its
 * border, and child content is painted after both. Density, context resources and layout direction
 * are read at draw time through currentValueOf. When an indication state is set, colors follow
 * that state; otherwise the enabled-state colors are used.
 */
package com.squareup.ui.market.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposeShape
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.indication.VisualIndicationState

/** @suppress */
internal class BackgroundModifier(
  var rectangleStyle: RectangleStyle,
  var indicationState: VisualIndicationState?
) : Modifier.Node(), DrawModifierNode, CompositionLocalConsumerModifierNode {

  /**
   * Runs on every draw, so changes that update makes to rectangleStyle or indicationState show up
   * on the next frame.
   */
  override fun ContentDrawScope.draw() {
    // Reads the mutable property once so the whole frame uses one consistent style.
    val rectangleStyle = rectangleStyle

    // The shape is resolved for the current density and resources, so dimension-based corners
    // scale with the device.
    val shape = rectangleStyle.shape.toComposeShape(
      density = currentValueOf(LocalDensity),
      resources = currentValueOf(LocalContext).resources
    )

    val borderWidth: Dp = rectangleStyle.borderWidth
      .toComposeDp(currentValueOf(LocalDensity), currentValueOf(LocalContext).resources)
    // A local copy is needed for the null check to smart-cast, because the property is a mutable
    // var.
    val indicationState = indicationState
    if (indicationState != null) {
      // Picks the fill color that matches the current indication state rather than a fixed state.
      val backgroundColor: Color = rectangleStyle.color.currentComposeColor(indicationState)
      // Fill the inside of the shape with the background color.
      drawOutline(
        shape.createOutline(
          size = size,
          layoutDirection = currentValueOf(LocalLayoutDirection),
          density = currentValueOf(LocalDensity)
        ),
        backgroundColor
      )
      val borderColor: Color = rectangleStyle.borderColor.currentComposeColor(indicationState)
      // Example: with a 2 px border on a 100x50 node, offset is 1. The outline is built at 98x48
      // and drawn from (1,1). The centered stroke then spans exactly 0..100 and 0..50.
      val strokeWidth: Float = borderWidth.toPx()
      // Inset by 1/2 the width of the border so that it doesn't
      // start to be drawn outside the bounds of the rectangle.
      val offset = strokeWidth / 2f
      // Shifts the canvas origin so the shrunken outline sits centered inside the node's bounds.
      drawContext.transform.translate(offset, offset)
      try {
        drawOutline(
          shape.createOutline(
            size = Size(size.width - strokeWidth, size.height - strokeWidth),
            layoutDirection = currentValueOf(LocalLayoutDirection),
            density = currentValueOf(LocalDensity)
          ),
          borderColor,
          style = Stroke(width = strokeWidth)
        )
      } finally {
        // Undoes the shift in finally, so drawContent and later draws are not offset even if
        // drawing the outline throws.
        drawContext.transform.translate(-offset, -offset)
      }
    } else {
      // If not active/interactive, then just use the enabled color.
      val backgroundColor = rectangleStyle.color.colorFor(
        android.R.attr.state_enabled
      ).toComposeColor()
      // Fill the inside of the shape with the background color.
      drawOutline(
        shape.createOutline(
          size = size,
          layoutDirection = currentValueOf(LocalLayoutDirection),
          density = currentValueOf(LocalDensity)
        ),
        backgroundColor
      )
      // With no indication state, the border also falls back to the enabled-state color, matching
      // the fill.
      val borderColor = rectangleStyle.borderColor.colorFor(android.R.attr.state_enabled).toComposeColor()
      val strokeWidth: Float = borderWidth.toPx()
      // Inset by 1/2 the width of the border so that it doesn't
      // start to be drawn outside the bounds of the rectangle.
      val offset = strokeWidth / 2f
      drawContext.transform.translate(offset, offset)
      try {
        drawOutline(
          shape.createOutline(
            size = Size(size.width - strokeWidth, size.height - strokeWidth),
            layoutDirection = currentValueOf(LocalLayoutDirection),
            density = currentValueOf(LocalDensity)
          ),
          borderColor,
          style = Stroke(width = strokeWidth)
        )
      } finally {
        drawContext.transform.translate(-offset, -offset)
      }
    }
    // Content is drawn last so it paints on top of the background and border.
    drawContent()
  }
}
