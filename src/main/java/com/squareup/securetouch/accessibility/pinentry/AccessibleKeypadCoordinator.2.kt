package com.squareup.securetouch.accessibility.pinentry

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.squareup.securetouch.MotionReleaseEventDevOnly
import com.squareup.securetouch.MotionTouchEventDevOnly
import com.squareup.securetouch.SecureTouchPoint
import com.squareup.securetouch.SecureTouchRect
import com.squareup.util.Views

private const val MAX_DISPLAYABLE_STARS = 12

/**
 * Reports touch down and touch up events to [screen], dev only.
 */
@SuppressLint("ClickableViewAccessibility") // View is not meant to be clicked.
internal fun View.reportTouchEventsDevOnly(screen: AccessibleKeypadScreen) {
  setOnTouchListener { _, event ->
    when (event.action) {
      MotionEvent.ACTION_DOWN -> screen.motionTouchEventDevOnly(
          MotionTouchEventDevOnly(event.rawIntPoint())
      )
      MotionEvent.ACTION_UP -> screen.motionReleaseEventDevOnly(
          MotionReleaseEventDevOnly(event.rawIntPoint())
      )
      else -> Unit
    }
    // Returning true consumes every event, so the view never receives the gesture and the touch
    // sequence continues to this listener after ACTION_DOWN.
    true
  }
}

internal fun View.getGlobalVisibleRect(): SecureTouchRect {
  val rect = Rect()
  // The return value is ignored; when the view is not visible the rect keeps whatever the call
  // leaves in it.
  getGlobalVisibleRect(rect)
  return SecureTouchRect(rect.left, rect.top, rect.right, rect.bottom)
}

/**
 * Raw coordinates are screen-absolute, so they line up with the rects from getGlobalVisibleRect;
 * fractions are truncated toward zero.
 */
private fun MotionEvent.rawIntPoint(): SecureTouchPoint =
    SecureTouchPoint(x = rawX.toInt(), y = rawY.toInt())

internal fun ConstraintLayout.moveTo(secureTouchPoint: SecureTouchPoint) {
  // Sets the view's translated position relative to its parent, not screen coordinates.
  x = secureTouchPoint.x.toFloat()
  y = secureTouchPoint.y.toFloat()
}

// Converts the dimension resource with [Views.dpToPxRounded] at the display density.
internal fun Resources.getDimensionInPx(id: Int) =
  Views.dpToPxRounded(getDimension(id), displayMetrics.densityDpi)
