/*
 * Lets the user pick saturation and brightness for a set hue by dragging a thumb over a palette
 * image. Saturation is read from the thumb's horizontal center relative to the view's width, and
 * brightness from its vertical center inverted over the height, so neither is stored apart from
 * the thumb's position. Setting hue retints the palette's gradient layer and recolors the thumb.
 * Thumb changes go through updateThumb, which waits until the view is measured. Touches move the
 * thumb, recolor it in place and then report both values through the callbacks.
 */
package com.squareup.ui.market.ui.views.colorpicker

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity.CENTER
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_MOVE
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ImageView.ScaleType
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.internal.utils.doOnceWhenMeasured

/**
 * A palette of colors to pick a saturation and brightness value from. The view has to have a
 * [hue] value set to work properly as well as a [saturation] and a [brightness] value if you want
 * it to not default to 1F for both.
 */
@Deprecated(message = "Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
class MarketColorPickerPalette(context: Context) : FrameLayout(context) {

  private val palette: ImageView
  private val paletteSaturationDrawable: GradientDrawable
  private val thumbDrawable: ThumbDrawable
  private val thumb: ImageView

  var hue: Int = 0
    set(newHue) {
      field = newHue
      updateThumb(hue = newHue)
      // The gradient runs from white to the pure hue at full saturation and value.
      paletteSaturationDrawable.colors = intArrayOf(
          Color.WHITE,
          Color.HSVToColor(floatArrayOf(field.toFloat(), 1f, 1f))
      )
    }

  /**
   * With the view 200 wide and the thumb centered at x 50, this returns 0.25; it returns 1f until
   * the thumb has a width.
   */
  var saturation: Float
    get() = if (thumb.width == 0) 1f else thumb.getCenterX() / width
    set(newSaturation) {
      updateThumb(saturation = newSaturation)
    }

  /**
   * The top edge is brightest: with the view 200 tall and the thumb centered at y 50, this gives 1
   * - 0.25 = 0.75.
   */
  var brightness: Float
    get() = if (thumb.height == 0) 1f else 1f - thumb.getCenterY() / height
    set(newValue) {
      updateThumb(brightness = newValue)
    }

  /**
   * Only touch events invoke these; the property setters do not.
   */
  var onSaturationChanged: ((Float) -> Unit)? = null
  var onBrightnessChanged: ((Float) -> Unit)? = null

  /**
   * @param updateLocation determines if the [thumb] should be moved when this function is invoked.
   * The thumb color is always updated once the View is measured.
   */
  private fun updateThumb(
    hue: Int? = null,
    saturation: Float? = null,
    brightness: Float? = null,
    updateLocation: Boolean = true
  ) {
    // Arguments left null are resolved inside the block, so they take the values current when the
    // block runs.
    doOnceWhenMeasured {
      val newHue = (hue ?: this.hue).toFloat()
      val newSaturation = saturation ?: this.saturation
      val newBrightness = brightness ?: this.brightness
      val newColor = Color.HSVToColor(floatArrayOf(newHue, newSaturation, newBrightness))

      thumbDrawable.setColor(newColor)

      if (updateLocation) {
        // The half-size offset centers the thumb: with width 200, saturation 0.25 and thumb width
        // 20, x = 50 - 10 = 40.
        val thumbX = width * newSaturation - thumb.width / 2f
        val thumbY = height - height * newBrightness - thumb.height / 2f

        thumb.x = thumbX
        thumb.y = thumbY
      }
    }
  }

  init {
    palette = ImageView(context).apply {
      setImageResource(R.drawable.color_palette)
      scaleType = ScaleType.FIT_XY
      adjustViewBounds = true
    }

    addView(palette, LayoutParams(MATCH_PARENT, MATCH_PARENT).apply {
      gravity = CENTER
    })

    // The palette resource must be a layer drawable whose saturation layer is a GradientDrawable,
    // or these casts throw during construction.
    val layerDrawable = palette.drawable as LayerDrawable
    paletteSaturationDrawable =
        layerDrawable.findDrawableByLayerId(R.id.market_color_palette_saturation) as GradientDrawable

    thumbDrawable = context.createThumbDrawable()

    thumb = ImageView(context).apply {
      setImageDrawable(thumbDrawable)
    }

    addView(thumb, LayoutParams(WRAP_CONTENT, WRAP_CONTENT))

    layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT)

    // Both setters queue a thumb placement, which lands at the top-right corner once measured.
    saturation = 1f
    brightness = 1f

    setOnTouchListener { _, motionEvent ->
      return@setOnTouchListener when (motionEvent.actionMasked) {
        ACTION_MOVE, ACTION_DOWN -> {
          // Clamping keeps the derived saturation and brightness within 0 to 1.
          val x = motionEvent.x.coerceIn(0f, width.toFloat())
          val y = motionEvent.y.coerceIn(0f, height.toFloat())

          thumb.setCenterX(x)
          thumb.setCenterY(y)

          // The thumb is already positioned, so only its color is updated.
          updateThumb(updateLocation = false)

          onSaturationChanged?.invoke(saturation)
          onBrightnessChanged?.invoke(brightness)

          // Returning true for ACTION_DOWN keeps the following move events coming to this view.
          true
        }
        else -> false
      }
    }
  }

  /**
   * These helpers convert between a view's center and its x/y by half its own size.
   */
  private fun View.getCenterX(): Float = x + width / 2F

  private fun View.setCenterX(value: Float) {
    x = value - width / 2F
  }

  private fun View.getCenterY(): Float = y + height / 2F

  private fun View.setCenterY(value: Float) {
    y = value - height / 2F
  }
}
