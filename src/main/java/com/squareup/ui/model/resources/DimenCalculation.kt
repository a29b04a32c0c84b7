package com.squareup.ui.model.resources

import android.content.Context

/**
 * Provides temporary access to multiple [DimenModel]s for one-off calculations in a controlled scope.
 */
class DimenCalculation(
  val context: Context
) {
  /**
   * These extensions exist only inside the calculation scope, so each resolves against the same
   * context without passing it again.
   */
  val DimenModel.offset: Int
    get() = toOffset(context)

  val DimenModel.size: Int
    get() = toSize(context)

  val DimenModel.float: Float
    get() = toFloat(context)
}
