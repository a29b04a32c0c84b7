package com.squareup.workflow.strictmode

import androidx.lifecycle.Lifecycle
import com.squareup.workflow1.ui.Screen

/**
 * The default implementation returns the screen unchanged and ignores the lifecycle.
 */
interface StrictModeScreenWrapper {
  /**
   * Allows doing extra checks on the screen that will be rendered.
   */
  fun maybeWrapScreen(
    screen: Screen,
    lifecycle: Lifecycle
  ): Screen = screen
}
