/*
 * Renders one MarketIconButton with the back-arrow preview icon and an empty click handler, its
 * style taken from the Market stylesheet for the primary rank.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.preview.previewBackButtonIcon
import com.squareup.ui.market.theme.marketStylesheet

/**
 * Market component preview for [MarketIconButton] with a primary rank style.
 */
public object MarketIconButtonLambda36 {
    @Composable
    public operator fun invoke() {
        // Rank is the only argument given, so size and every other parameter of iconButtonStyle
        // keep their defaults; the large-size variant does the reverse.
        val style = MarketContext.marketStylesheet().iconButtonStyle(
            rank = IconButton.Rank.PRIMARY,
        )

        MarketIconButton(
            style = style,
            onClick = {},
            painter = { previewBackButtonIcon },
            contentDescription = "Back",
        )
    }
}
