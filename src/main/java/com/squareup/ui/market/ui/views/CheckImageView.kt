/*
 * An image view that implements Checkable and carries checked, indeterminate and error flags as
 * drawable states, so a state-list drawable can choose its image from them. Each setter refreshes
 * the drawable state, and onCreateDrawableState merges the matching state arrays.
 */
package com.squareup.ui.market.ui.views

import android.content.Context
import android.view.View
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView

@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
class CheckImageView(context: Context) : AppCompatImageView(context), Checkable {
  var isIndeterminate: Boolean = false
    set(value) {
      field = value
      refreshDrawableState()
    }

  var isError: Boolean = false
    set(value) {
      field = value
      refreshDrawableState()
    }

  override fun toggle() {
    isChecked = !isChecked
  }

  override fun isChecked(): Boolean = _isChecked
  override fun setChecked(value: Boolean) {
    // Unchanged values are skipped so the drawable state is not refreshed needlessly.
    if (value != isChecked) {
      _isChecked = value
      refreshDrawableState()
    }
  }

  private var _isChecked: Boolean = false

  override fun onCreateDrawableState(extraSpace: Int): IntArray {
    // Three extra slots are reserved, one for each custom state merged below, since all three
    // flags can be set at once.
    val drawableState = super.onCreateDrawableState(extraSpace + 3)

    if (isChecked) {
      View.mergeDrawableStates(drawableState, CHECKED_STATE)
    }
    if (isIndeterminate) {
      View.mergeDrawableStates(drawableState, INDETERMINATE_STATE)
    }
    if (isError) {
      View.mergeDrawableStates(drawableState, ERROR_STATE)
    }

    return drawableState
  }
}
