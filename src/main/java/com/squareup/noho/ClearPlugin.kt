package com.squareup.noho

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorInt
import com.squareup.noho.ClearPlugin.Visibility.ALWAYS
import com.squareup.noho.ClearPlugin.Visibility.FOCUSED
import com.squareup.noho.ClearPlugin.Visibility.WITH_TEXT
import com.squareup.phrase.Phrase
import com.squareup.sdk.mobilepayments.builder.R

class ClearPlugin(
  context: Context,
  @ColorInt tintColor: Int = Color.TRANSPARENT,
  val visibility: Set<Visibility> = setOf(ALWAYS),
  val onClear: ((String) -> Unit)? = null
) : HideablePlugin(iconPluginForClear(context, tintColor)) {

  enum class Visibility {
    /** When this is present the [visibility] checker is not used.
     * This means the Clear button remains displayed all the time. */
    ALWAYS,

    /** Visible when the EditText is focused. */
    FOCUSED,

    /** Visible when the EditText has text. */
    WITH_TEXT
  }

  private var updateVisibilityWatcher: SimpleTextWatcher? = null

  override fun attach(editText: NohoEditRow) {
    super.attach(editText)
    updateVisibility()
    if (WITH_TEXT in visibility) {
      // The watcher is created once and reused, so repeated attach calls register the same
      // instance.
      if (updateVisibilityWatcher == null) {
        updateVisibilityWatcher = SimpleTextWatcher { updateVisibility() }
      }
      // Only WITH_TEXT depends on text edits; ALWAYS and FOCUSED are refreshed by attach and
      // focusChanged.
      edit.addTextChangedListener(updateVisibilityWatcher)
    }
  }

  override fun detach(editText: NohoEditRow) {
    // Removing a watcher that was never added is harmless, so this runs whatever the visibility
    // set holds.
    updateVisibilityWatcher?.let { edit.removeTextChangedListener(it) }
    super.detach(editText)
  }

  private fun updateVisibility() {
    visible = when {
      // ALWAYS and FOCUSED are checked first; for a focused field with FOCUSED set, the text is
      // never examined.
      ALWAYS in visibility || (FOCUSED in visibility && edit.isFocused) -> true
      WITH_TEXT in visibility -> {
        val text = edit.text
        text != null && text.isNotEmpty()
      }
      else -> false
    }
  }

  override fun focusChanged() {
    updateVisibility()
  }

  override val isClickable: Boolean = true

  override fun onClick(): Boolean {
    // The text is captured before clearing so onClear receives what was removed.
    val oldText = edit.text.toString()
    edit.text?.clear()
    // Restarts input after clearing so the keyboard picks up the now empty text.
    edit.postRestartInput()
    onClear?.invoke(oldText)
    return false // Clicking clear does not consume the event, we can still handle other listeners.
  }

  override fun description(editDescription: CharSequence): String {
    return Phrase.from(edit, R.string.noho_editrow_plugin_clear)
        .put("edit", editDescription)
        .format()
        .toString()
  }
}
