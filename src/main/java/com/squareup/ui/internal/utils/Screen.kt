/*
 * Computes screen rectangles in pixels for a context. Subclasses supply the real display bounds
 * and the system insets, and each public method falls back to the resources' display metrics when
 * no bounds are available.
 */
package com.squareup.ui.internal.utils

import android.content.Context
import android.graphics.Rect
import androidx.core.graphics.Insets

/**
 * We have implementations for Android versions having compatible API versions available.
 * Pre Android API 31 and From Android API 31
 */
internal abstract class Screen(
  protected val context: Context
) {
  fun calculateUsableArea(includeKeyboard: Boolean): Rect {
    val totalScreenArea = calculateTotalAreaOrNull()
      ?: return calculateTotalScreenAreaWithDefaultMetrics(context)

    // Missing insets leave the full area unchanged.
    val systemBars = calculateInsetsOrNull(includeKeyboard) ?: return totalScreenArea

    // Insets shrink each side, e.g. a 1080x2400 area with top 63 and bottom 126 gives Rect(0, 63,
    // 1080, 2274).
    return Rect().apply {
      left = totalScreenArea.left + systemBars.left
      top = totalScreenArea.top + systemBars.top
      right = totalScreenArea.right - systemBars.right
      bottom = totalScreenArea.bottom - systemBars.bottom
    }
  }

  fun calculateTotalArea(): Rect {
    return calculateTotalAreaOrNull() ?: calculateTotalScreenAreaWithDefaultMetrics(context)
  }

  protected abstract fun calculateTotalAreaOrNull(): Rect?
  protected abstract fun calculateInsetsOrNull(includeKeyboard: Boolean): Insets?

  private fun calculateTotalScreenAreaWithDefaultMetrics(context: Context): Rect {
    val displayMetrics = context.resources.displayMetrics
    return Rect().apply {
      left = 0
      top = 0
      right = displayMetrics.widthPixels
      bottom = displayMetrics.heightPixels
    }
  }
}
