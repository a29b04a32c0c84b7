/*
 * Holds a separately named lambda returning the same previewCheckedIcon painter as the non-Alt
 * constant.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.preview.previewCheckedIcon

internal val BUTTONS_WITH_TRAILING_ICON_PREVIEW_CHECKED_ICON_ALT: @Composable () -> Painter =
  { previewCheckedIcon }
