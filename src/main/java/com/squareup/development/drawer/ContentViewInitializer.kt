package com.squareup.development.drawer

import com.squareup.workflow1.ui.Screen

/**
 * Default implementation returns the screen unchanged, so implementers override only when wrapping
 * is needed.
 */
interface ContentViewInitializer {
  /**
   * Allows wrapping and thus modifying a [Screen] before it is rendered.
   */
  fun wrapActivityContentScreen(screen: Screen): Screen = screen
}
