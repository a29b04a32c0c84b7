package com.squareup.ui.market.ui.mosaic.colorpicker

import android.content.Context
import com.squareup.ui.blueprint.mosaic.blueprint
import com.squareup.ui.blueprint.vertical
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.mosaic.core.CompositionUiModel
import com.squareup.ui.mosaic.core.CompositionViewRef
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.ViewRef

/**
 * A Mosaic [UiModel] that renders a view that displays an interactive hue/saturation/brightness
 * color picker. This color picker has two components:
 *   1. a hue slider, which affects the available saturation and brightness ranges for a given
 *      hue value.
 *   2. a color palette that displays all saturation (y-axis) and brightness (x-axis) values with
 *      a given fixed hue.
 *
 * Both components are interactive, meaning the user can drag the position within the color
 * palette and/or the slider thumb around to select a color.
 */
@Deprecated("Mosaic is deprecated. Use Market. See docs.example/mosaic-deprecation")
object MarketColorPicker {
  /**
   * State lives with the caller. The picker only reports changes through the callbacks and shows
   * whatever values the model holds.
   */
  @Deprecated("Mosaic is deprecated. Use Market. See docs.example/mosaic-deprecation")
  internal data class Model<P : Any>(
    override val params: P,

    /**
     * The color picker hue value. \[0, 359\], inclusive.
     */
    val hue: Int,

    /**
     * The color picker saturation value. \[0f, 1f\], inclusive.
     */
    val saturation: Float,

    /**
     * The color picker brightness value. \[0f, 1f\], inclusive.
     */
    val brightness: Float,

    /**
     * Called when the color picker hue value changes.
     */
    val onHueChanged: (hue: Int) -> Unit,

    /**
     * Called when the color picker saturation value changes.
     */
    val onSaturationChanged: (saturation: Float) -> Unit,

    /**
     * Called when the color picker brightness value changes.
     */
    val onBrightnessChanged: (brightness: Float) -> Unit
  ) : CompositionUiModel<P>() {

    /**
     * Each Model builds its own Ref, which composes the slider and palette children.
     */
    override fun createViewRef(context: Context): ViewRef<Model<P>, *> =
      Ref(context)
  }

  internal class Ref<P : Any>(context: Context) : CompositionViewRef<Model<P>>(context) {
    /**
     * Rebuilt from the whole model on each generate. The hue slider and palette are stacked
     * vertically, with 16.mdp before each of them.
     */
    override fun UiModelContext<*>.generate(
      model: Model<P>
    ): Unit =
      (this as UiModelContext<Any>).blueprint {
        vertical {
          spacing(16.mdp)

          // Only hue and its callback go to the slider; saturation and brightness stay with the
          // palette.
          marketHueSlider(
            hue = model.hue,
            onHueChanged = model.onHueChanged
          )

          spacing(16.mdp)

          // The palette gets the same hue the slider shows, so its saturation/brightness plane
          // always matches the selected hue. Hue changes reach the palette only after the caller
          // feeds the new hue back through the model.
          marketColorPickerPalette(
            hue = model.hue,
            saturation = model.saturation,
            brightness = model.brightness,
            onSaturationChanged = model.onSaturationChanged,
            onBrightnessChanged = model.onBrightnessChanged
          )
        }
      }
  }
}
