/*
 * Holds a context with a width and height; equality of these values decides whether responsive
 * content is regenerated.
 */
package com.squareup.ui.mosaic.basic

import android.content.Context

public data class ResponsiveState(
    val context: Context,
    val width: Int,
    val height: Int
)
