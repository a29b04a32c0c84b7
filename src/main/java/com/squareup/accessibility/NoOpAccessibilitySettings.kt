/*
 * Implements AccessibilitySettings for the app scope as a no-op. Setters only log at debug level,
 * both flags always read false, and the TalkBack stream never emits.
 */
package com.squareup.accessibility

import com.squareup.dagger.AppScope
import io.reactivex.Observable
import javax.inject.Inject
import logcat.LogPriority
import logcat.logcat
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * @see AccessibilitySettings
 */
@ContributesBinding(AppScope::class)
class NoOpAccessibilitySettings @Inject constructor() : AccessibilitySettings {
  override fun setTalkBackState(
    enabled: Boolean,
    reason: AccessibilitySettings.TalkbackEnabledReason
  ) {
    logcat(LogPriority.DEBUG) { "setTalkBackEnabled is no-op." }
  }

  /**
   * never() emits no value and never completes, so subscribers get no initial state.
   */
  override val talkBackState: Observable<Boolean> = Observable.never<Boolean>()

  override val isTalkBackEnabled: Boolean
    get() {
      logcat(LogPriority.DEBUG) { "Return false to isTalkBackEnabled." }
      return false
    }

  override var isMagnificationEnabled: Boolean
    get() {
      logcat(LogPriority.DEBUG) { "Return false to isMagnificationEnabled." }
      return false
    }
    set(isEnabled) {
      // The assigned value is discarded, so later reads still return false.
      logcat(LogPriority.DEBUG) { "isMagnificationEnabled is no-op." }
    }
}
