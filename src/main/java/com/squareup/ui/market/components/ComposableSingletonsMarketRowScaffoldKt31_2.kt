/*
 * Hands back the preview back-button icon as a painter; as a composable, it runs only during
 * composition.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.preview.previewBackButtonIcon

internal object ComposableSingletonsMarketRowScaffoldKt31_2 {
    @Composable
    operator fun invoke(): Painter {
        return previewBackButtonIcon
    }
}
