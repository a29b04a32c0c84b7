/*
 * Creates a TopCornerBackgroundModifier node that draws from a RectangleStyle, and names the style
 * for the layout inspector.
 */
package com.squareup.ui.market.modifiers

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import com.squareup.ui.market.core.theme.styles.RectangleStyle

/** @suppress */
internal data class TopCornerBackgroundElement(
  val rectangleStyle: RectangleStyle
) : ModifierNodeElement<TopCornerBackgroundModifier>() {

  override fun InspectorInfo.inspectableProperties() {
    name = "TopCornerBackground"
    properties["rectangleStyle"] = rectangleStyle
  }

  override fun create(): TopCornerBackgroundModifier = TopCornerBackgroundModifier(rectangleStyle)

  /**
   * The existing node is kept and only given the new style; because this is a data class, elements
   * compare by rectangleStyle.
   */
  override fun update(node: TopCornerBackgroundModifier) {
    node.rectangleStyle = rectangleStyle
  }
}
