package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.components.properties.Popover
import com.squareup.ui.model.resources.DimenModel

/**
 * Defines properties of a time picker.
 *
 * @param numpadStyle define the [MarketNumpadStyle] of the numpad.
 * @param textFieldStyle define the [MarketTextFieldStyle] of the text field.
 * @param selectFieldStyle define the [MarketSelectFieldStyle] of the select field.
 * @param verticalSpacing define the vertical spacing.
 * @param popoverType define the [Popover.Type] used for the time picker.
 */
data class MarketTimePickerStyle(
  val numpadStyle: MarketNumpadStyle,
  val textFieldStyle: MarketTextFieldStyle,
  val selectFieldStyle: MarketSelectFieldStyle,
  val verticalSpacing: DimenModel,
  val popoverType: Popover.Type
)
