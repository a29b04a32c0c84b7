/*
 * Supplies the Kt17 button's icon by returning the shared previewBackButtonIcon painter on every
 * composable call.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.preview.previewBackButtonIcon

internal object ComposableSingletonsMarketIconButtonKt17_2 {
    @Composable
    operator fun invoke(): Painter = previewBackButtonIcon
}
