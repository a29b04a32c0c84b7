/*
 * Clips a node's content to the shape of a RectangleStyle: each measure pass turns the style's
 * shape into a Compose shape using the current density and context resources, measures the child
 * with unchanged constraints, and places it at the origin in a graphics layer clipped to that
 * shape.
 */
package com.squareup.ui.market.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.dimension.toComposeShape

/**
 * A [LayoutModifierNode] that clips its content to the shape of the given [RectangleStyle].
 */
internal class ClipRectangleStyleModifier(
  var rectangleStyle: RectangleStyle,
) : Modifier.Node(), CompositionLocalConsumerModifierNode, LayoutModifierNode {

  override fun MeasureScope.measure(
    measurable: Measurable,
    constraints: Constraints,
  ): MeasureResult {
    val marketShape = rectangleStyle.shape
    // The density and resources are read inside measure, so each measure pass uses their current
    // values.
    val shape = with(currentValueOf(LocalDensity)) {
      val resources = currentValueOf(LocalContext).resources
      marketShape.toComposeShape(this, resources)
    }

    val placeable = measurable.measure(constraints)
    // The node reports the child's own size, so clipping changes only what is drawn, not the space
    // taken.
    return layout(placeable.width, placeable.height) {
      placeable.placeWithLayer(0, 0) {
        this.shape = shape
        this.clip = true
      }
    }
  }
}
