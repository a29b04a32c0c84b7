/*
 * Returns the preview back-button icon as a painter; being composable, it may only be called
 * during composition.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.preview.previewBackButtonIcon

internal object ComposableSingletonsMarketRowScaffoldKt28_2 {
    @Composable
    operator fun invoke(): Painter {
        return previewBackButtonIcon
    }
}
