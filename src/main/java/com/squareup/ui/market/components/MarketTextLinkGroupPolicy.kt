package com.squareup.ui.market.components

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import com.squareup.ui.market.components.LayoutIds.SeparatorId
import com.squareup.ui.market.components.LayoutIds.TextLinkId
import com.squareup.ui.market.components.MarketTextLinkGroup.ArrangementOverflow
import com.squareup.ui.market.components.MarketTextLinkGroup.HorizontalAlignment

/**
 * A [MeasurePolicy] for [MarketTextLinkGroup]. The children are the links (layout id
 * [TextLinkId]) followed by the separators (layout id [SeparatorId]), one fewer than the links.
 *
 * When all the links and the separators between them fit in the maximum width, they are placed
 * side by side on one line, link, separator, link, ..., each centered vertically. Otherwise the
 * links are arranged as [overflow] says and the separators are not placed.
 *
 * @param verticalSpacing Space in pixels between stacked links.
 * @param overflow How the links are arranged when they don't fit on one line.
 */
internal class MarketTextLinkGroupPolicy(
  private val verticalSpacing: Int,
  private val overflow: ArrangementOverflow,
) : MeasurePolicy {

  override fun MeasureScope.measure(
    measurables: List<Measurable>,
    constraints: Constraints
  ): MeasureResult {
    val childConstraints = constraints.copy(minWidth = 0, minHeight = 0)
    val links = measurables.filter { it.layoutId == TextLinkId }.map { it.measure(childConstraints) }
    val separators =
      measurables.filter { it.layoutId == SeparatorId }.map { it.measure(childConstraints) }

    val lineWidth = links.sumOf { it.width } + separators.sumOf { it.width }
    if (lineWidth <= constraints.maxWidth) {
      val lineHeight = maxOf(links.maxOfOrNull { it.height } ?: 0, separators.maxOfOrNull { it.height } ?: 0)
      val width = constraints.constrainWidth(lineWidth)
      val height = constraints.constrainHeight(lineHeight)
      return layout(width, height) {
        var x = 0
        links.forEachIndexed { index, link ->
          link.placeRelative(x, (height - link.height) / 2)
          x += link.width
          separators.getOrNull(index)?.let { separator ->
            separator.placeRelative(x, (height - separator.height) / 2)
            x += separator.width
          }
        }
      }
    }

    return when (overflow) {
      is ArrangementOverflow.Stack -> {
        val stackHeight =
          links.sumOf { it.height } + verticalSpacing * (links.size - 1).coerceAtLeast(0)
        val width = constraints.constrainWidth(links.maxOfOrNull { it.width } ?: 0)
        val height = constraints.constrainHeight(stackHeight)
        layout(width, height) {
          var y = 0
          links.forEach { link ->
            val x = when (overflow.horizontalAlignment) {
              HorizontalAlignment.Start -> 0
              HorizontalAlignment.End -> width - link.width
            }
            link.placeRelative(x, y)
            y += link.height + verticalSpacing
          }
        }
      }
    }
  }
}
