/*
 * Implements the delayer as a no-op, with one instance per activity scope. Every hook returns
 * immediately, and the reset and started signals do nothing.
 */
package com.squareup.tmn

import com.squareup.dagger.ActivityScope
import com.squareup.dagger.SingleIn
import com.squareup.tmn.MiryoWorkerDelayer.MiryoDelayType
import javax.inject.Inject

@SingleIn(ActivityScope::class)
class ProdMiryoWorkerDelayer @Inject constructor() : MiryoWorkerDelayer {
  override fun maybeDelayBeforeWriteNotify() {
  }

  override fun maybeDelayAfterWriteNotify() {
  }

  override fun maybeDelayAfterFirstRoundTripAfterMiryo() {
  }

  /**
   * Reads always return 0 because the setter discards its argument, so setting 500 and reading
   * back still gives 0.
   */
  override var delay: Long
    get() = 0
    set(@Suppress("UNUSED_PARAMETER") delayMs: Long) {
      // Ignore delay parameter for prod delayer
    }

  /**
   * Reads always return BeforeWriteNotify, whatever type was last assigned.
   */
  override var miryoType: MiryoDelayType
    get() = MiryoDelayType.BeforeWriteNotify
    set(@Suppress("UNUSED_PARAMETER") miryoType: MiryoDelayType) {
      // Ignore miryo type
    }

  override fun reset() {
  }

  override fun miryoStarted() {
  }
}
