/*
 * Holds the tag and attribute names FontFamily matches while parsing, and maps a parsed fontStyle
 * integer back to its Style.
 */
@file:JvmName("FontFamilyKt")

package com.squareup.ui.utils.fonts

internal fun Int.toStyle(): Style = Style.entries.first { it.attributeValue == this }

internal const val FONT_FAMILY_TAG = "font-family"
internal const val FONT_TAG = "font"
internal const val FONT_WEIGHT_ATTRIBUTE = "fontWeight"
internal const val FONT_STYLE_ATTRIBUTE = "fontStyle"
internal const val FONT_ATTRIBUTE = "font"
