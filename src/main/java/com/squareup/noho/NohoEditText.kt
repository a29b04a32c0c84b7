/*
 * Extends an EditText so it paints a label in a left column and, when the alignment attribute is
 * 0, an optional note after the typed text. Label changes and every layout pass rerun one routine
 * that sets gravity and pushes the left padding past the label. onDraw paints the border edges
 * first, then the label and note, then the editor's own text. Showing the keyboard is deferred
 * through a flag until the view holds focus and its window has window focus.
 */
package com.squareup.noho

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorInt
import com.squareup.marketfont.MarketFont
import com.squareup.marketfont.MarketTypeface
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.widgets.SelectableEditText

/**
 * Noho View that extends an EditText with convenient support for showing a label,
 * appearing on the left hand side of the view.
 */
class NohoEditText @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?,
  defStyleAttr: Int = R.attr.nohoEditTextStyle
) : SelectableEditText(context, attrs, defStyleAttr) {

  private val canvasBounds = Rect()
  private val textBounds = Rect()
  @ColorInt private val labelColor: Int
  @ColorInt private val noteColor: Int
  private val labelPaint: TextPaint
  /**
   * Null unless textAlignmentInt is 0, and this null check is what gates note drawing in onDraw.
   */
  private val notePaint: TextPaint?
  private val edgeController: NohoEdgeController
  private var labelText: String?
  private val labelLayoutWeight: Float
  /**
   * Holds the left padding from construction, before label padding replaces it. It is used to
   * restore padding when the label is cleared and to inset the drawn label.
   */
  private val textLeftInset: Int
  /**
   * 0 aligns the text to START and allows a note. Any other value, including the default 1, aligns
   * to END.
   */
  private val textAlignmentInt: Int
  private val labelPaddingRight: Int
  /**
   * When true, the left padding follows the measured label width instead of the percentage column.
   */
  private val fillAvailableArea: Boolean
  private var showKeyboardDelayed = false
  private var noteText: String? = null

  @get:SuppressWarnings("ReferenceGetter")
  var label: CharSequence?
    @SuppressWarnings("ReferenceSetter")
    set(label) {
      labelText = label?.toString()
      setUpGravityAndPaddingAccordingToLabelText()
    }
    get() {
      return labelText
    }

  init {
    val a = context.obtainStyledAttributes(
        attrs, R.styleable.NohoEditText, defStyleAttr, 0
    )
    labelText = a.getString(R.styleable.NohoEditText_sqLabelText)
    labelLayoutWeight = a.getFloat(R.styleable.NohoEditText_sqLabelLayoutWeight, 75f)
    textAlignmentInt = a.getInteger(R.styleable.NohoEditText_sqTextAlignment, 1)
    labelColor = a.getColor(R.styleable.NohoEditText_sqLabelColor, context.resources.getColor(R.color.noho_text_body))
    noteColor = a.getColor(R.styleable.NohoEditText_sqNoteColor, context.resources.getColor(R.color.noho_text_hint))
    labelPaint = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.SUBPIXEL_TEXT_FLAG)
    labelPaint.textSize = textSize
    labelPaint.typeface = MarketTypeface.getTypeface(context, MarketFont.Weight.MEDIUM)
    labelPaint.textAlign = Paint.Align.LEFT
    labelPaint.style = Paint.Style.FILL
    labelPaint.color = labelColor
    textLeftInset = paddingLeft
    fillAvailableArea = a.getBoolean(R.styleable.NohoEditText_sqFillAvailableArea, false)
    labelPaddingRight = context.resources.getDimensionPixelSize(
        R.dimen.responsive_16_20_24
    )

    // The note paint is created only for alignment 0, and the note setter throws for any other
    // alignment.
    notePaint = if (textAlignmentInt == 0) {
      TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.SUBPIXEL_TEXT_FLAG).apply {
        textSize = this@NohoEditText.textSize
        typeface = MarketTypeface.getTypeface(context, MarketFont.Weight.REGULAR)
        textAlign = Paint.Align.LEFT
        style = Paint.Style.FILL
        color = noteColor
      }
    } else {
      null
    }

    a.recycle()

    // Created after recycle because the controller reads the attributes itself.
    edgeController = NohoEdgeController(this, attrs, defStyleAttr, 0)
    // Lets the view take focus while in touch mode.
    isFocusableInTouchMode = true
  }

  var note: CharSequence?
    get() = noteText
    set(note) {
      if (textAlignmentInt != 0) {
        throw IllegalStateException("Note can only be set when textAlignment==left")
      }
      this.noteText = note?.toString()
      invalidate()
    }

  override fun onLayout(
    changed: Boolean,
    left: Int,
    top: Int,
    right: Int,
    bottom: Int
  ) {
    super.onLayout(changed, left, top, right, bottom)
    // The percentage padding depends on width, which is 0 before the first layout, so it must be
    // recomputed here.
    setUpGravityAndPaddingAccordingToLabelText()
  }

  fun setBorderEdges(edges: Int) {
    edgeController.setBorderEdges(edges)
  }

  override fun onDraw(canvas: Canvas) {
    edgeController.onDraw(canvas)

    val labelText = this.labelText
    // For example, width 400, weight 75, inset 16 and padding 16 give 300 − 16 − 16 = 268 px for
    // the label.
    if (!labelText.isNullOrBlank()) {
      // Label width = labelLayoutWeight percent of the view width, minus left inset and label padding.
      val labelWidthPx = (width * labelLayoutWeight / 100).toInt() - textLeftInset -
          resources.getDimensionPixelSize(R.dimen.responsive_16_20_24)

      canvas.getClipBounds(canvasBounds) // ignore padding we apply for centering

      drawTextCenteredVertically(
          canvas,
          textBounds,
          labelPaint,
          labelText,
          leftX = (canvasBounds.left + textLeftInset).toFloat(),
          centerY = (height / 2).toFloat(),
          textMaxWidth = labelWidthPx
      )
    }

    // The note text, only shown when textAlignmentInt == 0 (left)
    if (notePaint != null && noteText?.isNotBlank() == true) {
      // The note starts just after the typed text. With padding 300, text width 50 and gap 12, it
      // starts at 362 and is clipped at width minus right padding.
      val noteTextPadding = context.resources.getDimensionPixelSize(R.dimen.noho_gap_12)
      val text = text!!.toString()
      // This measures with the editor's own paint, not notePaint, and fills textBounds, which the
      // draw helper then overwrites.
      paint.getTextBounds(text, 0, text.length, textBounds)
      val left = paddingLeft + textBounds.width() + noteTextPadding
      val right = width - paddingRight
      drawTextCenteredVertically(
          canvas,
          textBounds,
          notePaint,
          noteText!!,
          leftX = left.toFloat(),
          centerY = (height / 2).toFloat(),
          textMaxWidth = right - left
      )
    }

    // The editor's text and cursor are drawn last, so they paint over the label and note.
    super.onDraw(canvas)
  }

  /**
   * Finds the start offset for an individual point.
   * Returns 0 if the position of the point is not valid for the text.
   */
  override fun getOffsetForPosition(
    pointX: Float,
    pointY: Float
  ): Int {
    val result = super.getOffsetForPosition(pointX, pointY)

    // The superclass returns -1 when the point maps to no offset, and that case becomes offset 0.
    return if (result == -1) {
      0
    } else {
      result
    }
  }

  override fun requestRectangleOnScreen(
    rectangle: Rect,
    immediate: Boolean
  ): Boolean {
    adjustRect(rectangle)
    return super.requestRectangleOnScreen(rectangle, immediate)
  }

  override fun getFocusedRect(r: Rect) {
    super.getFocusedRect(r)
    adjustRect(r)
  }

  /**
   * Both requestRectangleOnScreen and getFocusedRect pass through here, so scrolling parents see
   * the same bottom edge.
   */
  private fun adjustRect(rectangle: Rect) {
    // Extends the rect 3 pixels past the view's height to leave a small margin when scrolling.
    rectangle.bottom = height + 3
  }

  private fun setUpGravityAndPaddingAccordingToLabelText() {
    if (!labelText.isNullOrBlank()) {
      // With a label, the typed text is vertically centered and aligned to START or END according
      // to textAlignmentInt.
      var gravity = Gravity.CENTER_VERTICAL or if (textAlignmentInt == 0) Gravity.START else Gravity.END
      setGravity(gravity)
      // For example, inset 16 and a label 80 px wide give 16·2 + 80 = 112 px of left padding. The
      // percentage branch gives 0 until the view has a width.
      val leftPadding = if (fillAvailableArea) {
        textLeftInset * 2 + calculateLabelWidth()
      } else {
        (width * labelLayoutWeight / 100).toInt()
      }
      setPadding(leftPadding, paddingTop, paddingRight, paddingBottom)
    } else {
      // Without a label, the text returns to START and the left padding returns to the value
      // captured at construction.
      setGravity(Gravity.CENTER_VERTICAL or Gravity.START)
      setPadding(textLeftInset, paddingTop, paddingRight, paddingBottom)
    }
  }

  private fun calculateLabelWidth(): Int {
    val rect = Rect()
    // The `!!` relies on the caller having checked that labelText is non-blank, and the only call
    // sits inside that branch.
    val labelText = this.labelText!!
    labelPaint.getTextBounds(labelText, 0, labelText.length, rect)
    return rect.width()
  }

  /**
   * Requests focus and launches the keyboard.
   *
   * To successfully launch the keyboard, need to watch for changes to application focus then
   * attempt to launch the keyboard.
   */
  override fun focusAndShowKeyboard() {
    requestFocus()
    // The flag is set before the attempt, so if the window lacks focus now, onWindowFocusChanged
    // retries later.
    showKeyboardDelayed = true
    maybeShowKeyboard()
  }

  override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
    super.onWindowFocusChanged(hasWindowFocus)
    maybeShowKeyboard()
  }

  private fun maybeShowKeyboard() {
    // The flag is cleared once the window has focus even when this view is not focused, so such a
    // request is dropped and not retried.
    if (showKeyboardDelayed && hasWindowFocus()) {
      if (isFocused) {
        // Posting to the main looper runs showSoftInput after the current focus handling finishes.
        Handler(Looper.getMainLooper()).post {
          val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
          imm.showSoftInput(this@NohoEditText, InputMethodManager.SHOW_IMPLICIT)
        }
      }
      showKeyboardDelayed = false
    }
  }

  companion object {
    /**
     * Because [Canvas.drawText] uses the baseline as the y point, this draws the text vertically
     * centered on [centerY], ellipsized to [textMaxWidth].
     */
    private fun drawTextCenteredVertically(
      canvas: Canvas,
      textBounds: Rect,
      paint: TextPaint,
      text: String,
      leftX: Float,
      centerY: Float,
      textMaxWidth: Int
    ) {
      // A non-positive width draws nothing, which happens when the label column is narrower than
      // its inset plus padding.
      if (textMaxWidth <= 0) return

      val str =
          TextUtils.ellipsize(text, paint, textMaxWidth.toFloat(), TextUtils.TruncateAt.END) as String

      paint.getTextBounds(
          str,
          0,
          str.length,
          textBounds
      )

      // The baseline is centerY minus the bounds' center. For bounds from −20 to 4, exactCenterY
      // is −8, so the baseline sits at centerY + 8.
      canvas.drawText(
          str,
          leftX,
          centerY - textBounds.exactCenterY(),
          paint
      )
    }
  }
}
