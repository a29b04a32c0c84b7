package com.squareup.widgets

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet

/**
 * An edit text that keeps itself on screen: when it gains focus, or its size changes while it has
 * focus (the soft keyboard opening), it asks its parents to scroll its rectangle into view.
 */
open class OnScreenRectangleEditText(
  context: Context,
  attrs: AttributeSet?
) : SelectableEditText(context, attrs) {

  override fun onFocusChanged(
    focused: Boolean,
    direction: Int,
    previouslyFocusedRect: Rect?
  ) {
    super.onFocusChanged(focused, direction, previouslyFocusedRect)
    if (focused) postRequestOnScreen()
  }

  override fun onSizeChanged(
    w: Int,
    h: Int,
    oldw: Int,
    oldh: Int
  ) {
    super.onSizeChanged(w, h, oldw, oldh)
    if (hasFocus()) postRequestOnScreen()
  }

  private fun postRequestOnScreen() {
    post {
      val rect = Rect()
      getDrawingRect(rect)
      requestRectangleOnScreen(rect)
    }
  }
}
