/*
 * Fills the sort popover by passing the SortConfig's title, items and current selection to
 * ref.popoverOptions.
 */
package com.squareup.mosaic.components

import com.squareup.mosaic.components.MarketFilterGroup.Ref
import com.squareup.mosaic.components.MarketFilterGroup.SortConfig
import com.squareup.ui.mosaic.core.UiModelContext

internal class SortPopoverLambda(
  private val ref: Ref<*, *>,
  private val sortConfig: SortConfig<*>
) : (UiModelContext<*>) -> Unit {
  override fun invoke(popover: UiModelContext<*>) {
    // SortSelectedLambda notifies the config, then clears the popover type.
    ref.popoverOptions(
      popover,
      sortConfig.modalTitle,
      sortConfig.sortItems,
      sortConfig.selectedSort,
      SortSelectedLambda(sortConfig, ref)
    )
  }
}
