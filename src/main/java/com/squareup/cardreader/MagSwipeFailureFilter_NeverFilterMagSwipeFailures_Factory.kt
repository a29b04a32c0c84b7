/*
 * Supplies Dagger with NeverFilterMagSwipeFailures instances; get delegates to newInstance, so
 * each call builds a fresh filter object.
 */
package com.squareup.cardreader

import dagger.internal.Factory

import kotlin.jvm.JvmStatic

public object MagSwipeFailureFilter_NeverFilterMagSwipeFailures_Factory :
    Factory<MagSwipeFailureFilter.NeverFilterMagSwipeFailures> {
  override fun get(): MagSwipeFailureFilter.NeverFilterMagSwipeFailures = newInstance()

  /**
   * Returns this same singleton, since the filter needs no injected dependencies to capture.
   */
  @JvmStatic
  public fun create(): MagSwipeFailureFilter_NeverFilterMagSwipeFailures_Factory = this

  @JvmStatic
  public fun newInstance(): MagSwipeFailureFilter.NeverFilterMagSwipeFailures =
    MagSwipeFailureFilter.NeverFilterMagSwipeFailures()
}
