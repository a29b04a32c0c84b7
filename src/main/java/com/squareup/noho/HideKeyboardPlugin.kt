/*
 * Hides the soft keyboard whenever the row it is attached to loses focus. It draws nothing and
 * takes no space; detach clears the row so later focus callbacks do nothing.
 */
package com.squareup.noho

import android.graphics.Canvas
import android.graphics.Rect
import com.squareup.noho.NohoEditRow.DrawingInfo
import com.squareup.noho.NohoEditRow.PluginSize
import com.squareup.util.Views

internal class HideKeyboardPlugin : NohoEditRow.Plugin {
  private var editText: NohoEditRow? = null

  override val isClickable: Boolean = false

  override fun focusChanged() {
    // Hide the keyboard once the row has lost focus.
    editText?.takeIf { !it.isFocused }?.let { Views.hideSoftKeyboard(it) }
  }

  override fun attach(editText: NohoEditRow) {
    this.editText = editText
  }

  override fun detach(editText: NohoEditRow) {
    this.editText = null
  }

  override fun measure(editRect: Rect): PluginSize = INVISIBLE_SIZE

  override fun onDraw(
    canvas: Canvas,
    drawingInfo: DrawingInfo
  ) {
    // No-op.
  }
}
