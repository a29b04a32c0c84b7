/*
 * hides the soft keyboard of the hosting window whenever this composable leaves composition or key
 * changes, because DisposableEffect runs onDispose in both cases.
 */
package com.squareup.compose.utilities

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

@Composable
fun HideSoftInputOnExit(
  key: Any?,
) {
  val context = LocalContext.current
  val view = LocalView.current
  DisposableEffect(key) {
    onDispose {
      // if this cast yields null, the safe call below skips hiding.
      val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
      val focusToken = view.windowToken
      // zero asks for no extra hide flags.
      val focusFlags = 0
      inputMethodManager?.hideSoftInputFromWindow(/* windowToken= */ focusToken, /* flags= */ focusFlags)
    }
  }
}
