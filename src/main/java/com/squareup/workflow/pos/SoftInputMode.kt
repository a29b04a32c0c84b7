/*
 * Names soft-input window modes, each flag value built by bitwise or.
 */
package com.squareup.workflow.pos

/** See [WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED]. */
enum class SoftInputMode(val flags: Int) {
  UNSPECIFIED(0),
  HIDDEN(2),
  PAN(32),
  RESIZE(16),
  ALWAYS_SHOW_RESIZE(16 or 4 or 1),
  ADJUST_NOTHING(32 or 16),
}
