package com.squareup.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.text.TextPaint
import android.text.TextUtils
import androidx.annotation.StyleRes

import com.squareup.noho.NohoEditRow
import com.squareup.noho.createTextPaintFromTextAppearance
import com.squareup.noho.drawTextCenteredAt
import com.squareup.text.EmptyTextWatcher

import kotlin.math.max

/**
 * Plugin to add non editable suffix text to a NohoEditRow.
 */
class SuffixPlugin @JvmOverloads constructor(
  context: Context,
  var text: String = "",
  @StyleRes val textAppearanceId: Int,
  @StyleRes val hintTextAppearanceId: Int
) : NohoEditRow.Plugin {
  private val textPaint = context.createTextPaintFromTextAppearance(textAppearanceId)
  private val hintTextPaint = context.createTextPaintFromTextAppearance(hintTextAppearanceId)

  /**
   * The hint appearance is used while the row is empty, so the suffix style follows whether the
   * user has typed.
   */
  private val paint: TextPaint
    get() = if (editText.text.isNullOrEmpty()) hintTextPaint else textPaint

  @StyleRes
  fun getCurrentSuffixTextAppearanceId() = if (paint == textPaint) textAppearanceId else hintTextAppearanceId

  private lateinit var editText: NohoEditRow

  /**
   * The text we will indeed draw; may differ from [text] if the latter had
   * to be ellipsized to fit the available width.
   */
  private var displayText = text
  /**
   * Set in measure and reused by onDraw to right-align the suffix against the total rect.
   */
  private var displayTextWidth: Float = 0f

  override fun attach(editText: NohoEditRow) {
    this.editText = editText

    editText.addTextChangedListener(watcher)
  }

  override fun measure(editRect: Rect): NohoEditRow.PluginSize {
    // Figure out how much space we have available.
    val editableWidth = editRect.width() - editText.originalPaddingLeft - editText.originalPaddingRight
    val hint = if (editText.text.isNullOrEmpty()) editText.hint else editText.text
    // Width taken by the current text, or by the hint when empty, is subtracted first so the
    // suffix never covers it.
    val suffixMinimumWidth = editText.paint.measureText(hint?.toString() ?: "")
    val availableWidth = editableWidth - suffixMinimumWidth

    // Prefer the full text when possible.
    displayText = when {
      // If the full suffix does not fit, it is ellipsized at the end, for example "percent"
      // becoming "perc…".
      paint.measureText(text) <= availableWidth -> text
      else -> TextUtils.ellipsize(text, paint, availableWidth, TextUtils.TruncateAt.END).toString()
    }

    // Use the wider text appearance to measure the space we need.
    displayTextWidth = max(hintTextPaint.measureText(displayText), textPaint.measureText(displayText))

    return NohoEditRow.PluginSize(NohoEditRow.Side.END, displayTextWidth.toInt(), 0)
  }

  override val isClickable: Boolean get() {
    return false
  }

  override fun onDraw(
    canvas: Canvas,
    drawingInfo: NohoEditRow.DrawingInfo
  ) {
    canvas.drawTextCenteredAt(
        displayText,
        drawingInfo.totalRect.right - displayTextWidth, drawingInfo.pluginRect.exactCenterY(),
        paint
    )
  }

  private val watcher = object : EmptyTextWatcher() {
    override fun beforeTextChanged(
      s: CharSequence,
      start: Int,
      count: Int,
      after: Int
    ) {
      // Text edits change both the paint in use and the space left, so drawing info must be
      // recomputed.
      editText.invalidateDrawingInfo()
    }
  }
}
