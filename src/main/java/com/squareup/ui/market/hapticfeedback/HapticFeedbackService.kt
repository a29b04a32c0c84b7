package com.squareup.ui.market.hapticfeedback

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
