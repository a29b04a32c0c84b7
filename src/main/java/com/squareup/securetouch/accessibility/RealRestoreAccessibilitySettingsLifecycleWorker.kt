/*
 * Sets TalkBack to a preset state when a worker stops. The injected Factory makes a worker that
 * holds the desired TalkBack flag. When the worker stops, it sends that flag to
 * AccessibilitySettings with the AccessibleSecureTouch reason. The worker overrides only
 * onStopped.
 */
package com.squareup.securetouch.accessibility

import com.squareup.accessibility.AccessibilitySettings
import com.squareup.accessibility.AccessibilitySettings.TalkbackEnabledReason.AccessibleSecureTouch

import javax.inject.Inject

import shadow.com.squareup.workflow.LifecycleWorker

class RealRestoreAccessibilitySettingsLifecycleWorker constructor(
  private val accessibilitySettings: AccessibilitySettings,
  private val setTalkBackEnabledOnStopped: Boolean
) : LifecycleWorker() {
  override fun onStopped() {
    // The flag is fixed when the worker is built, so what gets applied is the caller's choice at
    // creation.
    accessibilitySettings.setTalkBackState(setTalkBackEnabledOnStopped, AccessibleSecureTouch)
  }

  class Factory @Inject constructor(
    private val accessibilitySettings: AccessibilitySettings
  ) : RestoreAccessibilitySettingsLifecycleWorker {

    /**
     * Each call returns a new worker that shares the one injected AccessibilitySettings.
     */
    override fun create(setTalkBackEnabledOnStopped: Boolean) =
        RealRestoreAccessibilitySettingsLifecycleWorker(
            accessibilitySettings,
            setTalkBackEnabledOnStopped
        )
  }
}
