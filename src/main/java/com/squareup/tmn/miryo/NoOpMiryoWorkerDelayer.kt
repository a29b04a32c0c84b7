/*
 * App-wide singleton MiryoWorkerDelayer that never pauses: every hook is empty, and the properties
 * return fixed values.
 */
package com.squareup.tmn.miryo

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class NoOpMiryoWorkerDelayer @Inject constructor(): MiryoWorkerDelayer {
  // Values are fixed; setters ignore what they are given.
  override var delay: Long
    get() = 0L
    set(value) {}
  /**
   * Always reads BeforeWriteNotify, but no hook here acts on it.
   */
  override var miryoType: MiryoWorkerDelayer.MiryoDelayType
    get() = MiryoWorkerDelayer.MiryoDelayType.BeforeWriteNotify
    set(value) {}

  /**
   * No phase is tracked, so later hooks cannot tell whether Miryo has started, and reset has no
   * state to clear.
   */
  override fun miryoStarted() {
  }

  override fun maybeDelayBeforeWriteNotify() {
  }

  override fun maybeDelayAfterWriteNotify() {
  }

  override fun maybeDelayAfterFirstRoundTripAfterMiryo() {
  }

  override fun reset() {
  }
}
