/*
 * Provides the scan icon painter as a composable function object, for use where a composable
 * painter lambda is expected.
 */
package com.squareup.ui.market.components.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons

internal object ScanIconPainterProvider : @Composable () -> Painter {
    @Composable
    override fun invoke(): Painter {
        return MarketIcons.scan()
    }
}
