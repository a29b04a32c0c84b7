/*
 * Draws a short note on the same line as an edit row's text, just after the typed characters,
 * without reserving any space in the row's layout. The row is supplied through attach, and each
 * change to note invalidates it so onDraw runs again with the new string.
 */
package com.squareup.noho

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.text.TextUtils
import android.text.TextUtils.TruncateAt.END
import androidx.annotation.StyleRes
import com.squareup.sdk.mobilepayments.builder.R
import kotlin.properties.Delegates.observable

internal class NotePlugin(
  context: Context,
  @param:StyleRes appearanceId: Int,
  initialNote: String
) : NohoEditRow.Plugin {

  internal var editText: NohoEditRow? = null
  private val notePaddingLeft = context.resources.getDimensionPixelOffset(R.dimen.noho_edit_note_margin_before)

  private val paint = context.createTextPaintFromTextAppearance(appearanceId)

  var note: String by observable(initialNote) { _, _, _ -> editText?.invalidate() }

  override fun attach(editText: NohoEditRow) {
    this.editText = editText
  }

  /**
   * Zero width and height on the END side, so the note overlaps the text area instead of shrinking
   * it.
   */
  override fun measure(editRect: Rect): NohoEditRow.PluginSize =
      NohoEditRow.PluginSize(NohoEditRow.Side.END, 0, 0)

  override fun onDraw(
    canvas: Canvas,
    drawingInfo: NohoEditRow.DrawingInfo
  ) {
    // Nothing is drawn before attach has supplied a row.
    val editText = editText ?: return
    val editPaint = editText.paint
    // Measured with the row's own paint so the note follows the end of the text as it is typed.
    val actualTextWidth = editPaint.textWidth(editText.text.toString())
    val noteStart =
      drawingInfo.textRect.left + actualTextWidth + notePaddingLeft

    // Example: a textRect from 10 to 200, text 100 wide and padding 8 put the note at 118 with 82
    // pixels left; a wider note is cut with an ellipsis.
    val maxNoteWidth = drawingInfo.textRect.right - noteStart

    canvas.drawTextCenteredAt(
        if (paint.textWidth(note) <= maxNoteWidth) note
        else TextUtils.ellipsize(note, paint, maxNoteWidth.toFloat(), END).toString(),
        noteStart.toFloat(),
        drawingInfo.textRect.exactCenterY(),
        paint
    )
  }

  override val isClickable: Boolean
    get() = false
}
