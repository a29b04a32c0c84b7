/*
 * Returns the previewCheckedIcon painter unchanged to composable callers that need a Painter for
 * an icon.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.preview.previewCheckedIcon

@Composable internal fun MarketButtonSingleton51Icon(): Painter = previewCheckedIcon
