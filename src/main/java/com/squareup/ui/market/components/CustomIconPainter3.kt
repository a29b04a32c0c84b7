/*
 * Supplies the same preview icon again, as the lambda used by the width-capped dropdown preview.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.preview.previewCustomIcon

@Suppress("ktlint:standard:function-naming")
internal val CustomIconPainter3: @Composable () -> Painter = { previewCustomIcon }
