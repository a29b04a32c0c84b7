/*
 * Picks the widest ViewportSize whose threshold, converted to pixels, fits within the display's
 * pixel width.
 */
@file:JvmName("ViewportSizeKt")

package com.squareup.ui.market.core.theme.environment

import android.content.Context

internal val Context.viewportSize: ViewportSize
  get() {
    return ViewportSize.entries.last { viewportSize ->
      viewportSize.startsAt.toSize(this) <= resources.displayMetrics.widthPixels
    }
  }
