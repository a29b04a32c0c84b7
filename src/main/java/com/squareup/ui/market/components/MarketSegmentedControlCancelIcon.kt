/*
 * Exposes the Market cancel icon as a Painter by invoking MarketIcons.cancel; callable only from
 * composable code.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons

@Composable
internal fun marketSegmentedControlCancelIcon(): Painter {
    return MarketIcons.cancel.invoke()
}
