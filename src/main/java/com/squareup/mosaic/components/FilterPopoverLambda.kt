/*
 * Fills the filter popover by passing the FilterConfig's title, items and current selection to
 * ref.popoverOptions.
 */
package com.squareup.mosaic.components

import com.squareup.mosaic.components.MarketFilterGroup.FilterConfig
import com.squareup.mosaic.components.MarketFilterGroup.Ref
import com.squareup.ui.mosaic.core.UiModelContext

internal class FilterPopoverLambda(
  private val ref: Ref<*, *>,
  private val filterConfig: FilterConfig<*>
) : (UiModelContext<*>) -> Unit {
  override fun invoke(popover: UiModelContext<*>) {
    // The FilterSelectedLambda callback notifies the config, then clears the popover type.
    ref.popoverOptions(
        popover,
        filterConfig.modalTitle,
        filterConfig.filterItems,
        filterConfig.selectedFilter,
        FilterSelectedLambda(filterConfig, ref)
    )
  }
}
