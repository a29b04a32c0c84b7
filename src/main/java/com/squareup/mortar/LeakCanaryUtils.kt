/*
 * Offers a MortarScope extension for watching scoped objects; it does nothing with its arguments.
 */
package com.squareup.mortar

import mortar.MortarScope

object LeakCanaryUtils {
  private const val TAG = "LeakCanaryUtils"

  fun <T : Any> MortarScope.maybeWatchForLeaks(scopedObj: T) {
    // Intentionally a no-op.
  }
}
