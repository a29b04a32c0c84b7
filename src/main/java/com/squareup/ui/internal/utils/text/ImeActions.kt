/*
 * Translates between Compose keyboard action types and Android EditorInfo action codes. One
 * function maps a platform action code to the matching KeyboardActions callback, and the other
 * maps an ImeAction to the code the platform expects.
 */
package com.squareup.ui.internal.utils.text

import android.view.inputmethod.EditorInfo
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.ui.text.input.ImeAction

internal fun KeyboardActions.getCallbackForActionCode(
  actionCode: Int
): (KeyboardActionScope.() -> Unit)? {
  // Codes without a dedicated callback, such as IME_ACTION_NONE or IME_ACTION_UNSPECIFIED, fall to
  // the else branch and yield null.
  return when (actionCode) {
    EditorInfo.IME_ACTION_NEXT -> onNext
    EditorInfo.IME_ACTION_SEARCH -> onSearch
    EditorInfo.IME_ACTION_SEND -> onSend
    EditorInfo.IME_ACTION_PREVIOUS -> onPrevious
    EditorInfo.IME_ACTION_DONE -> onDone
    EditorInfo.IME_ACTION_GO -> onGo
    else -> null
  }
}

internal fun ImeAction.toAndroidActionCode(): Int =
  when (this) {
    ImeAction.Search -> EditorInfo.IME_ACTION_SEARCH
    ImeAction.Done -> EditorInfo.IME_ACTION_DONE
    ImeAction.Previous -> EditorInfo.IME_ACTION_PREVIOUS
    ImeAction.Next -> EditorInfo.IME_ACTION_NEXT
    ImeAction.Go -> EditorInfo.IME_ACTION_GO
    ImeAction.Send -> EditorInfo.IME_ACTION_SEND
    ImeAction.None -> EditorInfo.IME_ACTION_NONE
    // Default and Unspecified both become IME_ACTION_UNSPECIFIED, so these two cannot be told
    // apart after conversion.
    ImeAction.Default -> EditorInfo.IME_ACTION_UNSPECIFIED
    ImeAction.Unspecified -> EditorInfo.IME_ACTION_UNSPECIFIED
    else -> EditorInfo.IME_ACTION_UNSPECIFIED
  }
