/*
 * A single shared, fully transparent color that is the same in every context.
 */
package com.squareup.ui.model.resources

import android.graphics.Color

val TRANSPARENT = FixedColorModel(Color.TRANSPARENT)
