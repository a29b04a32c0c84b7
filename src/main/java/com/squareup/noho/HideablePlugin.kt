/*
 * Gates the delegate's measure, draw and click on visible, while attach, detach, description and
 * isClickable always pass straight through.
 */
package com.squareup.noho

import android.graphics.Canvas
import android.graphics.Rect
import com.squareup.noho.NohoEditRow.DrawingInfo
import com.squareup.noho.NohoEditRow.PluginSize
import kotlin.properties.Delegates

/**
 * A wrapping plugin that toggles the visibility of its delegate plugin,
 * including its measurement, drawing and click behavior.
 */
open class HideablePlugin(
  val delegate: NohoEditRow.Plugin,
  startsVisible: Boolean = true
) : NohoEditRow.Plugin {
  /**
   * Only an actual change invalidates drawing info; changing visible before attach throws, because
   * edit is still uninitialized.
   */
  var visible by Delegates.observable(startsVisible) { _, old, new ->
    if (old != new) {
      edit.invalidateDrawingInfo()
    }
  }

  protected lateinit var edit: NohoEditRow

  override fun attach(editText: NohoEditRow) {
    edit = editText
    delegate.attach(editText)
  }

  override fun detach(editText: NohoEditRow) {
    delegate.detach(editText)
  }

  override fun measure(editRect: Rect): PluginSize =
    if (visible) delegate.measure(editRect) else INVISIBLE_SIZE

  override fun onDraw(
    canvas: Canvas,
    drawingInfo: DrawingInfo
  ) {
    if (visible) {
      delegate.onDraw(canvas, drawingInfo)
    }
  }

  override val isClickable: Boolean
    get() = delegate.isClickable

  override fun description(editDescription: CharSequence): String =
    delegate.description(editDescription)

  /**
   * While hidden, the click is reported as handled and the delegate is never called.
   */
  override fun onClick(): Boolean = if (visible) delegate.onClick() else true
}
