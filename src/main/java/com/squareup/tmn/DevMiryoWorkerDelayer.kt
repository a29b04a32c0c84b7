/*
 * Dev-only MiryoWorkerDelayer that can stall the calling thread at one chosen point of a Miryo
 * exchange. The caller sets delay in seconds and miryoType. Each maybeDelay hook sleeps only when
 * the delay is non-zero and the type matches. miryoStarted, reset and each delayed round-trip hook
 * move a phase value. As a result, the AfterFirstRoundTrip delay fires only on the second round
 * trip after miryoStarted: the first call moves the phase to BeforeSecondRoundTripAfterMiryo, and
 * the second sleeps and then moves it to Done.
 */
package com.squareup.tmn

import com.squareup.dagger.ActivityScope
import com.squareup.dagger.SingleIn
import com.squareup.tmn.MiryoWorkerDelayer.MiryoDelayType
import com.squareup.tmn.MiryoWorkerDelayer.MiryoDelayType.AfterFirstRoundTrip
import com.squareup.tmn.MiryoWorkerDelayer.MiryoDelayType.AfterWriteNotify
import com.squareup.tmn.MiryoWorkerDelayer.MiryoDelayType.BeforeWriteNotify
import com.squareup.tmn.MiryoWorkerDelayer.MiryoPhase.BeforeFirstRoundTripAfterMiryo
import com.squareup.tmn.MiryoWorkerDelayer.MiryoPhase.BeforeMiryo
import com.squareup.tmn.MiryoWorkerDelayer.MiryoPhase.BeforeSecondRoundTripAfterMiryo
import com.squareup.tmn.MiryoWorkerDelayer.MiryoPhase.Done
import javax.inject.Inject

/** Delaying the Miryo worker thread for dev purposes. */
@SingleIn(ActivityScope::class)
class DevMiryoWorkerDelayer @Inject constructor() : MiryoWorkerDelayer {

  private var delayMs: Long = 0
  override var miryoType = BeforeWriteNotify
  private var miryoPhase = BeforeMiryo

  override var delay: Long
    get() = this.delayMs
    set(delayMs) {
      this.delayMs = delayMs
    }

  override fun maybeDelayBeforeWriteNotify() {
    if (delayMs == 0L) {
      return
    }

    if (miryoType == BeforeWriteNotify) {
      sleepThreadIfDelayed()
    }
  }

  override fun maybeDelayAfterWriteNotify() {
    if (delayMs == 0L) {
      return
    }

    if (miryoType == AfterWriteNotify) {
      sleepThreadIfDelayed()
    }
  }

  override fun miryoStarted() {
    miryoPhase = BeforeFirstRoundTripAfterMiryo
  }

  override fun maybeDelayAfterFirstRoundTripAfterMiryo() {
    if (delayMs == 0L) {
      return
    }

    if (miryoType == AfterFirstRoundTrip && miryoPhase == BeforeSecondRoundTripAfterMiryo) {
      sleepThreadIfDelayed()
    }

    // The phase advances only when a delay is set, since the zero check above returns first.
    sendProxyMessageToServerCalled()
  }

  override fun reset() {
    miryoPhase = BeforeMiryo
  }

  private fun sendProxyMessageToServerCalled() {
    miryoPhase = when (miryoPhase) {
      BeforeFirstRoundTripAfterMiryo -> BeforeSecondRoundTripAfterMiryo
      BeforeSecondRoundTripAfterMiryo -> Done
      else -> return
    }
  }

  private fun sleepThreadIfDelayed() {
    if (delayMs == 0L) {
      return
    }

    // The delay is in seconds: a delay of 3 sleeps for 3000 ms.
    Thread.sleep(delayMs * 1000)
  }
}
