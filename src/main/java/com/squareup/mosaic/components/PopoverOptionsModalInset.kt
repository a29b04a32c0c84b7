/*
 * Fills a modal inset with a heading label, 16 mdp of space, then a scrolling stack that holds one
 * row per filter item, in list order. Each row shows the item's icon and gets its content from
 * RowLambda, which also receives the selected item.
 */
package com.squareup.mosaic.components

import com.squareup.mosaic.components.MarketFilterGroup.FilterItem
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.ui.mosaic.MarketModalInset
import com.squareup.ui.market.ui.mosaic.labelStyle
import com.squareup.ui.market.ui.mosaic.marketLabel
import com.squareup.ui.market.ui.mosaic.marketVerticalScroll
import com.squareup.ui.market.ui.mosaic.row.marketRow
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.model.resources.mdp

/**
 * Content of a [MarketModalInset] that shows a header above a scrollable list of rows, one per
 * filter item.
 */
internal class PopoverOptionsModalInset(
  private val header: TextModel<*>,
  private val filterItems: List<FilterItem<*>>,
  private val onItemClicked: (FilterItem<*>) -> Unit,
  private val selectedItem: FilterItem<*>
) : (MarketModalInset.Model<*>) -> Unit {

  /**
   * As a function type, this object can be passed where a model-building lambda is expected.
   */
  override fun invoke(toReplace: MarketModalInset.Model<*>) {
    with(toReplace) {
      verticalStack {
        marketLabel(header, style = labelStyle(MarketLabelType.HEADING_30))
        spacing(16.mdp)
        marketVerticalScroll {
          verticalStack {
            // An empty list leaves an empty scroll area under the header.
            filterItems.forEach { item ->
              val onItemClick = { onItemClicked(item) }
              marketRow(icon = item.icon) {
                // The click handler captures this row's item, so tapping the row reports that item
                // to onItemClicked.
                RowLambda(
                  filterItem = item,
                  onClick = onItemClick,
                  selectedItem = selectedItem
                ).invoke(this)
              }
            }
          }
        }
      }
    }
  }
}
