/*
 * Wraps an Android Paint, anti-aliased by default, and reads and writes its color as an ARGB int;
 * square stroke caps are set even on a supplied Paint.
 */
package com.squareup.qrcodegenerator.custom.graphics.android

import android.graphics.Paint
import com.squareup.qrcodegenerator.custom.graphics.GraphicsPaint

class CanvasPaint(val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)) : GraphicsPaint {
  init {
    paint.strokeCap = Paint.Cap.SQUARE
  }

  override fun setArgb(argb: Int) {
    paint.color = argb
  }

  override fun getColor(): Int =
    paint.color
}
