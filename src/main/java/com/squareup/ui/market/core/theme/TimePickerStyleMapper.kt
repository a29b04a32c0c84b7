/*
 * Function object that passes the stylesheet to mapTimePickerStyle and returns the time picker
 * style.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapTimePickerStyle
import com.squareup.ui.market.core.theme.styles.MarketTimePickerStyle

internal object TimePickerStyleMapper : (MarketStylesheet) -> MarketTimePickerStyle {

  override fun invoke(stylesheet: MarketStylesheet) =
    mapTimePickerStyle(stylesheet)
}
