/*
 * Converts between cursor pixel positions and hue, saturation and brightness values, and shows
 * typed hex text with a "#" prefix. Each calculate function passes one axis through
 * MathUtils.scaleBetweenRange, between pixel bounds and a ColorPickerDefaults range. The offset
 * functions run the opposite direction, so a cursor can be drawn at a stored value.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.IntOffset
import com.squareup.ui.market.core.components.defaults.ColorPickerDefaults
import com.squareup.ui.market.math.MathUtils
import java.util.Locale
import kotlin.math.roundToInt

public object MarketColorPicker {

  /**
   * Each picker kind is a singleton data object, so its equality and toString come from its name.
   */
  public interface ColorPicker {
    public data object Spectrum : ColorPicker
    public data object InputField : ColorPicker
    public data object SwatchGrid : ColorPicker
  }

  public const val HexColorStringLength: Int = 6
  public const val ColorHexPrefix: String = "#"

  /**
   * Matches each single character that is not a hex digit, so replacing matches with "" turns
   * "#a1-z" into "a1".
   */
  internal val MatchNonHexStringCharactersRegex = Regex("[^0-9a-fA-F]")

  public object Transformation : VisualTransformation {

    // Shifts every non-zero offset by one to account for the "#" prefix. Original 3 becomes
    // transformed 4, and transformed 1, just after "#", maps back to 0.
    private val offsetMapping = object : OffsetMapping {

      override fun originalToTransformed(offset: Int): Int {
        return if (offset > 0) offset + 1 else offset
      }

      override fun transformedToOriginal(offset: Int): Int {
        return if (offset > 0) offset - 1 else offset
      }
    }

    override fun filter(text: AnnotatedString): TransformedText {
      // Empty text keeps the identity mapping, so a lone "#" is never displayed. Otherwise
      // "ff00aa" displays as "#FF00AA".
      val annotatedText = if (text.text.isEmpty()) {
        TransformedText(text, OffsetMapping.Identity)
      } else {
        TransformedText(
          AnnotatedString(ColorHexPrefix + text.text.uppercase(Locale.ROOT)),
          offsetMapping
        )
      }
      return annotatedText
    }
  }

  /**
   * The left edge, x of 0, corresponds to the start of hueRange, and widthPx corresponds to its
   * end.
   */
  internal fun calculateHueFromCursorOffset(
    x: Float,
    widthPx: Float
  ): Float = MathUtils.scaleBetweenRange(
    x,
    0f,
    widthPx,
    ColorPickerDefaults.hueRange.start,
    ColorPickerDefaults.hueRange.endInclusive
  )

  /**
   * y is pinned to the vertical middle of the track, so a height of 40 gives 20.
   */
  internal fun calculateCursorOffsetFromHue(
    hue: Float,
    size: Size
  ): IntOffset = IntOffset(
    x = MathUtils.scaleBetweenRange(
      hue,
      ColorPickerDefaults.hueRange.start,
      ColorPickerDefaults.hueRange.endInclusive,
      0f,
      size.width
    ).roundToInt(),
    y = (size.height / 2).roundToInt()
  )

  /**
   * Scales x from 0..widthPx onto saturationRange.
   */
  internal fun calculateSaturationFromCursorOffset(
    x: Float,
    widthPx: Float
  ): Float = MathUtils.scaleBetweenRange(
    x,
    0f,
    widthPx,
    ColorPickerDefaults.saturationRange.start,
    ColorPickerDefaults.saturationRange.endInclusive
  )

  /**
   * The value is subtracted from 1, so brightness falls as y moves down toward the bottom edge.
   */
  internal fun calculateBrightnessFromCursorOffset(
    y: Float,
    heightPx: Float
  ): Float = 1f - MathUtils.scaleBetweenRange(
    y,
    0f,
    heightPx,
    ColorPickerDefaults.brightnessRange.start,
    ColorPickerDefaults.brightnessRange.endInclusive
  )

  /**
   * Saturation sets x. Brightness is subtracted from the height, so brighter values sit nearer the
   * top, which mirrors the brightness calculation.
   */
  internal fun calculateCursorOffsetFromSaturationBrightness(
    saturation: Float,
    brightness: Float,
    size: Size
  ): IntOffset = IntOffset(
    x = MathUtils.scaleBetweenRange(
      saturation,
      ColorPickerDefaults.saturationRange.start,
      ColorPickerDefaults.saturationRange.endInclusive,
      0f,
      size.width
    ).roundToInt(),
    y = (
      size.height - (MathUtils.scaleBetweenRange(
        brightness,
        ColorPickerDefaults.brightnessRange.start,
        ColorPickerDefaults.brightnessRange.endInclusive,
        0f,
        size.height
      ))
      ).roundToInt()
  )
}
