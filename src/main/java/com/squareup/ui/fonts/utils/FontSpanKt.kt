@file:JvmName("FontSpanKt")

package com.squareup.ui.fonts.utils

/**
 * This value is never used to actually change the font associated with the
 * [TypefaceSpan.getFamily] being replaced because the spanned text is never
 * drawn using the span's default implementation.
 *
 * [TypefaceSpan] requires something named after a system font, and listing a real
 * font here can hamstring managed fonts by forcing a different font variant to be
 * used in some cases.
 */
private const val UNUSED_FAMILY = "sans-serif"
