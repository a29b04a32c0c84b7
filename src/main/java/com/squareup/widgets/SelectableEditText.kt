package com.squareup.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import com.squareup.marketfont.MarketEditText
import com.squareup.text.HasSelectableText
import com.squareup.text.SelectionWatcher

/**
 * An edit text that reports selection changes to its [SelectionWatcher]s and can restart its
 * input method, so scrubbers and formatters can follow the cursor.
 */
open class SelectableEditText : MarketEditText, HasSelectableText {

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
  ) : super(context, attrs, defStyleAttr)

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
