/*
 * Runs the config's filter callback with the chosen item, then asks ref.refreshWith to clear the
 * popover type.
 */
package com.squareup.mosaic.components

import com.squareup.mosaic.components.MarketFilterGroup.FilterConfig
import com.squareup.mosaic.components.MarketFilterGroup.Ref

internal class FilterSelectedLambda(
  private val filterConfig: FilterConfig<*>,
  private val ref: Ref<*, *>
) : (Any?) -> Unit {
  override fun invoke(
    it: Any?
  ) {
    // The cast lets the untyped selection reach the star-projected callback.
    @Suppress("UNCHECKED_CAST") (filterConfig.onFilterSelected as (Any?) -> Unit).invoke(it)
    ref.refreshWith(ClearPopoverTypeAfterFilterLambda(ref))
  }
}
