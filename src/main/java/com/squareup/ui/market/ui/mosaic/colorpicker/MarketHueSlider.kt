/*
 * Renders a SeekBar as a hue picker, where progress 0 to 360 is the hue in degrees. The track is a
 * left-to-right gradient built from a color array resource, and the thumb is tinted with the
 * current hue at full saturation and brightness. Model holds the hue and an optional callback. Ref
 * builds the SeekBar once, and each doBind pushes a changed hue into the progress and thumb color.
 * Only drags made by the user are reported back through onHueChanged, so setting the hue in code
 * does not echo back to the caller.
 */
package com.squareup.ui.market.ui.mosaic.colorpicker

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.SeekBar
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.ui.views.colorpicker.createThumbDrawable
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.ifChangedOrNew

@Suppress("DEPRECATION")
internal object MarketHueSlider {
  data class Model<P : Any>(
    override val params: P,
    val hue: Int,
    val onHueChanged: ((Int) -> Unit)? = null
  ) : StandardUiModel<SeekBar, P>() {
    override fun createViewRef(context: Context): ViewRef<Model<P>, SeekBar> {
      return Ref(context)
    }
  }

  class Ref<P : Any>(context: Context) : StandardViewRef<Model<P>, SeekBar>(context) {
    override val children: Sequence<Ref<P>> = emptySequence()
    /**
     * Kept as a field so that doBind can recolor the same drawable the SeekBar uses as its thumb.
     */
    private val thumbDrawable = context.createThumbDrawable()

    override fun createView(
      context: Context,
      model: Model<P>
    ) = SeekBar(context).apply {
      setPadding(0, 0, 0, 0)
      // With splitTrack off, the gradient is drawn unbroken behind the thumb instead of leaving a
      // gap around it.
      splitTrack = false
      layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

      // A maximum of 360 makes progress equal the hue in degrees, which is the hue range that
      // Color.HSVToColor expects.
      max = 360

      /**
       * SeekBar gets its track from progressDrawable. We make this progressDrawable the hue slider.
       */
      progressDrawable = GradientDrawable(
        GradientDrawable.Orientation.LEFT_RIGHT,
        getHueSliderGradientColors(context)
      ).apply {
        cornerRadius = resources.getDimension(R.dimen.market_color_picker_corner_radius)
        setSize(
          resources.getDimensionPixelSize(R.dimen.market_color_picker_width),
          resources.getDimensionPixelSize(R.dimen.market_color_picker_hue_slider_height)
        )
      }

      // SeekBar gets its thumb from thumb.
      thumb = thumbDrawable
    }

    override fun doBind(
      oldModel: Model<P>?,
      newModel: Model<P>
    ) {
      super.doBind(oldModel, newModel)

      // For example, hue 120 sets progress 120 and tints the thumb with HSV(120, 1, 1), which is
      // pure green.
      ifChangedOrNew(oldModel?.hue, newModel.hue) {
        androidView.progress = newModel.hue
        thumbDrawable.setColor(Color.HSVToColor(floatArrayOf(newModel.hue.toFloat(), 1f, 1f)))
      }

      // The listener is replaced on every bind so that it calls the latest model's callback.
      androidView.setOnSeekBarChangeListener(
        object : SeekBar.OnSeekBarChangeListener {
          override fun onProgressChanged(
            seekBar: SeekBar,
            hue: Int,
            fromUser: Boolean
          ) {
            // Without this check, the progress assignment in doBind would call onHueChanged with
            // the value it just received.
            if (fromUser) {
              newModel.onHueChanged?.invoke(hue)
            }
          }

          override fun onStartTrackingTouch(seekBar: SeekBar) {}

          override fun onStopTrackingTouch(seekBar: SeekBar) {}
        }
      )
    }

    /**
     * Reads the colors of the hue slider gradient array resource into an int array.
     */
    private fun getHueSliderGradientColors(context: Context): IntArray {
      // Entries that cannot be read as colors fall back to 0. The TypedArray is recycled only
      // after all colors are copied out.
      return context.resources.obtainTypedArray(R.array.market_hue_slider_gradient_colors).let {
        val gradientColors = (0 until it.length()).map { i -> it.getColor(i, 0) }.toIntArray()
        it.recycle()
        gradientColors
      }
    }
  }
}
