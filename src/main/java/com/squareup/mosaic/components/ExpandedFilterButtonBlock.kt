/*
 * Holds one filter config and click callback as a function object, so the expanded filter button
 * can be added to a BlueprintContext later.
 */
package com.squareup.mosaic.components

import com.squareup.mosaic.components.MarketFilterGroup.FilterConfig
import com.squareup.mosaic.components.MarketFilterGroup.Ref
import com.squareup.ui.blueprint.BlueprintContext

internal class ExpandedFilterButtonBlock(
  private val ref: Ref<*, *>,
  private val filterConfig: FilterConfig<*>,
  private val onFilterButtonClicked: () -> Unit
) : (BlueprintContext<*>) -> Unit {
  override fun invoke(builder: BlueprintContext<*>) {
    // with(ref) makes ref a receiver in scope, which the expandedFilterButton call on the builder
    // needs.
    with(ref) {
      builder.expandedFilterButton(filterConfig, onFilterButtonClicked)
    }
  }
}
