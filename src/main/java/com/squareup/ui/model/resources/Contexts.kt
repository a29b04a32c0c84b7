package com.squareup.ui.model.resources

import android.content.Context
import android.view.View

/**
 * Returns `true` when this theme's resources expect right-to-left layout orientation.
 */
val Context.isRtl: Boolean
  get() = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
