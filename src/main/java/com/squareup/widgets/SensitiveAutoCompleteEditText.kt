package com.squareup.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import com.squareup.marketfont.MarketAutoCompleteTextView
import com.squareup.text.HasSelectableText
import com.squareup.text.SelectionWatcher

/**
 * An auto-complete edit text for sensitive input such as an email address; like
 * [SensitiveEditText] it reports selection changes, so scrubbers can follow its cursor.
 */
open class SensitiveAutoCompleteEditText(
  context: Context,
  attrs: AttributeSet?
) : MarketAutoCompleteTextView(context, attrs), HasSelectableText {

  // TextView reports a selection while it is being constructed, before this list exists.
  private var selectionWatchers: MutableList<SelectionWatcher>? = null

  override fun addSelectionWatcher(watcher: SelectionWatcher) {
    val watchers = selectionWatchers ?: mutableListOf<SelectionWatcher>().also { selectionWatchers = it }
    watchers += watcher
  }

  override fun removeSelectionWatcher(watcher: SelectionWatcher) {
    selectionWatchers?.remove(watcher)
  }

  override fun onSelectionChanged(
    selStart: Int,
    selEnd: Int
  ) {
    super.onSelectionChanged(selStart, selEnd)
    selectionWatchers?.toList()?.forEach { it.onSelectionChanged(selStart, selEnd) }
  }

  /** Restarts the input method after the current event, so it picks up a changed text. */
  override fun postRestartInput() {
    post {
      val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
      imm.restartInput(this)
    }
  }
}
