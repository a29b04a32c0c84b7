package com.squareup.ui.market.compose.overlays

import androidx.compose.runtime.compositionLocalOf

/**
 * The [OverlayPadding] of the overlay that encloses the current content (a sheet provides its own),
 * or null outside any overlay.
 */
internal val localOverlayPadding = compositionLocalOf<OverlayPadding?> { null }
