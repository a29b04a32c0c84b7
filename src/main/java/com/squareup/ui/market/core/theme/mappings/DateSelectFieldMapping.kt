package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketDateSelectFieldStyle
import com.squareup.ui.model.resources.mdp

/**
 * Both range field spacings use the 200 spacing token, keeping the fields evenly spaced; the
 * picker style is reused from the stylesheet instead of being mapped again.
 */
internal fun mapDateSelectFieldStyle(style: MarketStylesheet): MarketDateSelectFieldStyle {
    return MarketDateSelectFieldStyle(
        rangeFieldHorizontalSpacing = style.dimenTokens.coreMetricsSpacing200.mdp,
        rangeFieldVerticalSpacing = style.dimenTokens.coreMetricsSpacing200.mdp,
        selectFieldStyle = style.fieldStyles.selectFieldStyle.fieldStyle,
        datePickerStyle = style.datePickerStyle
    )
}
