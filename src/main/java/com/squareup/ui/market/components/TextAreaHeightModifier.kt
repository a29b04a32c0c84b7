package com.squareup.ui.market.components

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Constraints
import kotlin.math.ceil

/**
 * The node of [TextAreaHeightElement]: measures the height of [numLines] lines of text in
 * [textStyle] and lays its content out at that height (kept within the incoming constraints).
 */
internal class TextAreaHeightModifier(
  var numLines: Int,
  var textStyle: TextStyle
) : Modifier.Node(), LayoutModifierNode, CompositionLocalConsumerModifierNode {

  override fun MeasureScope.measure(
    measurable: Measurable,
    constraints: Constraints
  ): MeasureResult {
    // One short line per requested line, joined by line breaks, gives the height of numLines lines.
    val paragraph = Paragraph(
      text = List(numLines.coerceAtLeast(1)) { "H" }.joinToString("\n"),
      style = resolveDefaults(textStyle, layoutDirection),
      constraints = Constraints(),
      density = this,
      fontFamilyResolver = currentValueOf(LocalFontFamilyResolver)
    )
    val height = ceil(paragraph.height).toInt()
      .coerceIn(constraints.minHeight, constraints.maxHeight)
    val placeable = measurable.measure(constraints.copy(minHeight = height, maxHeight = height))
    return layout(placeable.width, height) {
      placeable.place(0, 0)
    }
  }
}
