package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.ExperimentalMarketApi
import com.squareup.ui.market.components.MarketSegmentedControl.SegmentType
import com.squareup.ui.market.core.graphics.MarketStateColors
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/**
 * Provides a DSL for configuring the segments of [MarketSegmentedControl].
 */
@ExperimentalMarketApi("The segment DSL of MarketSegmentedControl is experimental.")
public class MarketSegmentScope(
  private val defaultColor: MarketStateColors,
) {
  /**
   * Mutable builder collects segments in call order, so segment position matches the order text
   * and icon are called in the DSL.
   */
  private val _segments =
    persistentListOf<SegmentType>()
      .builder()

  /**
   * Each read builds a PersistentList snapshot of the builder; segments added later do not show up
   * in a list already read.
   */
  internal val segments: PersistentList<SegmentType>
    get() = _segments.build()

  /**
   * Adds a new text based segment to [MarketSegmentedControl] with the provided properties.
   */
  public fun text(
    label: String,
    textColors: MarketStateColors = defaultColor,
    onClick: () -> Unit,
  ) {
    // Duplicates are kept: calling text twice with the same label adds two segments.
    _segments.add(
      element = SegmentType.Text(
        text = label,
        colors = textColors,
        onClick = onClick,
      )
    )
  }

  /**
   * Adds a new icon based segment to [MarketSegmentedControl] with the provided properties.
   */
  public fun icon(
    contentDescription: String,
    painter: @Composable () -> Painter,
    iconTints: MarketStateColors = defaultColor,
    onClick: () -> Unit,
  ) {
    // The painter lambda is stored, not invoked, so it runs later in composition where a
    // composable call is allowed.
    _segments.add(
      element = SegmentType.Icon(
        contentDescription = contentDescription,
        painter = painter,
        colors = iconTints,
        onClick = onClick,
      )
    )
  }
}
