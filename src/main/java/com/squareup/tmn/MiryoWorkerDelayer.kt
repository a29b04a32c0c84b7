/*
 * Declares the delay hooks a worker calls before and after write-notify and after the first round
 * trip. It also holds a settable delay and delay type, plus reset and started signals.
 */
package com.squareup.tmn

interface MiryoWorkerDelayer {
  enum class MiryoDelayType {
    BeforeWriteNotify,
    AfterWriteNotify,
    AfterFirstRoundTrip
  }

  enum class MiryoPhase {
    BeforeMiryo,
    BeforeFirstRoundTripAfterMiryo,
    BeforeSecondRoundTripAfterMiryo,
    Done
  }

  /**
   * Each hook is declared to throw InterruptedException, so callers must handle thread
   * interruption.
   */
  @Throws(InterruptedException::class)
  fun maybeDelayBeforeWriteNotify()

  @Throws(InterruptedException::class)
  fun maybeDelayAfterWriteNotify()

  @Throws(InterruptedException::class)
  fun maybeDelayAfterFirstRoundTripAfterMiryo()

  var delay: Long

  var miryoType: MiryoDelayType

  fun reset()

  fun miryoStarted()
}
