/*
 * Function object that hands the stylesheet to mapFieldAccessoriesStyle as a plain argument and
 * returns the resulting field accessories style.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapFieldAccessoriesStyle
import com.squareup.ui.market.core.theme.styles.MarketFieldAccessoriesStyle

internal object TextFieldAccessoriesStyleMapper : (MarketStylesheet) -> MarketFieldAccessoriesStyle {

  override fun invoke(stylesheet: MarketStylesheet) =
    mapFieldAccessoriesStyle(stylesheet)
}
