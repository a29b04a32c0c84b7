/*
 * Groups the rectangles of the cancel, accessibility and done buttons.
 */
package com.squareup.securetouch

internal data class ButtonRects(
  val cancelButtonRect: SecureTouchRect,
  val accessibilityButtonRect: SecureTouchRect,
  val doneButtonRect: SecureTouchRect
)
