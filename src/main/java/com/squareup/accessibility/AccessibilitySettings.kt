package com.squareup.accessibility

import io.reactivex.Observable

/**
 * Detect if accessibility settings are active in the app.
 */
interface AccessibilitySettings {
  /**
   * Allow other classes to toggle talkback service.
   */
  fun setTalkBackState(enabled: Boolean, reason: TalkbackEnabledReason)

  /**
   * This emits the current TalkBack enabled state over time.
   */
  val talkBackState: Observable<Boolean>

  /**
   * Returns true if talkback is active for the current user.
   */
  val isTalkBackEnabled: Boolean

  /**
   * Whether the fullscreen magnification feature is enabled.
   */
  var isMagnificationEnabled: Boolean

  /**
   * Track who (if anyone) has enabled talkback.
   */
  enum class TalkbackEnabledReason {
    /**
     * Each constant names the source that turned TalkBack on. Unknown covers any other source.
     */
    Settings,

    Headset,

    AccessibleSecureTouch,

    Boot,

    BootWithHeadset,

    Unknown
  }
}
