/*
 * Holds a picker color as HSB or RGB, each convertible to the other and to MarketColor; HSB
 * reaches RGB through Compose Color.hsv, and RGB reaches HSB through Android's RGBToHSV on its
 * ARGB channels.
 */
package com.squareup.ui.market.components.colorpicker

import android.graphics.Color as AndroidColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

import com.squareup.ui.market.core.graphics.MarketColor

/**
 * A color being edited, in one of the supported color models.
 *
 * Every implementation can be converted to each of the other supported representations.
 */
sealed interface EditedColor {

  fun toRGB(): RGB

  fun toHSB(): HSB

  fun toMarketColor(): MarketColor

  data class HSB(
    val hue: Float,
    val saturation: Float,
    val brightness: Float,
  ) : EditedColor {

    /**
     * Color.hsv takes hue in 0..360 and saturation and brightness in 0..1.
     */
    override fun toRGB(): RGB = RGB(Color.hsv(hue, saturation, brightness))

    override fun toHSB(): HSB = this

    override fun toMarketColor(): MarketColor = MarketColor.fromHsv(hue, saturation, brightness)
  }

  data class RGB(val color: Color) : EditedColor {

    constructor(marketColor: MarketColor) : this(Color(marketColor.hex))

    override fun toRGB(): RGB = this

    override fun toHSB(): HSB {
      // RGBToHSV fills this array with hue, saturation and value.
      val hsv = FloatArray(3)
      AndroidColor.RGBToHSV(
        AndroidColor.red(color.toArgb()),
        AndroidColor.green(color.toArgb()),
        AndroidColor.blue(color.toArgb()),
        hsv
      )
      // Returned as hue in 0..360 and saturation and brightness in 0..1.
      return HSB(hsv[0], hsv[1], hsv[2])
    }

    override fun toMarketColor(): MarketColor = MarketColor(color.toArgb())
  }
}
