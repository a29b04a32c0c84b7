/*
 * Wraps the AppCompat spinner in the Noho spinner style. A NohoEdgeController built from the same
 * attributes and default style draws first on each frame, and a touch release on an unfocused
 * spinner triggers a click before normal touch handling.
 */
package com.squareup.noho

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSpinner
import com.squareup.sdk.mobilepayments.builder.R

/** A drop-down spinner. */
internal class NohoSpinner @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet,
  defStyleAttr: Int = R.attr.nohoSpinnerStyle
) : AppCompatSpinner(context, attrs, defStyleAttr) {
  private val edgeController = NohoEdgeController(this, attrs, defStyleAttr)

  init {
    isClickable = true
    isFocusableInTouchMode = true
  }

  /**
   * When pressing on the spinner directly, call performClick() unless the control already had
   * focus.
   */
  override fun onTouchEvent(event: MotionEvent): Boolean {
    when (event.action) {
      MotionEvent.ACTION_UP -> {
        if (!hasFocus()) {
          performClick()
        }
      }
    }

    return super.onTouchEvent(event)
  }

  override fun onDraw(canvas: Canvas) {
    // Drawn before the superclass so the spinner's own content is painted over whatever the edge
    // controller draws.
    edgeController.onDraw(canvas)
    super.onDraw(canvas)
  }
}
