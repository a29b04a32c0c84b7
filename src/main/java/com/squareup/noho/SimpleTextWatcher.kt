package com.squareup.noho

import android.text.Editable
import android.text.TextWatcher

/** Convenient [TextWatcher] wrapper to listen to an edit's text changes. */
class SimpleTextWatcher(
  val handler: (CharSequence?) -> Unit
) : TextWatcher {
  /**
   * Only after-change events reach the handler, with the whole current text; the other two
   * callbacks are intentionally empty.
   */
  override fun afterTextChanged(text: Editable?) {
    handler(text)
  }

  override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
  }

  override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
  }
}
