package com.squareup.qrcodegenerator

import android.graphics.Color
import androidx.annotation.ColorInt
import com.squareup.qrcodegenerator.custom.Logo
import kotlin.jvm.JvmStatic

/**
 * Describes properties that a generated QR code will have.
 *
 * @property size The length of the sides of the QR code.
 * @property marginSize The thickness of the margin around the QR code.
 * @property backgroundColor A 32 bit ARGB color integer for the background. Defaults to transparent.
 * @property foregroundColor A 32 bit ARGB color int for the QR code foreground data.
 * @property logo Encoded image data for a logo that will be overlaid in the QR code center.
 * @property dataBitsAppearance The appearance of the foreground QR code bits.
 * @property errorCorrection Specifies the ratio of the QR code code words to use for Reed-Solomon error correction.
 */
public data class QrCodeProperties
/**
 * Sizes are unsigned so a negative length or margin cannot be expressed. Data class equality
 * matters because QrCodeWorker compares appearances that hold these properties.
 */
constructor(
  val size: UInt,
  val marginSize: UInt = 0u,
  @ColorInt
  val backgroundColor: Int = Color.TRANSPARENT,
  @ColorInt
  val foregroundColor: Int = Color.BLACK,
  val logo: Logo? = null,
  val dataBitsAppearance: DataBitsAppearance = DataBitsAppearance.STANDARD,
  val errorCorrection: ErrorCorrection = ErrorCorrection.Q
) {

  /**
   * Creates a QR code properties, making conversions as needed.
   */
  public companion object {
    /**
     * Int-based entry point with the same defaults as the constructor. toUInt reinterprets the
     * bits rather than checking the range, so a negative value wraps. For example, -1 becomes
     * 4294967295 and is not rejected.
     */
    @JvmStatic
    public fun create(
      size: Int,
      marginSize: Int = 0,
      backgroundColor: Int = Color.TRANSPARENT,
      foregroundColor: Int = Color.BLACK,
      logo: Logo? = null,
      dataBitsAppearance: DataBitsAppearance = DataBitsAppearance.STANDARD,
      errorCorrection: ErrorCorrection = ErrorCorrection.Q
    ) =
      QrCodeProperties(
        size = size.toUInt(),
        marginSize = marginSize.toUInt(),
        backgroundColor = backgroundColor,
        foregroundColor = foregroundColor,
        logo = logo,
        dataBitsAppearance = dataBitsAppearance,
        errorCorrection = errorCorrection
      )
  }
}
