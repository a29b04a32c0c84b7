/*
 * Invoked through ref.refreshWith after a sort choice; the Model argument is ignored.
 */
package com.squareup.mosaic.components

import com.squareup.mosaic.components.MarketFilterGroup.Model
import com.squareup.mosaic.components.MarketFilterGroup.Ref

internal class ClearPopoverTypeAfterSortLambda(
  private val ref: Ref<*, *>
) : (Model<*, *, *>) -> Unit {
  override fun invoke(
    @Suppress("UNUSED_PARAMETER")
    refreshWith: Model<*, *, *>
  ) {
    // Null matches neither Sort nor Filter in GenerateWithPopoverLambda, so no popover gets added.
    ref.popoverType = null
  }
}
