package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketDateSelectFieldStyle
import com.squareup.ui.model.resources.mdp

/**
 * Leading and trailing margins both use the 200 spacing token, keeping the field symmetric; the
 * picker style is reused from the stylesheet instead of being mapped again.
 */
internal fun mapDateSelectFieldStyle(style: MarketStylesheet): MarketDateSelectFieldStyle {
    return MarketDateSelectFieldStyle(
        leadingContentMargin = style.dimenTokens.coreMetricsSpacing200.mdp,
        trailingContentMargin = style.dimenTokens.coreMetricsSpacing200.mdp,
        fieldStyle = style.fieldStyles.selectFieldStyle.fieldStyle,
        datePickerStyle = style.datePickerStyle
    )
}
