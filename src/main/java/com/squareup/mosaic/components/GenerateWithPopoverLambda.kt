/*
 * Builds the filter group's dialog host: the horizontal search-and-filter content always goes in a
 * blueprint, then at most one popover is added, picked by ref.popoverType.
 */
package com.squareup.mosaic.components

import com.squareup.mosaic.components.MarketFilterGroup.Model
import com.squareup.mosaic.components.MarketFilterGroup.PopoverType
import com.squareup.mosaic.components.MarketFilterGroup.Ref
import com.squareup.ui.blueprint.mosaic.blueprint
import com.squareup.ui.market.ui.mosaic.modals.WithDialogs

internal class GenerateWithPopoverLambda(
  private val ref: Ref<*, *>,
  private val model: Model<*, *, *>
) : (WithDialogs.Model<*>) -> Unit {
  override fun invoke(withPopover: WithDialogs.Model<*>) {
    withPopover.blueprint {
      GenerateHorizontalLambda(model, ref).invoke(this)
    }

    // Sort or Filter adds the matching popover only when that config is non-null; null or any
    // other type adds none.
    when (ref.popoverType) {
      PopoverType.Sort ->
        model.sortConfig?.let { sortConfig ->
          withPopover.popover(
              SortPopoverLambda(ref, sortConfig)
          )
        }
      PopoverType.Filter ->
        model.filterConfig?.let { filterConfig ->
          withPopover.popover(
              FilterPopoverLambda(ref, filterConfig)
          )
        }
      else -> {
      }
    }
  }
}
