/*
 * Builds the modifier element for a rectangle-style background. Compose calls create once to make
 * a BackgroundModifier node. Because this is a data class, a later element with an equal style and
 * indication state counts as unchanged. An unequal one is passed to update, which reuses the
 * existing node.
 */
package com.squareup.ui.market.modifiers

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.indication.VisualIndicationState

/** @suppress */
internal data class BackgroundElement(
  val rectangleStyle: RectangleStyle,
  val indicationState: VisualIndicationState? = null
) : ModifierNodeElement<BackgroundModifier>() {

  /**
   * Reports the style and indication state under the name "Background" so inspection tooling can
   * show them.
   */
  override fun InspectorInfo.inspectableProperties() {
    name = "Background"
    properties["rectangleStyle"] = rectangleStyle
    properties["indicationState"] = indicationState
  }

  override fun create(): BackgroundModifier =
    BackgroundModifier(
      rectangleStyle = rectangleStyle,
      indicationState = indicationState
    )

  /**
   * Copies the new values into the live node instead of building a new one; the node reads these
   * fields the next time it draws.
   */
  override fun update(node: BackgroundModifier) {
    node.rectangleStyle = rectangleStyle
    node.indicationState = indicationState
  }
}
