package com.squareup.ui.market.modifiers

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Sizes the content to a square of [size] by [size]. */
public fun Modifier.squaredSize(size: Dp): Modifier = this.size(size)
