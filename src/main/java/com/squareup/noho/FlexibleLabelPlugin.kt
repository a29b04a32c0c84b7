/*
 * Draws a text label at the start of a NohoEditRow and shortens it with an ellipsis so it never
 * takes more than a set share of the row or crowds out the entered text or hint. attach aligns the
 * row's text to the end and registers a watcher so every edit invalidates drawing info. measure
 * then recomputes the cached displayText, and onDraw paints that string. The paint is built lazily
 * from appearanceId and cleared when the appearance changes, so attach must run before measure or
 * onDraw.
 */
package com.squareup.noho

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.text.Editable
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import com.squareup.noho.NohoEditRow.DrawingInfo
import com.squareup.noho.NohoEditRow.PluginSize
import com.squareup.sdk.mobilepayments.builder.R
import kotlin.math.min

class FlexibleLabelPlugin(
  context: Context,
  text: String,
  appearanceId: Int,
  private val maxWidthPercentage: Float
) : NohoEditRow.Plugin {
  var text: String = text
    set(value) {
      // Only a real change forces re-layout and redraw, so that measure re-ellipsizes the new
      // text.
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
        // Dropping the paint makes the getter rebuild it from the new appearance on next use; no
        // redraw is requested here.
        paint = null
      }
    }

  private val marginWithText =
    context.resources.getDimensionPixelOffset(R.dimen.noho_edit_label_margin_with_text)

  private val watcher = object : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(
      s: CharSequence?,
      start: Int,
      count: Int,
      after: Int
    ) {
      // Invalidating on every edit makes the next measure recompute the room left beside the new
      // content.
      editText?.invalidateDrawingInfo()
    }

    override fun onTextChanged(
      s: CharSequence?,
      start: Int,
      before: Int,
      count: Int
    ) {
    }
  }

  private var displayText = ""
  private var editText: NohoEditRow? = null
  private var paint: TextPaint? = null
    get() {
      if (field == null) {
        // Needs a prior attach; before it, editText is null and this throws.
        field = editText!!.context.createTextPaintFromTextAppearance(appearanceId)
      }
      return field
    }

  override val isClickable = false

  override fun attach(editText: NohoEditRow) {
    this.editText = editText
    editText.alignment = NohoEditRow.Side.END
    editText.addTextChangedListener(watcher)
  }

  override fun detach(editText: NohoEditRow) {
    editText.removeTextChangedListener(watcher)
    super.detach(editText)
  }

  override fun measure(editRect: Rect): PluginSize {
    val editText = this.editText!!
    val paint = this.paint!!
    val availableEditRowWidth = editRect.width() -
        editText.originalPaddingLeft -
        editText.originalPaddingRight - marginWithText
    // For example, a 1000 px rect with 20 px paddings and a 16 px margin leaves 944 px, and a 0.5
    // share caps the label at 472 px.
    val availableLabelWidth = (availableEditRowWidth * maxWidthPercentage).toInt()
    // Leave room for the entered text, or for the hint while the row is empty.
    val editText2 = editText.text
        .let { if (it.isNullOrEmpty()) editText.hint else editText.text }
        .let { it?.toString().orEmpty() }
    // The label gets the smaller of its capped share and what the typed text or hint leaves over;
    // with 944 px available and 600 px of typed text, it gets min(472, 344) = 344 px.
    val availableTextWidth =
      min(
          availableLabelWidth,
          availableEditRowWidth -
              editText.paint.textWidth(
                  editText2
              )
      )
    displayText = if (paint.textWidth(text) <= availableTextWidth) text
    else TextUtils.ellipsize(text, paint, availableTextWidth.toFloat(), TextUtils.TruncateAt.END)
        .toString()
    // Reports zero width with the margin after it, so the label claims no layout space of its own
    // and is drawn from pluginRect.left.
    return PluginSize(NohoEditRow.Side.START, 0, marginWithText)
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
