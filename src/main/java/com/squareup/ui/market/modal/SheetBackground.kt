/*
 * Builds the sheet's background drawable by wrapping the style's background and drawing the
 * style's handle shape on top of it. The handle's width, top and bottom are computed once from the
 * style. On every bounds change, the background is shrunk by the given top and bottom margins and
 * the handle is re-centered horizontally.
 */
package com.squareup.ui.market.modal

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import com.squareup.ui.internal.utils.drawables.DrawableWrapper
import com.squareup.ui.market.core.theme.styles.ModalSheetStyle

internal fun createSheetBackground(
  context: Context,
  style: ModalSheetStyle,
  sheetContainerMarginTop: Int,
  sheetContainerMarginBottom: Int
): Drawable {
  val handle = style.handle
  val littleRect = handle.shape.toDrawable(context)
  val background = style.background.toDrawable(context)
  val widthDiv2 = style.handle.width.toSize(context) / 2
  val handleTop = style.handle.padding.top?.toSize(context) ?: 0
  val handleBottom = handleTop + style.handle.height.toSize(context)

  return object : DrawableWrapper(background) {
    override fun onBoundsChange(bounds: Rect) {
      // The top is set to the absolute margin rather than offset from the incoming top, leaving
      // the band above it for the handle.
      bounds.top = sheetContainerMarginTop
      bounds.bottom -= sheetContainerMarginBottom
      super.onBoundsChange(bounds)
      // The handle uses fixed y values from the style, not the shrunken bounds; a handle width of
      // 40 spans centerX − 20 to centerX + 20.
      littleRect.setBounds(
        bounds.centerX() - widthDiv2,
        handleTop,
        bounds.centerX() + widthDiv2,
        handleBottom
      )
    }

    override fun draw(canvas: Canvas) {
      super.draw(canvas)
      littleRect.draw(canvas)
    }
  }
}
