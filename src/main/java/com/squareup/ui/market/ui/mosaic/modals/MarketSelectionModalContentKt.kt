package com.squareup.ui.market.ui.mosaic.modals

import com.squareup.ui.market.core.dimension.MarketSides
import com.squareup.ui.market.ui.mosaic.MarketClickableOptionItem
import com.squareup.ui.market.ui.mosaic.marketModalInset
import com.squareup.ui.market.ui.mosaic.marketNestedVerticalScroll
import com.squareup.ui.market.ui.mosaic.row.marketRow
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.mosaic.core.UiModelContext

/**
 * Creates a Market selection modal content.
 *
 * Selection modal is a generic modal view where its function is to provide a list of choices
 * to the user.
 */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
public fun UiModelContext<*>.marketSelectionModalContent(
  options: List<MarketClickableOptionItem>
) {
  (this as UiModelContext<Any>).marketModalInset(MarketSides.VERTICAL) {
    marketNestedVerticalScroll {
      marketModalInset(MarketSides.HORIZONTAL) {
        // Give every row the same width.
        sameWidthVerticalStack {
          // Create the rows.
          options.forEachIndexed { i, item ->
            marketRow(title = item.text, onClick = item.onClick) {
              // Set for every row so the same-width stack can size all rows to one width.
              hasNaturalSize = true

              // The last row gets no extra spacing.
              if (i == options.lastIndex) {
                // Zero top spacing on the last row; with a single option, that row is also the
                // last.
                style = style.copy(rowBlockStyle = style.rowBlockStyle.copy(padding = style.rowBlockStyle.padding.copy(top = 0.mdp)))
              }
            }
          }
        }
      }
    }
  }
}
