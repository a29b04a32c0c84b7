package com.squareup.ui.market.ui.views.colorpicker

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.internal.utils.drawables.DrawableWrapper

/**
 * Assumes the wrapped drawable is a layer list with border and fill layers; otherwise construction
 * throws.
 */
internal class ThumbDrawable(thumbDrawable: Drawable) :
    DrawableWrapper(thumbDrawable) {
  private val border: Drawable =
    (thumbDrawable as LayerDrawable).findDrawableByLayerId(R.id.market_color_picker_thumb_border)
  private val fill: Drawable =
    (thumbDrawable as LayerDrawable).findDrawableByLayerId(R.id.market_color_picker_thumb_filled)

  fun setColor(
    @ColorInt color: Int
  ) {
    // The border colour follows the fill so the thumb stays visible on both light and dark
    // colours.
    fill.setTint(color)
    border.setTint(
        if (ColorUtils.calculateContrast(Color.WHITE, color) >= MINIMUM_COLOR_CONTRAST_RATIO) Color.WHITE else Color.BLACK
    )
  }

  /**
   * A ratio of 4.5 is the WCAG contrast level for normal text.
   */
  private companion object {
    /**
     * If the contrast ratio between the thumbdrawable fill color and white is at least
     * this value it means that white will be easily visible against the chosen color so
     * white will be used as the border. Otherwise the border will be black.
     */
    private const val MINIMUM_COLOR_CONTRAST_RATIO = 4.5
  }
}
