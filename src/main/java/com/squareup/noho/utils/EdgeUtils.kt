/*
 * Sets which edges a view's divider layout params draw. This works only when the params belong to
 * NohoConstraintLayout or NohoLinearLayout, and the params are reassigned so the view picks up the
 * change. Any other params type throws.
 */
package com.squareup.noho.utils

import android.view.View
import androidx.core.view.updateLayoutParams
import com.squareup.noho.NohoConstraintLayout
import com.squareup.noho.NohoLinearLayout

fun View.setBorders(borders: Int) {
  when (val layoutParams = layoutParams) {
    is NohoConstraintLayout.DividerConstraintLayoutParams -> updateLayoutParams {
      layoutParams.edges = borders
      this@setBorders.layoutParams = layoutParams
    }
    is NohoLinearLayout.DividerLinearLayoutParams -> updateLayoutParams {
      layoutParams.edges = borders
      this@setBorders.layoutParams = layoutParams
    }
    else -> throw IllegalStateException("Parent must be NohoConstraintLayout or " +
        "NohoLinearLayout.")
  }
}
