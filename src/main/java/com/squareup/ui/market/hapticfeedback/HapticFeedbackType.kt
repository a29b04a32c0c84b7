package com.squareup.ui.market.hapticfeedback

import android.view.HapticFeedbackConstants

/**
 * Haptic feedback values for specific interactions.
 *
 * @property value The custom haptic feedback define value. Used internally in
 *   [HapticFeedbackService.performHapticFeedback].
 */
sealed class HapticFeedbackType(internal val value: Int) {

  /** A predefined haptic feedback for light force touches. */
  data object Tick : HapticFeedbackType(HapticFeedbackConstants.CLOCK_TICK)

  /** A predefined haptic feedback for default touches. */
  data object Click : HapticFeedbackType(HapticFeedbackConstants.CONTEXT_CLICK)

  /** A predefined haptic feedback for crisp, heavy touches. */
  data object HeavyClick : HapticFeedbackType(HapticFeedbackConstants.LONG_PRESS)

  /**
   * Lazy so the list is built on first access, after the data objects exist.
   */
  companion object {

    /** Gets a list of all available [HapticFeedbackType]s. */
    internal val allTypes: List<HapticFeedbackType> by lazy {
      // New subclasses must be added here by hand or the preview will not list them.
      listOf(Tick, Click, HeavyClick)
    }
  }
}
