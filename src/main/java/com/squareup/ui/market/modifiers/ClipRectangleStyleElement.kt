/*
 * Builds the modifier element that clips a node to a RectangleStyle. Compose creates a
 * ClipRectangleStyleModifier once. Data-class equality decides whether a later element needs
 * update, which pushes the new style into the existing node.
 */
package com.squareup.ui.market.modifiers

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import com.squareup.ui.market.core.theme.styles.RectangleStyle

/** @suppress */
internal data class ClipRectangleStyleElement(
  val rectangleStyle: RectangleStyle,
) : ModifierNodeElement<ClipRectangleStyleModifier>() {
  override fun InspectorInfo.inspectableProperties() {
    name = "ClipRectangleStyle"
    properties["rectangleStyle"] = rectangleStyle
  }

  override fun create(): ClipRectangleStyleModifier =
    ClipRectangleStyleModifier(rectangleStyle = rectangleStyle)

  /**
   * Reuses the node and only swaps its style, avoiding the cost of recreating it.
   */
  override fun update(node: ClipRectangleStyleModifier) {
    node.rectangleStyle = rectangleStyle
  }
}
