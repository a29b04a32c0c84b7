/*
 * Clears the popover type by setting ref.popoverType to null inside the block passed to
 * ref.refreshWith.
 */
package com.squareup.mosaic.components

import com.squareup.mosaic.components.MarketFilterGroup.Ref

internal class ClearPopoverTypeAction(private val ref: Ref<*, *>) : () -> Unit {
  override fun invoke() {
    ref.refreshWith { ref.popoverType = null }
  }
}
