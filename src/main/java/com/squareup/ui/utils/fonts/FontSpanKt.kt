@file:JvmName("FontSpanKt")

package com.squareup.ui.utils.fonts

/* Unused because the font is set directly on the Paint. */
internal const val UNUSED_FAMILY = "sans-serif"
