/*
 * Renders one MarketIconButton with the back-arrow preview icon and a click handler that does
 * nothing, styled from the Market stylesheet at the large size.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.preview.previewBackButtonIcon
import com.squareup.ui.market.theme.marketStylesheet

/**
 * Market component preview for [MarketIconButton] with a large size style.
 */
public object MarketIconButtonLambda35 {
    @Composable
    public operator fun invoke() {
        // Only size is named, so every other parameter of iconButtonStyle keeps its own default.
        val style = MarketContext.marketStylesheet().iconButtonStyle(
            size = IconButton.Size.LARGE,
        )

        MarketIconButton(
            style = style,
            onClick = {},
            painter = { previewBackButtonIcon },
            contentDescription = "Back",
        )
    }
}
