/*
 * Runs the sort callback, then has ref.refreshWith clear the popover type.
 */
package com.squareup.mosaic.components

import com.squareup.mosaic.components.MarketFilterGroup.Ref
import com.squareup.mosaic.components.MarketFilterGroup.SortConfig

internal class SortSelectedLambda(
  private val sortConfig: SortConfig<*>,
  private val ref: Ref<*, *>
) : (Any?) -> Unit {
  override fun invoke(
    it: Any?
  ) {
    // The cast lets the untyped selection reach the typed callback.
    @Suppress("UNCHECKED_CAST") (sortConfig.onSortSelected as (Any?) -> Unit).invoke(it)
    ref.refreshWith(ClearPopoverTypeAfterSortLambda(ref))
  }
}
