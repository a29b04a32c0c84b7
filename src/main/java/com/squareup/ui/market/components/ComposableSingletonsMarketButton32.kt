/*
 * Stacks four MarketButtons in a column, with no-op clicks and 8dp gaps between them. Each button
 * sizes one axis from its content's intrinsic measurement: minimum width, maximum width, minimum
 * height, then maximum height.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("ktlint:standard:class-naming")
internal object ComposableSingletonsMarketButton32 {
    /**
     * Buttons stack from the top, and each is centred across the column's width, so differences in
     * intrinsic width show as differences in centred width.
     */
    val `lambda-38`: @Composable () -> kotlin.Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // IntrinsicSize.Min sets the width to the narrowest width the content reports it can
            // take. For text, that is about the width of its longest word.
            MarketButton(
                text = "Minimum intrinsic width",
                onClick = {},
                modifier = Modifier.width(IntrinsicSize.Min),
            )
            // size sets both dimensions to 8dp, but in a Column only the 8dp height separates the
            // buttons.
            Spacer(modifier = Modifier.size(8.dp))
            // IntrinsicSize.Max sets the width to what the content needs with no wrapping.
            MarketButton(
                text = "Maximum intrinsic width",
                onClick = {},
                modifier = Modifier.width(IntrinsicSize.Max),
            )
            // Same 8dp gap as the one above.
            Spacer(modifier = Modifier.size(8.dp))
            // Only the height is fixed here, to the smallest height the content reports. The width
            // still follows the Column's constraints.
            MarketButton(
                text = "Minimum intrinsic height",
                onClick = {},
                modifier = Modifier.height(IntrinsicSize.Min),
            )
            // Same 8dp gap as the others.
            Spacer(modifier = Modifier.size(8.dp))
            // Height comes from the content's maximum intrinsic height.
            MarketButton(
                text = "Maximum intrinsic height",
                onClick = {},
                modifier = Modifier.height(IntrinsicSize.Max),
            )
        }
    }
}
