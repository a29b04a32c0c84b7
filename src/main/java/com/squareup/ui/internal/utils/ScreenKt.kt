/*
 * Entry points that pick the Screen implementation by SDK level and delegate to it; a new instance
 * is built on every call, so nothing is cached.
 */
@file:JvmName("ScreenKt")

package com.squareup.ui.internal.utils

import android.content.Context
import android.graphics.Rect
import android.os.Build

internal fun calculateUsableArea(
  context: Context,
  includeKeyboard: Boolean = false
): Rect {
  return screenFor(context).calculateUsableArea(includeKeyboard)
}

internal fun calculateTotalScreenArea(context: Context): Rect {
  return screenFor(context).calculateTotalArea()
}

private fun screenFor(context: Context): Screen {
  return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ScreenAPI31Plus(context)
  else ScreenAPIPre31(context)
}
