/*
 * A frame layout that holds a checked flag and reports it in its drawable state, so backgrounds
 * with checked selectors redraw whenever setChecked or toggle changes the flag.
 */
package com.squareup.ui.market.ui.mosaic

import android.content.Context
import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout

import com.squareup.ui.market.core.graphics.drawable.STATES_CHECKED

/**
 * A [FrameLayout] that can be checked and reports the checked state in its drawable state.
 */
@Deprecated(message = "Mosaic is deprecated. Use Market. See go.example/deprecation")
class CardLayout(
  context: Context
) : FrameLayout(context), Checkable {

  private var _checked: Boolean = false

  override fun isChecked(): Boolean {
    return _checked
  }

  override fun toggle() {
    isChecked = !isChecked
  }

  override fun setChecked(checked: Boolean) {
    this._checked = checked
    refreshDrawableState()
  }

  override fun onCreateDrawableState(extraSpace: Int): IntArray {
    // One extra slot is reserved because mergeDrawableStates writes into the array's free space
    // and needs room for the checked state.
    val drawableState = super.onCreateDrawableState(extraSpace + 1)
    if (isChecked) {
      View.mergeDrawableStates(drawableState, STATES_CHECKED)
    }
    return drawableState
  }
}
