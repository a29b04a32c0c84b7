/*
 * Builds one row of a filter group's controls. The model's search mode decides whether the row
 * holds a search-open or close button, a search bar, and a full or compact filter button, and a
 * sort button is added after them whenever a sort config exists. Filter and sort clicks only set
 * ref.popoverType inside ref.refreshWith. Because the class is a function on HorizontalBlock, it
 * can be passed wherever such a block-building lambda is expected, and invoke simply runs content
 * on the given block.
 */
package com.squareup.mosaic.components

import com.squareup.ui.blueprint.HorizontalBlock
import com.squareup.ui.blueprint.mosaic.model as mosaicModel
import com.squareup.ui.blueprint.spreadHorizontal
import com.squareup.ui.blueprint.vertical

/** Lays out the search, filter and sort controls of a filter group for its current search mode. */
internal class HorizontalSearchFilterContent(
  private val ref: MarketFilterGroup.Ref<*, *>,
  private val model: MarketFilterGroup.Model<*, *, *>,
) : (HorizontalBlock<*>) -> Unit {

  override fun invoke(horizontal: HorizontalBlock<*>) = horizontal.content()

  private fun HorizontalBlock<*>.content() {
    // Both click handlers change only ref.popoverType and wrap that change in ref.refreshWith;
    // they differ only in the popover type they set.
    val onFilterButtonClicked: () -> Unit = {
      ref.refreshWith {
        ref.popoverType = MarketFilterGroup.PopoverType.Filter
      }
    }
    val onSortButtonClicked: () -> Unit = {
      ref.refreshWith {
        ref.popoverType = MarketFilterGroup.PopoverType.Sort
      }
    }
    // The when covers every SearchMode subtype plus null, and smart casts let each branch read
    // that mode's own fields.
    when (model.searchMode) {
      is MarketFilterGroup.SearchMode.Collapsed -> {
        // The filter button follows the search-open button only when a filter config exists.
        with(ref) { collapsedSearchButton(model.searchMode.onOpenSearchClicked) }
        model.filterConfig?.let {
          spacing(ref.internalSpacing)
          extend(ExpandedFilterButtonBlock(ref, it, onFilterButtonClicked))
        }
      }
      is MarketFilterGroup.SearchMode.Expanded -> {
        with(ref) {
          closeSearchButton(model.searchMode.onCloseSearchClicked)
        }
        spacing(ref.internalSpacing)
        extend(SearchBarBlock(ref, model))
        model.filterConfig?.let {
          spacing(ref.internalSpacing)
          with(ref) { collapsedFilterButton(onFilterButtonClicked) }
        }
      }
      is MarketFilterGroup.SearchMode.SearchAndFilterTablet -> {
        extend {
          spreadHorizontal {
            mosaicModel {
              // The weights split the row 3:1, so the search bar takes 75% and the filter slot
              // 25%.
              params.weight = .75f
              with(ref) {
                marketSearchBar(
                  hint = model.searchMode.hint,
                  text = model.searchMode.text,
                  false,
                  hideKeyboardSuggestions = model.searchMode.hideKeyboardSuggestions
                )
              }
            }
            spacing(ref.internalSpacing)
            mosaicModel {
              params.weight = .25f
              model.filterConfig?.let { with(ref) { expandedFilterButton(it, onFilterButtonClicked) } }
            }
          }
        }
      }
      is MarketFilterGroup.SearchMode.SearchAndFilterMobile -> {
        extend {
          // Mobile stacks the search bar above the filter slot instead of placing them side by
          // side, and passes no hideKeyboardSuggestions.
          vertical {
            mosaicModel {
              with(ref) {
                marketSearchBar(
                  hint = model.searchMode.hint,
                  text = model.searchMode.text,
                  false
                )
              }
            }
            spacing(ref.internalSpacing)
            mosaicModel {
              model.filterConfig?.let { with(ref) { expandedFilterButton(it, onFilterButtonClicked) } }
            }
          }
        }
      }
      // With no search mode, the row starts with the filter button if one is configured.
      null -> {
        model.filterConfig?.let { filterConfig ->
          extend { with(ref) { expandedFilterButton(filterConfig, onFilterButtonClicked) } }
        }
      }
    }
    // This runs after every branch, so the sort button and its leading spacing come last in each
    // mode.
    model.sortConfig?.let {
      spacing(ref.internalSpacing)
      with(ref) { sortButton(onSortButtonClicked) }
    }
  }
}
