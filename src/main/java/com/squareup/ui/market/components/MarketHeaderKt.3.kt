package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.theme.styles.MarketHeaderStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.text.TextValue

// Lays out the bottom title area of a market header: the title, an optional eyebrow, spacing,
// and an optional paragraph.
@Composable
private fun MarketHeaderBottomTitleContent(
  title: TextValue,
  titleAccessory: MarketHeader.TitleAccessory?,
  eyebrow: TextValue?,
  eyebrowAccessory: MarketHeader.TitleAccessory?,
  paragraph: TextValue?,
  maxLines: Int,
  overflow: TextOverflow,
  titleTextIsVisible: Boolean,
  style: MarketHeaderStyle,
  modifier: Modifier = Modifier,
) {
  Layout(
    content = {
      val navSpace =
        if (eyebrow != null) {
          // With an eyebrow the gap above the title uses the sub-text spacing. The bottom padding
          // is subtracted below, and the result is floored at zero so the spacer never gets a
          // negative height.
          style.layout.subTextNavButtonVerticalSpace.toComposeDp()
        } else {
          style.layout.textNavButtonVerticalSpace.toComposeDp()
        }
      Spacer(
        Modifier.height((navSpace - style.layout.bottomPadding.toComposeDp()).coerceAtLeast(0.dp))
      )
      LargeTitle(
        title,
        titleAccessory = titleAccessory,
        eyebrow = eyebrow,
        eyebrowAccessory = eyebrowAccessory,
        subTextVerticalSpace = style.layout.textSubTextVerticalSpace.toComposeDp(),
        maxLines = maxLines,
        overflow = overflow,
        titleTextIsVisible = titleTextIsVisible,
        style = style,
      )
      if (paragraph != null) {
        // The paragraph gap exists only when a paragraph does, so a header without one ends right
        // after the title and bottom padding.
        Spacer(modifier = Modifier.height(style.layout.paragraphVerticalSpace.toComposeDp()))
        Paragraph(paragraph, style)
      }
      Spacer(Modifier.height(style.layout.bottomPadding.toComposeDp()))
    },
    modifier = modifier.clipToBounds(),
  ) { measurables, constraints ->
    // Stacks the children vertically; content taller than the constraints is clipped.
    val placeables = measurables.map { it.measure(constraints.copy(minHeight = 0)) }
    // Width is the widest child, or the minimum width when there are no children, then forced into
    // the incoming range. For example, children 120 and 200 wide under constraints 0..180 give
    // 180.
    val width = (placeables.maxOfOrNull { it.width } ?: constraints.minWidth)
      .coerceIn(constraints.minWidth, constraints.maxWidth)
    // Height is the sum of the child heights, forced into the incoming range. Children of 16, 40
    // and 12 give 68; with a max of 50 the box is 50, and clipToBounds cuts off whatever lies past
    // that.
    val height = placeables.sumOf { it.height }
      .coerceIn(constraints.minHeight, constraints.maxHeight)
    layout(width, height) {
      // Children stack top to bottom in emission order, each starting where the previous one
      // ended.
      var y = 0
      placeables.forEach { placeable ->
        placeable.placeRelative(0, y)
        y += placeable.height
      }
    }
  }
}
