/*
 * Derives screen area and insets from the decor view of the activity reached from the context.
 * Both results are null when no window is reachable, which lets the base class fall back.
 */
package com.squareup.ui.internal.utils

import android.content.Context
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.squareup.ui.internal.utils.extensions.getActivity

internal class ScreenAPIPre31(
  context: Context
) : Screen(context) {

  val mainDecorView: View? = context.getActivity()?.window?.decorView

  override fun calculateTotalAreaOrNull(): Rect? {
    // Real metrics give the full display size, including areas behind system bars, e.g. 1080x2400
    // becomes Rect(0, 0, 1080, 2400).
    val display = if (mainDecorView != null) ViewCompat.getDisplay(mainDecorView) else null
    val displayMetrics =
      if (display != null) DisplayMetrics().also { display.getRealMetrics(it) } else null

    return if (displayMetrics != null) {
      Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
    } else null
  }

  override fun calculateInsetsOrNull(includeKeyboard: Boolean): Insets? {
    if (mainDecorView == null) {
      return null
    }

    val types = if (includeKeyboard)
      WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()
    else
      WindowInsetsCompat.Type.systemBars()

    // Root insets are null while the decor view is not attached, and then null is returned.
    val windowInsets = ViewCompat.getRootWindowInsets(mainDecorView)
    return windowInsets?.getInsets(types)
  }
}
