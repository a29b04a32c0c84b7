/*
 * Wraps a color palette view as a Mosaic leaf model. The Model holds hue, saturation, brightness
 * and two change callbacks, and its Ref creates the palette view and copies the current model onto
 * it on each bind.
 */
package com.squareup.ui.market.ui.mosaic.colorpicker

import android.content.Context
import com.squareup.ui.market.ui.views.colorpicker.MarketColorPickerPalette
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.ifChangedOrNew
import kotlin.sequences.emptySequence

internal object MarketColorPalette {
  internal data class Model<P : Any>(
    override val params: P,
    val hue: Int,
    val saturation: Float,
    val brightness: Float,
    val onSaturationChanged: (saturation: Float) -> Unit,
    val onBrightnessChanged: (brightness: Float) -> Unit
  ) : StandardUiModel<MarketColorPickerPalette, P>() {

    override fun createViewRef(context: Context): ViewRef<Model<P>, MarketColorPickerPalette> =
      Ref(context)
  }

  internal class Ref<P : Any>(context: Context) :
    StandardViewRef<Model<P>, MarketColorPickerPalette>(context) {
    /**
     * The palette has no child refs, so this sequence is always empty.
     */
    override val children = emptySequence<Ref<P>>()

    override fun createView(
      context: Context,
      model: Model<P>
    ): MarketColorPickerPalette =
      MarketColorPickerPalette(context)

    override fun doBind(
      oldModel: Model<P>?,
      newModel: Model<P>
    ) {
      super.doBind(oldModel, newModel)
      // Each value is passed to ifChangedOrNew along with the old model's value, which is null on
      // the first bind because oldModel is null then.
      ifChangedOrNew(
        oldModel?.hue, newModel.hue
      ) {
        androidView.hue = newModel.hue
      }
      ifChangedOrNew(
        oldModel?.saturation, newModel.saturation
      ) {
        androidView.saturation = newModel.saturation
      }
      ifChangedOrNew(
        oldModel?.brightness, newModel.brightness
      ) {
        androidView.brightness = newModel.brightness
      }
      // Unlike the three values above, the callbacks are reassigned on every bind, so the view
      // always holds the newest model's lambdas.
      androidView.onSaturationChanged = newModel.onSaturationChanged
      androidView.onBrightnessChanged = newModel.onBrightnessChanged
    }
  }
}
