/*
 * Performs haptic feedback by passing the type's platform constant to the wrapped View and
 * returning its success result.
 */
package com.squareup.ui.market.hapticfeedback

import android.view.View

/** Market implementation of [HapticFeedbackService]. */
class MarketHapticFeedbackServiceImpl(
  private val view: View
) : HapticFeedbackService {

  override fun performHapticFeedback(
    hapticFeedbackType: HapticFeedbackType
  ): Boolean = view.performHapticFeedback(
    hapticFeedbackType.value
  )
}
