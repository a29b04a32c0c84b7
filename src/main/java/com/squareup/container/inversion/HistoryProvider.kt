package com.squareup.container.inversion

import io.reactivex.Observable
import shadow.flow.History

/**
 * Wraps a [Observable<History>] to allow for late registration.
 */
interface HistoryProvider {
  /**
   * Emits observables rather than histories so a source registered later can be switched to;
   * onNextHistory also accepts null.
   */
  val histories: Observable<Observable<History>>

  fun onNextHistory(historyObservable: Observable<History>?)
}
