package com.squareup.ui.market.hapticfeedback

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** Service to handle Market-based haptic feedback. */
interface HapticFeedbackService {

  /**
   * Perform the haptic feedback indicated by the [hapticFeedbackType] parameter.
   *
   * @param hapticFeedbackType The feedback you would like to vibrate on the device for
   *   interaction feedback.
   * @return whether the haptic was successfully performed on this view; return true if successfully
   *   performed the feedback and false otherwise.
   */
  fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType): Boolean
}

/**
 * No default exists, so every composition that reads this must sit under a provider that supplies
 * an implementation; static because the service is not expected to change during composition.
 */
val LocalHapticFeedbackService: ProvidableCompositionLocal<HapticFeedbackService> =
  staticCompositionLocalOf {
    // Reading the local without a provider fails fast here rather than silently skipping feedback.
    error("CompositionLocal LocalHapticFeedbackService not present")
  }
