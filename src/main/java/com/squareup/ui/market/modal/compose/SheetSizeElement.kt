/*
 * Modifier element that creates a SheetSizeModifier node from a width and a maximum height
 * fraction. When these change, it writes the new values into the existing node instead of creating
 * a new one. Data class equality decides whether an update is needed.
 */
package com.squareup.ui.market.modal.compose

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.Dp

internal data class SheetSizeElement(
  val width: Dp,
  val maxHeightFraction: Float
) : ModifierNodeElement<SheetSizeModifier>() {

  override fun create() = SheetSizeModifier(width, maxHeightFraction)

  override fun update(node: SheetSizeModifier) {
    node.width = width
    node.maxHeightFraction = maxHeightFraction
  }

  override fun InspectorInfo.inspectableProperties() {
    name = "SheetSize"
    properties["width"] = width
    properties["maxHeightFraction"] = maxHeightFraction
  }
}
