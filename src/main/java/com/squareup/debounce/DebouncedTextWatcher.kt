package com.squareup.debounce

import android.text.Editable
import android.text.TextWatcher

/**
 * A text watcher whose subclasses override only the calls they need. Text changes are not
 * debounced: every edit reaches [doTextChanged] and [doAfterTextChanged].
 */
abstract class DebouncedTextWatcher : TextWatcher {
  final override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

  final override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) =
    doTextChanged(s, start, before, count)

  final override fun afterTextChanged(s: Editable) = doAfterTextChanged(s)

  open fun doTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

  open fun doAfterTextChanged(s: Editable) = Unit
}
