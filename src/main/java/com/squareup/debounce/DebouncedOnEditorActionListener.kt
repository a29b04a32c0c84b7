package com.squareup.debounce

import android.view.KeyEvent
import android.widget.TextView

/**
 * An editor action listener that acts only when no other debounced action was just taken; an
 * action it drops still counts as handled, so the keyboard does not act on it either.
 */
abstract class DebouncedOnEditorActionListener : TextView.OnEditorActionListener {
  final override fun onEditorAction(view: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean =
    if (Debouncers.attemptPerform(view)) doOnEditorAction(view, actionId, keyEvent) else true

  abstract fun doOnEditorAction(view: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean
}
