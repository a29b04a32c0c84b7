/*
 * Holds one composable lambda that renders a MarketButton whose style takes the
 * no-min-width-to-height base and overrides only its layout minimums.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.model.resources.FixedDimen

@Suppress("PrivatePropertyName")
internal val `lambda-43`: @Composable () -> Unit = {
    MarketButton(
        text = "Button",
        onClick = {},
        style = getPreviewNoMinWidthToHeightScaling().let {
            // Nested copy calls replace just minHeight, set to 8dp, and minWidth, set to 48dp, and
            // keep the rest of the base style.
            it.copy(
                layoutStyle = it.layoutStyle.copy(
                    minHeight = FixedDimen(8, FixedDimen.Unit.DP),
                    minWidth = FixedDimen(48, FixedDimen.Unit.DP)
                )
            )
        }
    )
}
