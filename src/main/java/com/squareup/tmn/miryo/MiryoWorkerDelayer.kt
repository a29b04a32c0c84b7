/*
 * Hooks that can pause a worker before or after a write-notify step, or after the first round trip
 * after miryoStarted; miryoType names the point.
 */
package com.squareup.tmn.miryo

interface MiryoWorkerDelayer {

  /**
   * add a delay in MS
   */
  var delay: Long
  var miryoType: MiryoDelayType
  fun miryoStarted()
  fun maybeDelayBeforeWriteNotify()
  fun maybeDelayAfterWriteNotify()
  fun maybeDelayAfterFirstRoundTripAfterMiryo()

  fun reset()

  enum class MiryoDelayType {
    BeforeWriteNotify,
    AfterWriteNotify,
    AfterFirstRoundTrip
  }
  /**
   * Stages of an exchange around Miryo, listed from before it starts through the first and second
   * round trips to Done.
   */
  enum class MiryoPhase {
    BeforeMiryo,
    BeforeFirstRoundTripAfterMiryo,
    BeforeSecondRoundTripAfterMiryo,
    Done
  }
}
