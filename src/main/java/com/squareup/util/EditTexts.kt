@file:JvmName("EditTexts")

package com.squareup.util

import android.content.Context
import android.text.InputFilter
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.View.OnAttachStateChangeListener
import android.view.ViewTreeObserver.OnWindowFocusChangeListener
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Disables all actions for this text field except paste.
 */
fun EditText.disableActionsExceptPaste() {
  customSelectionActionModeCallback = object : ActionMode.Callback {
    override fun onPrepareActionMode(
      mode: ActionMode,
      menu: Menu
    ): Boolean {
      // Remove any action that isn't paste.
      (0 until menu.size()).map { menu.getItem(it) }
          .mapNotNull {
            val itemId = it.itemId
            // Item ids are gathered first and removed afterwards, so the menu is not changed while
            // it is being indexed.
            if (itemId != android.R.id.paste) {
              // This action isn't paste, remove it.
              return@mapNotNull itemId
            } else {
              // This is the paste action, don't remove it.
              return@mapNotNull null
            }
          }
          .forEach { menu.removeItem(it) }

      // Returning true keeps the action mode open with only paste left.
      return true
    }

    override fun onCreateActionMode(
      mode: ActionMode,
      menu: Menu
    ) = true

    // Reports every click as unhandled, so each item is passed on for default handling.
    override fun onActionItemClicked(
      mode: ActionMode,
      item: MenuItem
    ) = false

    override fun onDestroyActionMode(mode: ActionMode) {
    }
  }
}

fun EditText.requestFocusAndShowKeyboard() {
  var awaitingShowingKeyboard = true

  var windowFocusChangeListener: OnWindowFocusChangeListener? = null

  fun maybeShowKeyboard(editText: EditText): Boolean {
    // The keyboard is only requested once; after the window gains focus this flag stays false,
    // even when the view itself is not focused.
    if (awaitingShowingKeyboard && editText.hasWindowFocus()) {
      awaitingShowingKeyboard = false
      if (editText.isFocused) {
        // Posting defers the request until after the current layout pass, when the view can take
        // input.
        editText.post {
          val inputMethodManager =
            editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
          inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }
      }
    }
    // True once an attempt was made, so callers stop waiting even if the view was not focused.
    return !awaitingShowingKeyboard
  }

  fun removeWindowFocusChangeListenerIfNeeded(view: EditText) {
    windowFocusChangeListener?.let { view.viewTreeObserver.removeOnWindowFocusChangeListener(it) }
    windowFocusChangeListener = null
  }

  fun onAttachedToWindow(view: EditText) {
    view.requestFocus()

    if (!maybeShowKeyboard(view)) {

      // If we weren't able to show the keyboard because the window doesn't have focus yet, listen
      // for focus changes and show the keyboard as soon as somebody does give us focus.
      windowFocusChangeListener = OnWindowFocusChangeListener { hasFocus ->
        if (hasFocus) {
          // Removing before retrying keeps at most one listener registered at any time.
          removeWindowFocusChangeListenerIfNeeded(view)
          // Calls requestFocus again, since focus may have moved while the window lacked it.
          onAttachedToWindow(view)
        }
      }
      windowFocusChangeListener
          ?.let { view.viewTreeObserver.addOnWindowFocusChangeListener(it) }

    }
  }

  // Either path runs the setup once and registers a detach cleanup that drops the pending listener
  // and hides the keyboard.
  if (isAttachedToWindow) {
    onAttachedToWindow(this)
    onDetach {
      removeWindowFocusChangeListenerIfNeeded(this)
      hideSoftKeyboard()
    }
  } else {
    // Wait until we're attached before requesting focus.
    addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
      override fun onViewAttachedToWindow(view: View) {
        // Removed first so a later reattach does not run the setup a second time.
        this@requestFocusAndShowKeyboard.removeOnAttachStateChangeListener(this)
        onAttachedToWindow(this@requestFocusAndShowKeyboard)
        this@requestFocusAndShowKeyboard.onDetach {
          removeWindowFocusChangeListenerIfNeeded(this@requestFocusAndShowKeyboard)
          this@requestFocusAndShowKeyboard.hideSoftKeyboard()
        }
      }

      override fun onViewDetachedFromWindow(view: View) {
      }
    })
  }
}

/**
 * Limits the text to [maxLength] characters, replacing any earlier length limit and keeping the
 * other input filters.
 */
fun EditText.setMaxLength(maxLength: Int) {
  filters = filters.filterNot { it is InputFilter.LengthFilter }.toTypedArray() +
      InputFilter.LengthFilter(maxLength)
}

/**
 * The field's current text as a string.
 */
val EditText.value: String
  get() = text.toString()
