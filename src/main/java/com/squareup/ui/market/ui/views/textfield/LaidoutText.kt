package com.squareup.ui.market.ui.views.textfield

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import androidx.core.graphics.ColorUtils
import com.squareup.ui.market.ui.extensions.interpolate
import com.squareup.ui.market.ui.extensions.toPaint
import com.squareup.ui.utils.fonts.SquareTextAppearance
import kotlin.math.round

/**
 * Represents a [SquareTextAppearance] laid out to fit in a given [width]. If the
 * text set on the appearance exceeds the [width] it will automatically be wrapped
 * and shown on multiple lines.
 *
 * Also provides the ability to move and interpolate laid out text.
 */
@Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
data class LaidoutText(
  val lines: List<String>,
  var baselines: List<Float>,
  val rect: RectF,
  val paint: TextPaint,
  var lineHeight: Float
) {
  /**
   * The paint is built from the appearance and the line height is copied from it.
   */
  constructor(
    lines: List<String>,
    baselines: List<Float>,
    rect: RectF,
    appearance: SquareTextAppearance,
    context: Context
  ) : this(
    lines = lines,
    baselines = baselines,
    rect = rect,
    paint = appearance.toPaint(context),
    lineHeight = appearance.lineHeight
  )

  /**
   * Interpolates this laid out text between [start] and [end].
   */
  @Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
  fun interpolate(
    fraction: Float,
    start: LaidoutText,
    end: LaidoutText
  ) {
    // This mutates this instance in place. start and end are only read. blendARGB returns the
    // start color at 0 and the end color at 1.
    paint.color = ColorUtils.blendARGB(start.paint.color, end.paint.color, fraction)
    paint.textSize = interpolate(fraction, start.paint.textSize, end.paint.textSize)
    rect.interpolate(fraction, start.rect, end.rect)
    // zip stops at the shorter list, so baselines may end up fewer than lines.
    baselines = start.baselines.zip(end.baselines).map { (s, e) -> interpolate(fraction, s, e) }
    lineHeight = interpolate(fraction, start.lineHeight, end.lineHeight)
  }

  /**
   * Convenience method to [RectF.offsetTo] on the internal rect.
   */
  @Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
  fun moveTo(
    left: Float,
    top: Float
  ) {
    // offsetTo keeps the rect's width and height.
    rect.offsetTo(left, top)
  }

  /**
   * Move to the location of another [LaidoutText].
   */
  @Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
  fun moveTo(otherText: LaidoutText) {
    // This copies the full rect, so width and height change as well as the position.
    rect.set(otherText.rect)
  }

  /**
   * Re-creates this [LaidoutText] with the provided [appearance] to get the appropriate
   * y-offsets.
   */
  @Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
  fun resize(
    appearance: SquareTextAppearance,
    context: Context
  ): LaidoutText {
    // Baselines use the new appearance's paint metrics. The new appearance supplies the line height
    // and the returned paint.
    val newPaint = appearance.toPaint(context)
    val firstBaseline = LineHeights.firstBaselineFor(appearance.lineHeight, newPaint)
    val baselines = lines.indices.map { index ->
      firstBaseline + (index * appearance.lineHeight)
    }

    // For example, 2 lines at a line height of 20 give a height of 40, starting at the current
    // top.
    val totalHeight = lines.size * appearance.lineHeight

    return LaidoutText(
      lines = lines,
      baselines = baselines,
      rect = RectF(rect.left, rect.top, rect.right, rect.top + totalHeight),
      paint = newPaint,
      lineHeight = appearance.lineHeight
    )
  }

  /**
   * Draw this text using the provided [paint].
   *
   * [rect] is used to provide an [RectF.left] and [RectF.top] offset so that text
   * on the same line can be placed at different offsets. For example you could
   * move a label and left icon together for the same line.
   */
  @Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
  fun drawText(
    canvas: Canvas,
    paint: TextPaint = this.paint,
    rect: RectF = this.rect
  ) {
    // Baselines are relative to rect.top. Only as many lines as have a baseline are drawn.
    for ((line, baseline) in lines.zip(baselines)) {
      canvas.drawText(line, rect.left, rect.top + baseline, paint)
    }
  }

  companion object {
    /**
     * Creates a [LaidoutText] from a [SquareTextAppearance]. If the text doesn't fit within [width]
     * it will be truncated to span 2 lines, adding an ellipsis an the end.
     */
    @Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
    fun forText(
      width: Int,
      text: String,
      appearance: SquareTextAppearance,
      context: Context
    ): LaidoutText {
      val paint = appearance.toPaint(context)

      // At most 2 lines, ellipsized at the end, never hyphenated.
      val layout = staticLayoutFor(text, paint, width)

      val lines = (0 until layout.lineCount).map { lineNumber ->
        layout.text.subSequence(layout.getLineStart(lineNumber), layout.getLineEnd(lineNumber)).toString()
      }

      // Only the first baseline is rounded. With a first baseline of 15.4 and a line height of
      // 20.5, the baselines are 15 and 35.5.
      val firstBaseline = round(LineHeights.firstBaselineFor(appearance.lineHeight, paint))

      val yOffsets = (0 until layout.lineCount).map { index ->
        firstBaseline + (index * appearance.lineHeight)
      }

      // The rect starts at the origin and is one line height tall per laid-out line.
      return LaidoutText(
        lines = lines,
        baselines = yOffsets,
        rect = RectF(0f, 0f, width.toFloat(), appearance.lineHeight * lines.size),
        appearance = appearance,
        context = context
      )
    }

    private fun staticLayoutFor(
      text: String,
      paint: TextPaint,
      width: Int
    ): StaticLayout = staticLayoutForV23(text, paint, width)

    /**
     * StaticLayout.Builder is only available from API 23.
     */
    private fun staticLayoutForV23(
      text: String,
      paint: TextPaint,
      width: Int
    ): StaticLayout = StaticLayout.Builder.obtain(text, 0, text.length, paint, width)
      .setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_NONE)
      .setBreakStrategy(Layout.BREAK_STRATEGY_HIGH_QUALITY)
      .setEllipsize(TextUtils.TruncateAt.END)
      .setMaxLines(2)
      .build()

    /**
     * Formats the text with the provided parameters.
     *
     * [includePad] allows for the font padding above and below to be included in the
     * height calculation.
     *
     * [spacingMultiplier] and [spacingAdd] we use defaults on, but this could be changed
     * for example to include line spacing below.
     */
    private fun staticLayoutForPreV23(
      text: String,
      paint: TextPaint,
      width: Int
    ) = StaticLayout(
      text,
      0,
      text.length,
      paint,
      width,
      Layout.Alignment.ALIGN_NORMAL,
      1.0f /* spacingMult */,
      0.0f /* spacingAdd */,
      true /* includePad */,
      TextUtils.TruncateAt.END,
      Int.MAX_VALUE
    )
  }
}
