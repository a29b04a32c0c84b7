/*
 * Wraps one packed ARGB Int and derives from it the RGB channels, lazily computed HSV components
 * and an RGB-only hex string. Colors are built from Int, Long, parsed strings, HSV values or color
 * models. The extension functions rewrite only the alpha byte, either to an absolute level or by
 * scaling the current alpha.
 */
package com.squareup.ui.market.core.graphics

import android.content.Context
import android.graphics.Color
import com.squareup.ui.model.resources.ColorModel
import com.squareup.ui.model.resources.FixedColorListModel
import com.squareup.ui.model.resources.FixedColorModel
import com.squareup.ui.model.resources.ResourceColor
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Holder class for colors, provides convenience accessors for HSV components and hex formatting.
 */
data class MarketColor(val hex: Int) {
  /**
   * The Long overload accepts literals such as 0xFFFFFFFF that exceed Int range, and toInt keeps
   * their low 32 bits.
   */
  constructor(hex: Long) : this(hex.toInt())

  constructor(colorString: String) : this(Color.parseColor(colorString))

  companion object {
    val BLACK: MarketColor = MarketColor(0xFF000000)
    val BLUE: MarketColor = MarketColor(0xFF0000FF)
    val TRANSPARENT: MarketColor = MarketColor(0x00000000)
    val WHITE: MarketColor = MarketColor(0xFFFFFFFF)

    // Without a Context only fixed colors can be resolved, and a color list gives its default
    // color. A resource color or any other model throws IllegalArgumentException.
    fun fromColorModel(
      colorModel: ColorModel
    ): MarketColor = when (colorModel) {
      is FixedColorModel -> MarketColor(colorModel.color)
      is FixedColorListModel -> MarketColor(colorModel.colorList.defaultColor)
      is ResourceColor -> throw IllegalArgumentException(
        "Unsupported ColorModel: $colorModel. Context required to fetch from resources."
      )
      else -> throw IllegalArgumentException("Unsupported ColorModel: $colorModel")
    }

    fun fromColorModal(colorModel: ColorModel, context: Context): MarketColor {
      return MarketColor(hex = colorModel.toColor(context))
    }

    fun fromHsv(hue: Float, saturation: Float, value: Float): MarketColor {
      return MarketColor(Color.HSVToColor(floatArrayOf(hue, saturation, value)))
    }

    private const val HexStringFormat = "#%06X"
  }

  internal val red: Int get() = Color.red(hex)
  internal val green: Int get() = Color.green(hex)
  internal val blue: Int get() = Color.blue(hex)

  /**
   * HSV is computed once, on the first read of hue, saturation or value. Hue is in degrees from 0
   * to 360, and the other two run from 0 to 1.
   */
  private val hsv: ImmutableList<Float> by lazy {
    val hsv = FloatArray(3)
    Color.RGBToHSV(red, green, blue, hsv)
    persistentListOf(*hsv.toTypedArray())
  }
  val hue: Float get() = hsv[0]
  val saturation: Float get() = hsv[1]
  val value: Float get() = hsv[2]
  val brightness: Float get() = value

  /**
   * The alpha byte is masked off, so 0x80FF0000 formats as #FF0000.
   */
  val hexString: String get() = HexStringFormat.format(hex and 0x00FFFFFF)
}

/**
 * The new alpha is truncated, not rounded, so 0.5 becomes (0.5 * 255).toInt() = 127, that is 0x7F.
 */
internal fun MarketColor.withAlpha(newAlpha: Float): MarketColor {
  require(newAlpha in 0f..1f) { "Alpha value must be between 0.0 and 1.0!" }

  // The following effectively clears the first 8 bits and overrides them with the new alpha values.
  val value = (hex and 0x00FFFFFF) or ((newAlpha * 255).toInt() shl 24)

  return MarketColor(hex = value)
}

internal fun MarketColor.scaleOpacity(factor: Float): MarketColor {
  // This multiplies the current alpha. An opaque color with factor 0.5 ends at alpha 127, and
  // factors outside 0 to 1 are clamped first.
  return withAlpha(newAlpha = alphaFactor() * factor.coerceIn(0f, 1f))
}

internal fun MarketColor.alphaFactor(): Float {
  return Color.alpha(hex) / 255f
}

fun Long.toMarketColor(): MarketColor = MarketColor(this)
