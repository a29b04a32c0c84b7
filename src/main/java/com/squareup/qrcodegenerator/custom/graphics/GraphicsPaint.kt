package com.squareup.qrcodegenerator.custom.graphics

/**
 * A paint of [Graphics]: the colour that shapes are filled with.
 */
interface GraphicsPaint {
  fun setArgb(argb: Int)

  fun getColor(): Int
}
