/*
 * Wraps an IconPlugin and passes clickability, measuring and drawing through to it. Before each
 * draw, it moves the icon vertically so it sits on the attached edit row's text baseline.
 */
package com.squareup.configure.item

import android.graphics.Canvas
import android.graphics.Rect
import com.squareup.noho.IconPlugin
import com.squareup.noho.NohoEditRow
import com.squareup.noho.NohoEditRow.DrawingInfo
import com.squareup.noho.NohoEditRow.Plugin
import com.squareup.noho.NohoEditRow.PluginSize

/**
 * Bottom-aligns the plugin with the EditRow's baseline.
 */
internal class BaselineAlignmentPlugin(
  private val iconPlugin: IconPlugin
) : Plugin {

  override val isClickable: Boolean = iconPlugin.isClickable
  /**
   * attach sets this field and onDraw reads it, so drawing before attach throws because the
   * property is lateinit.
   */
  private lateinit var editText: NohoEditRow

  override fun attach(editText: NohoEditRow) {
    this.editText = editText
  }

  override fun measure(editRect: Rect): PluginSize = iconPlugin.measure(editRect)

  override fun onDraw(canvas: Canvas, drawingInfo: DrawingInfo) {
    drawingInfo.pluginRect.bottom = editText.baseline
    // For example, a baseline of 40 and an icon 24 high give a rect from 16 to 40; left and right
    // are left as they were.
    drawingInfo.pluginRect.top = drawingInfo.pluginRect.bottom -
        iconPlugin.drawable.intrinsicHeight

    iconPlugin.onDraw(canvas, drawingInfo)
  }
}
