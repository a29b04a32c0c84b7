package com.squareup.securetouch

import android.view.MotionEvent
import android.view.View
import com.squareup.securetouch.SecureKey.Accessibility
import com.squareup.securetouch.SecureKey.Cancel
import com.squareup.securetouch.SecureKey.Done
import com.squareup.securetouch.SecureKey.EmptySpace

private const val MAX_DISPLAYABLE_STARS = 12

private fun View.reportTouchEventsDevOnly(
  screen: SecureTouchScreen
) {
  // The status bar height is used to calculate the y-axis offset to match touches
  // into keypad buttons. This offset exists because touch coordinates returned by
  // `motionEvent.getRawX` / `motionEvent.getRawY` include the top status bar.
  val statusBarId = resources.getIdentifier("status_bar_height", "dimen", "android")
  // A missing resource id of 0 falls back to no offset, so the raw y is used unchanged.
  val statusBarHeight = if (statusBarId == 0) 0 else resources.getDimensionPixelSize(statusBarId)

  setOnTouchListener { _, motionEvent ->
    if (motionEvent.action == MotionEvent.ACTION_UP) {
      screen.onUnexpectedKeyPress(
          MotionTouchEventDevOnly(
              SecureTouchPoint(motionEvent.rawX.toInt(), motionEvent.rawY.toInt() - statusBarHeight)
          )
      )
    }
    // Every event is consumed, not only ACTION_UP, so the view never passes touches on to other
    // handlers.
    true
  }
}

private fun allButtonsOnThisScreen(
  keymap: Map<SecureKey, SecureTouchRect>,
  cancelButtonRect: SecureTouchRect,
  accessibilityButtonRect: SecureTouchRect,
  doneButtonRect: SecureTouchRect
): SecureTouchRegularKeypadActive {
  // EmptySpace cells are dropped because they are not pressable; the three action buttons then
  // overwrite any keymap entries for the same keys.
  val mergedMap = keymap
      .filterNot { it.key == EmptySpace }
      .toMutableMap()
  mergedMap[Cancel] = cancelButtonRect
  mergedMap[Accessibility] = accessibilityButtonRect
  mergedMap[Done] = doneButtonRect
  return SecureTouchRegularKeypadActive(mergedMap)
}
