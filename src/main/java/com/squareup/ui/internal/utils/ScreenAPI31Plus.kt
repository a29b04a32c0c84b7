/*
 * Reads window bounds and insets from the WindowManager's current window metrics, and returns null
 * when the window service is unavailable.
 */
package com.squareup.ui.internal.utils

import android.content.Context
import android.graphics.Rect
import android.view.WindowInsets
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.core.graphics.Insets

@RequiresApi(31)
internal class ScreenAPI31Plus(
  context: Context
) : Screen(context) {

  private val windowManager: WindowManager? =
    context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?

  override fun calculateTotalAreaOrNull(): Rect? {
    val windowMetrics = windowManager?.currentWindowMetrics ?: return null
    return windowMetrics.bounds
  }

  override fun calculateInsetsOrNull(includeKeyboard: Boolean): Insets? {
    val windowMetrics = windowManager?.currentWindowMetrics ?: return null
    // With includeKeyboard, the mask also covers the on-screen keyboard, so its height is
    // subtracted from the usable area.
    val types = if (includeKeyboard)
      WindowInsets.Type.systemBars() or WindowInsets.Type.ime()
    else
      WindowInsets.Type.systemBars()

    // Converted to the androidx Insets type that the base class expects.
    return Insets.toCompatInsets(windowMetrics.windowInsets.getInsets(types))
  }
}
