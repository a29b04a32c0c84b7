package com.squareup.debounce

import android.view.View
import android.widget.AdapterView

/** An item click listener that acts only when no other debounced action was just taken. */
abstract class DebouncedOnItemClickListener : AdapterView.OnItemClickListener {
  final override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
    if (Debouncers.attemptPerform(view)) doItemClick(parent, view, position, id)
  }

  abstract fun doItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long)
}
