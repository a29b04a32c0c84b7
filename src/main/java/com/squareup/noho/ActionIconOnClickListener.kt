/*
 * Runs the given callback when DebouncedOnClickListener passes a click to doClick; an action icon
 * uses it.
 */
package com.squareup.noho

import android.view.View
import com.squareup.debounce.DebouncedOnClickListener

internal class ActionIconOnClickListener(
  private val onClick: () -> Unit
) : DebouncedOnClickListener() {
  override fun doClick(view: View) {
    onClick()
  }
}
