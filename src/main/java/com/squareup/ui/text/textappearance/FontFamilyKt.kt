/*
 * Names the font-family XML tags and attributes, and maps attribute integers to Style values.
 */
@file:JvmName("FontFamilyKt")

package com.squareup.ui.text.textappearance

internal const val FONT_FAMILY_TAG = "font-family"
internal const val FONT_TAG = "font"
internal const val FONT_ATTRIBUTE = "font"
internal const val FONT_STYLE_ATTRIBUTE = "fontStyle"
internal const val FONT_WEIGHT_ATTRIBUTE = "fontWeight"

/**
 * Throws NoSuchElementException when no Style matches.
 */
internal fun Int.toStyle() = Style.values().first { it.attributeValue == this }
