/*
 * Holds, for the whole app, whether a tour is showing, starting at false, and publishes changes to
 * subscribers.
 */
package com.squareup

import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Used to notify listeners when a tour becomes active.
 */
@SingleIn(AppScope::class)
class TourShowingListener @Inject constructor() {
  private val tourShowing = BehaviorRelay.createDefault(false)

  /**
   * New subscribers get the latest value first; equal repeats, such as true followed by true, emit
   * only once.
   */
  fun tourShowing(): Observable<Boolean> = tourShowing.distinctUntilChanged()

  fun setTourShowing(showing: Boolean) {
    tourShowing.accept(showing)
  }
}
