/*
 * Derives the reorderable column's item style from the default-size row style. The card reuses
 * that row's block background, with its border replaced by a single surface20 color. The returned
 * column style wraps this one item style.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.defaults.RowDefaults
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.RowStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketReorderableColumnItemStyle
import com.squareup.ui.market.core.theme.styles.MarketReorderableColumnStyle
import com.squareup.ui.model.resources.mdp

/** Maps the [MarketStylesheet] to [MarketReorderableColumnStyle]. */
internal fun mapReorderableColumnStyle(
  stylesheet: MarketStylesheet,
): MarketReorderableColumnStyle {

  // Row style we use is the default size row, i.e. a row with `RowDefaults.size`.
  val rowStyle = stylesheet.rowStyle.get(RowStyleInputs(RowDefaults.size))
  // The drag handle size of 0, its padding of 12 and the corner radius of 16 are literals rather
  // than stylesheet tokens, so theme changes do not reach them.
  val reorderItemStyle = MarketReorderableColumnItemStyle(
    null,
    dragHandleSize = 0.mdp,
    dragHandlePadding = 12.mdp,
    cardStyle = rowStyle.rowBlockStyle.background.copy(
      border = MarketStateColors {
        // Only a default border color is set in this builder; no per-state border colors are
        // given.
        setDefault(stylesheet.colors.surface20)
      }
    ),
    defaultCornerRadius = 16.mdp,
  )

  return MarketReorderableColumnStyle(
    itemStyle = reorderItemStyle
  )
}
