/*
 * Holds one composable lambda that renders a MarketButton with the base style's layout minimums
 * overridden, the reverse of the 8dp-by-48dp variant.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.model.resources.FixedDimen

@Suppress("PrivatePropertyName")
internal val `lambda-44`: @Composable () -> Unit = {
    MarketButton(
        text = "Button",
        onClick = {},
        style = getPreviewNoMinWidthToHeightScaling().let {
            // Nested copy calls set minHeight to 48dp and minWidth to 8dp, and keep every other
            // field of the base style.
            it.copy(
                layoutStyle = it.layoutStyle.copy(
                    minHeight = FixedDimen(48, FixedDimen.Unit.DP),
                    minWidth = FixedDimen(8, FixedDimen.Unit.DP)
                )
            )
        }
    )
}
