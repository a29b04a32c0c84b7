/*
 * Renders one MarketIconButton with the back-arrow preview icon and no explicit style, under a
 * sizeIn modifier that sets a minimum width.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.preview.previewBackButtonIcon

/**
 * Market component preview for [MarketIconButton] with a minimum width modifier.
 */
public object MarketIconButtonLambda6 {
    @Composable
    public operator fun invoke() {
        // With no style argument, MarketIconButton's declared default style applies; minWidth
        // 200.dp raises the lower width bound, and the Dp.Infinity maxima and 0.dp minHeight add
        // no further limit.
        MarketIconButton(
            onClick = {},
            painter = { previewBackButtonIcon },
            contentDescription = "Back",
            modifier = Modifier
                .sizeIn(
                    minWidth = 200.dp,
                    maxWidth = Dp.Infinity,
                    minHeight = 0.dp,
                    maxHeight = Dp.Infinity,
                ),
        )
    }
}
