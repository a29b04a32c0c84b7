/*
 * Names Android view state attributes for building state lists, where a negative value matches the
 * absent state.
 */
package com.squareup.ui.model.resources

import com.squareup.sdk.mobilepayments.builder.R

/**
 * Verbose, syntactic sugar
 */
object States {
  const val CHECKED = android.R.attr.state_checked
  const val DISABLED = -android.R.attr.state_enabled // Negated, so it matches when not enabled.
  const val ENABLED = android.R.attr.state_enabled
  const val FOCUSED = android.R.attr.state_focused
  const val HOVERED = android.R.attr.state_hovered
  const val PRESSED = android.R.attr.state_pressed
  const val SELECTED = android.R.attr.state_selected
  /**
   * ERROR is a plain val, not const, and comes from the imported R class instead of android.R.
   */
  val ERROR = R.attr.state_error
}
