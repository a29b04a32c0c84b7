/*
 * Maps a TalkBack flag to a Completable that turns TalkBack on for accessible secure touch,
 * whatever the flag's value.
 */
package com.squareup.securetouch

import com.squareup.accessibility.AccessibilitySettings.TalkbackEnabledReason.AccessibleSecureTouch
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal class ForceTalkBackOnEnabled(
    val workflow: RealSecureTouchWorkflow
) :
    Function<Boolean, CompletableSource> {
  override fun apply(it: Boolean): Completable {
    // fromCallable defers the settings change until the Completable is subscribed.
    return Completable.fromCallable {
      workflow.accessibilitySettings.setTalkBackState(true, AccessibleSecureTouch)
    }
  }
}
