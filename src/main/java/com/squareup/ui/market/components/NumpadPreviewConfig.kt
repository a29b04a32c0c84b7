package com.squareup.ui.market.components

/**
 * A data class representing the configuration of a Numpad preview.
 *
 * @property name The name of the preview configuration.
 * @property type The type of the Numpad.
 */
data class NumpadPreviewConfig(
  val name: String,
  val type: MarketNumpad.Type,
)
