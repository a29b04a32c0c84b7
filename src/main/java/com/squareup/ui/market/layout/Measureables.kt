/*
 * Measures a header, a content slot and an optional bottom slot into one vertical layout. Each
 * variant measures the header first, then the bottom within the height the header leaves, then the
 * content. The sticky variant stacks the content below the header, while the scrim variant draws
 * the header over the content.
 */
package com.squareup.ui.market.layout

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import kotlin.math.max

internal fun List<Measurable>.findById(id: Any): Measurable? = find { it.layoutId == id }

internal fun MeasureScope.measureStickyHeaderAndFooter(
  constraints: Constraints,
  headerConstraints: Constraints,
  headerMeasurable: Measurable,
  contentMeasurable: Measurable,
  bottomMeasurable: Measurable?
): MeasureResult {
  val headerPlaceable = headerMeasurable.measure(headerConstraints)

  // The bottom may shrink to zero height but stays within what the header leaves: a max of 800 and
  // a header of 100 allow it at most 700.
  val bottomPlaceable = bottomMeasurable?.measure(
    constraints.copy(minHeight = 0, maxHeight = constraints.maxHeight - headerPlaceable.height)
  )

  val contentConstraints = constraints.subtractHeight(
    headerPlaceable.height + (bottomPlaceable?.height ?: 0)
  )

  val contentPlaceable = contentMeasurable.measure(contentConstraints)
  val height = headerPlaceable.height + contentPlaceable.height + (bottomPlaceable?.height ?: 0)
  return layout(max(headerPlaceable.width, contentPlaceable.width), height) {
    headerPlaceable.placeRelative(0, 0)
    contentPlaceable.placeRelative(0, headerPlaceable.height)
    // The bottom sits at the foot of the layout: header 100, content 400 and bottom 50 give a
    // height of 550 and put the bottom at y = 500.
    bottomPlaceable?.placeRelative(0, height - bottomPlaceable.height)
  }
}

internal fun MeasureScope.measureScrimHeaderAndFooter(
  constraints: Constraints,
  headerConstraints: Constraints,
  headerMeasurable: Measurable,
  contentMeasurable: Measurable,
  bottomMeasurable: Measurable?
): MeasureResult {
  val headerPlaceable = headerMeasurable.measure(headerConstraints)

  val bottomPlaceable = bottomMeasurable?.measure(
    constraints.copy(minHeight = 0, maxHeight = constraints.maxHeight - headerPlaceable.height)
  )

  // Only the bottom's height is removed, since the header overlaps the content.
  val contentConstraints = constraints.subtractHeight(bottomPlaceable?.height ?: 0)
  val contentPlaceable = contentMeasurable.measure(contentConstraints)

  val height = contentPlaceable.height + (bottomPlaceable?.height ?: 0)
  return layout(max(headerPlaceable.width, contentPlaceable.width), height) {
    // The content is placed first so that the header draws on top of it.
    contentPlaceable.placeRelative(0, 0)
    headerPlaceable.placeRelative(0, 0)
    bottomPlaceable?.placeRelative(0, height - bottomPlaceable.height)
  }
}
