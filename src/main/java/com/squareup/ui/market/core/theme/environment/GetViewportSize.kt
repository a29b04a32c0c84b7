package com.squareup.ui.market.core.theme.environment

import android.content.Context

/** The viewport size class of this context's screen width, see [viewportSize]. */
fun Context.getViewportSize(): ViewportSize = viewportSize
