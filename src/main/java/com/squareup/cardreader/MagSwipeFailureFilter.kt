package com.squareup.cardreader

import javax.inject.Inject

/**
 * Decides whether a failed mag-swipe is reported at once or held back so a contactless payment can
 * complete instead.
 */
interface MagSwipeFailureFilter {
  /**
   * Call this to enable or disable this [MagSwipeFailureFilter].
   */
  fun setEnabled(enabled: Boolean)

  /**
   * Returns true if mag-swipe failures should be filtered, causing the mag-swipe payment to wait
   * for a contactless payment to arrive.
   */
  fun shouldFilter(): Boolean

  /**
   * A noop implementation of [MagSwipeFailureFilter] that can be used in unsupported
   * [com.squareup.cardreader.lcr.CrsPaymentFeature]s. Setting enabled on this object
   * will throw an [IllegalAccessError].
   */
  class NeverFilterMagSwipeFailures @Inject constructor() : MagSwipeFailureFilter {
    /**
     * Any call throws, even with false, so callers must never toggle this implementation.
     */
    override fun setEnabled(enabled: Boolean) {
      throw IllegalAccessError("Should never try to enable MagSwipeFailureFilter")
    }

    /**
     * Always false, so swipe failures pass straight through.
     */
    override fun shouldFilter(): Boolean = false
  }
}
