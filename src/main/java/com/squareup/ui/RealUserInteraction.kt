/*
 * Relays each user-interaction callback as a Unit event on one shared stream, kept as a single
 * instance per logged-in scope.
 */
package com.squareup.ui

import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

@SingleIn(LoggedInScope::class)
class RealUserInteraction @Inject constructor() : UserInteraction {
  /**
   * PublishSubject replays nothing, so late subscribers miss earlier interactions.
   */
  private val publisher = PublishSubject.create<Unit>()

  override val userInteractions: Observable<Unit> = publisher

  override fun onUserInteraction() {
    publisher.onNext(Unit)
  }
}
