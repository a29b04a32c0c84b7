/*
 * Draws one fixed drawable, tinted when a nonzero color is given, inside the rect the row assigns
 * to it on the chosen side. Its size is worked out once from the drawable's intrinsic width, and
 * every measure returns that same value.
 */
package com.squareup.noho

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import com.squareup.noho.NohoEditRow.DrawingInfo
import com.squareup.noho.NohoEditRow.PluginSize
import com.squareup.noho.NohoEditRow.Side

open class IconPlugin @JvmOverloads constructor(
  side: Side,
  drawable: Drawable,
  marginBefore: Int,
  @ColorInt tintColor: Int = 0
) : NohoEditRow.Plugin {

  constructor(
    context: Context,
    side: Side,
    @DrawableRes drawableId: Int,
    @DimenRes marginBeforeId: Int,
    @ColorInt tintColor: Int = 0
  ) : this(
      side,
      context.getCustomDrawable(drawableId),
      context.resources.getDimensionPixelOffset(marginBeforeId),
      tintColor
  )

  init {
    // A tint of 0 means no tint, so a fully transparent color can never be applied.
    if (tintColor != 0) {
      drawable.setTint(tintColor)
    }
  }

  /**
   * Fixed at construction; a later change to the drawable's intrinsic width is not picked up.
   */
  val size = PluginSize(side, drawable.intrinsicWidth, marginBefore)
  val drawable = drawable

  override val isClickable = false

  /**
   * Keeps no reference to the row, because drawing needs only the rect passed to onDraw.
   */
  override fun attach(editText: NohoEditRow) {}

  override fun measure(editRect: Rect): PluginSize = size

  override fun onDraw(
    canvas: Canvas,
    drawingInfo: DrawingInfo
  ) {
    drawable.setBoundsIn(drawingInfo.pluginRect)
    drawable.draw(canvas)
  }
}
