package com.squareup.ui.market.components

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.text.TextStyle

/**
 * Applies a specific height to the wrapping [Modifier] node so that the component's
 * content will be measured in terms of a given number of lines ([numLines]) using the specified
 * [textStyle].
 */
internal data class TextAreaHeightElement(val numLines: Int, val textStyle: TextStyle) :
  ModifierNodeElement<TextAreaHeightModifier>() {
  /**
   * Compose builds a node only the first time; after that it calls update on the existing node.
   */
  override fun create(): TextAreaHeightModifier = TextAreaHeightModifier(numLines, textStyle)

  /**
   * This runs when a new element is not equal to the previous one. Being a data class, that means
   * numLines or textStyle changed, so both are copied onto the reused node.
   */
  override fun update(node: TextAreaHeightModifier) {
    node.numLines = numLines
    node.textStyle = textStyle
  }

  override fun InspectorInfo.inspectableProperties() {
    name = "maxLinesHeight"
    properties["numLines"] = numLines
    properties["textStyle"] = textStyle
  }
}
