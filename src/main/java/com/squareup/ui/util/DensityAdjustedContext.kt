package com.squareup.ui.util

import android.content.Context
import android.content.res.Configuration

/**
 * Marks a [Context] whose density has been adjusted; it returns itself from [getSystemService]
 * under [SERVICE_NAME].
 */
class DensityAdjustedContext(
  base: Context,
  adjustedConfiguration: Configuration,
  val baseConfiguration: Configuration?
) : ContextConfigurationWrapper(base, adjustedConfiguration) {
  override fun getSystemService(name: String): Any? {
    // Returning itself lets callers up the wrapper chain find this context, and its
    // baseConfiguration, by service name.
    return if (SERVICE_NAME == name) {
      this
    } else super.getSystemService(name)
  }

  companion object {
    /** The service name under which this context returns itself.  */
    val SERVICE_NAME = DensityAdjustedContext::class.java.name
  }
}

/** The [DensityAdjustedContext] that this context is or wraps, found by its service name; null if none. */
fun Context.getDensityAdjustedContext(): DensityAdjustedContext? =
  getSystemService(DensityAdjustedContext.SERVICE_NAME) as DensityAdjustedContext?
