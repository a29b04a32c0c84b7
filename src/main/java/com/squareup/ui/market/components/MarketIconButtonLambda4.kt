/*
 * Renders one MarketIconButton with the back-arrow preview icon, using the stylesheet's default
 * icon button style with only its scale replaced by identical.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.dimension.identical
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.preview.previewBackButtonIcon
import com.squareup.ui.market.theme.marketStylesheet

/**
 * Market component preview for [MarketIconButton] with an identical scale.
 */
public object MarketIconButtonLambda4 {
    @Composable
    public operator fun invoke() {
        // The style comes from copy on the default style, so each field other than scale keeps its
        // default value and any difference from the plain button comes from scale alone.
        MarketIconButton(
            style = MarketContext.marketStylesheet().iconButtonStyle().copy(
                scale = identical,
            ),
            onClick = {},
            painter = { previewBackButtonIcon },
            contentDescription = "Back",
        )
    }
}
