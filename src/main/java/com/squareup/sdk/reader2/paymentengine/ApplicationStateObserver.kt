/*
 * Turns process-wide lifecycle callbacks into a stream of PAUSED and RESUMED values: construction
 * registers this object with the process lifecycle, and onPause and onResume push into a relay
 * that backgroundedState exposes.
 */
package com.squareup.sdk.reader2.paymentengine

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import io.reactivex.Observable
import javax.inject.Inject
import shadow.timber.log.Timber

/** Listens to application state changes */
@SingleIn(AppScope::class)
internal class ApplicationStateObserver @Inject constructor() : DefaultLifecycleObserver {
  enum class State {
    PAUSED,
    RESUMED
  }

  /**
   * A PublishRelay keeps no value, so a subscriber sees only changes made after it subscribes,
   * never the current state.
   */
  private val applicationStateRelay: Relay<State> = PublishRelay.create<State>()

  /**
   * Registering at construction means the single app-scoped instance starts reporting as soon as
   * it is injected.
   */
  init {
    ProcessLifecycleOwner.get().lifecycle.addObserver(this)
  }

  /**
   * Reports if the application has been backgrounded
   */
  val backgroundedState: Observable<State>
    get() = applicationStateRelay

  override fun onPause(owner: LifecycleOwner) {
    Timber.d("onPause notification")
    applicationStateRelay.accept(State.PAUSED)
  }

  override fun onResume(owner: LifecycleOwner) {
    Timber.d("onResume notification")
    applicationStateRelay.accept(State.RESUMED)
  }
}
