package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/**
 * The base style for the MarketPhoneNumberField component
 */
public data class MarketPhoneNumberFieldStyle(
  val backgroundStyle: BackgroundStyle,
  val containerPadding: FourDimenModel,
  val iconNumberSpacing: DimenModel,
  val dropdownPadding: FourDimenModel,
  val iconStyle: MarketIconButtonStyle,
  val fieldStyle: MarketFieldStyle,
  val flagSize: DimenModel,
) {
  /**
   * Styles for the background of the MarketPhoneNumberField
   */
  public data class BackgroundStyle(
    val normal: RectangleStyle,
    val focused: RectangleStyle,
  )
}
