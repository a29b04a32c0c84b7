/*
 * Shared edit-row constants (default label weight, validated and error drawable states) plus an
 * extension that hides the keyboard when focus leaves the row.
 */
package com.squareup.noho

import android.view.View.OnFocusChangeListener
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.util.Views.hideSoftKeyboard

internal const val DEFAULT_LABEL_WEIGHT = 0.75f

internal val VALIDATED_DRAWABLE_STATE = intArrayOf(R.attr.noho_state_validated)
internal val ERROR_DRAWABLE_STATE = intArrayOf(R.attr.noho_state_error)

/**
 * Convenience to hide the keyboard whenever [View.hasFocus] becomes false.
 */
fun NohoEditRow.hideSoftKeyboardOnFocusLost() {
  // Replaces any focus listener already set on the row.
  onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
    if (!hasFocus) hideSoftKeyboard(v)
  }
}
