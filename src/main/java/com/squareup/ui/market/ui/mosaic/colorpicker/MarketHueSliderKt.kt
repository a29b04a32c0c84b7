/*
 * Adds a MarketHueSlider model to the context, with params taken from createParams.
 */
@file:JvmName("MarketHueSliderKt")

package com.squareup.ui.market.ui.mosaic.colorpicker

import com.squareup.ui.mosaic.core.UiModelContext

fun <P: Any> UiModelContext<P>.marketHueSlider(
  hue: Int,
  onHueChanged: ((hue: Int) -> Unit)? = null
) {
  add(
    MarketHueSlider.Model(
      params = createParams(),
      hue = hue,
      onHueChanged = onHueChanged
    )
  )
}
