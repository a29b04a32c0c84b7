package com.squareup.debounce

import android.view.View

/** A click listener that acts on a click only when no other debounced action was just taken. */
abstract class DebouncedOnClickListener : View.OnClickListener {
  final override fun onClick(view: View) {
    if (Debouncers.attemptPerform(view)) doClick(view)
  }

  abstract fun doClick(view: View)
}

/** Replaces any click listener of this view with [listener], debounced. */
fun <T : View> T.onClickDebounced(listener: (T) -> Unit) {
  setOnClickListener(object : DebouncedOnClickListener() {
    @Suppress("UNCHECKED_CAST")
    override fun doClick(view: View) = listener(view as T)
  })
}
