/*
 * Renders a Drawable to a bitmap at its intrinsic size and wraps the PNG bytes in a ByteString, or
 * gives null when encoding fails.
 */
package com.squareup.util.bitmap

import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import javax.inject.Inject
import okio.ByteString
import okio.ByteString.Companion.toByteString

/**
 * Convert [Drawable] to a binary string.
 */
class DrawableConverter @Inject constructor() {

  fun binaryStringOf(drawable: Drawable): ByteString? = drawable.toBitmap().toByteArray()?.toByteString()

}
