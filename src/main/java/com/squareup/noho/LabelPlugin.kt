/*
 * Draws a text label at the start of a NohoEditRow, shown in full or ellipsized to a share of the
 * row's inner width. measure picks displayText and the reported width, and onDraw paints that
 * cached text. The paint is built lazily from appearanceId, so attach must come before measure or
 * onDraw.
 */
package com.squareup.noho

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.text.TextPaint
import android.text.TextUtils
import com.squareup.noho.NohoEditRow.DrawingInfo
import com.squareup.noho.NohoEditRow.PluginSize
import com.squareup.noho.NohoEditRow.Side
import com.squareup.sdk.mobilepayments.builder.R

class LabelPlugin(
  context: Context,
  text: String,
  appearanceId: Int,
  private val maxWidthPercentage: Float = 0F
) : NohoEditRow.Plugin {

  var text: String = text
    set(value) {
      if (field != value) {
        field = value
        editText?.invalidateDrawingInfo()
        editText?.invalidate()
      }
    }

  var appearanceId: Int = appearanceId
    set(value) {
      if (field != value) {
        field = value
        paint = null
      }
    }

  private val marginWithText =
    context.resources.getDimensionPixelOffset(R.dimen.noho_edit_label_margin_with_text)

  private var displayText = ""
  private var editText: NohoEditRow? = null
  private var paint: TextPaint? = null
    get() {
      if (field == null) {
        field = editText!!.context.createTextPaintFromTextAppearance(appearanceId)
      }
      return field
    }

  /**
   * A share of 0, the default, means no cap: the label is always shown in full.
   */
  private fun noMaxPercentage() = maxWidthPercentage == 0F

  override val isClickable = false

  override fun attach(editText: NohoEditRow) {
    this.editText = editText
  }

  override fun measure(editRect: Rect): PluginSize {
    val editText = this.editText!!
    val paint = this.paint!!

    // For example, a 1000 px rect with 20 px paddings and a 16 px margin at a 0.3 share gives (944
    // * 0.3).toInt() = 283 px; with no cap this is 0 and goes unused.
    val availableWidth = ((editRect.width() -
        editText.originalPaddingLeft -
        editText.originalPaddingRight -
      marginWithText) * maxWidthPercentage).toInt()

    if (noMaxPercentage()) {
      displayText = text
    } else {
      displayText = if (paint.textWidth(text) <= availableWidth) {
        text
      } else {
        TextUtils.ellipsize(text, paint, availableWidth.toFloat(), TextUtils.TruncateAt.END).toString()
      }
    }

    // With start alignment and a cap, the label reports the whole capped width even when its text
    // is shorter; otherwise it reports the width of the text actually drawn.
    val width = if (editText.alignment == Side.START && !noMaxPercentage()) {
      availableWidth
    } else {
      paint.textWidth(displayText)
    }

    // The row's original left padding serves as the margin before the label.
    return PluginSize(Side.START, width, editText.originalPaddingLeft)

  }

  override fun onDraw(
    canvas: Canvas,
    drawingInfo: DrawingInfo
  ) {
    canvas.drawTextCenteredAt(
        displayText, drawingInfo.pluginRect.left.toFloat(),
        drawingInfo.pluginRect.exactCenterY(), paint!!
    )
  }
}
