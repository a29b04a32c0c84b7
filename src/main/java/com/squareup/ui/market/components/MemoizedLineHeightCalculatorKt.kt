@file:JvmName("MemoizedLineHeightCalculatorKt")

package com.squareup.ui.market.components

/**
 * Minimum number of characters to base the height & width of the TextField's text area on.
 * This is the number of characters, assuming the font in use supports `H`.
 */
internal const val DefaultWidthCharCount: Int = 10

/**
 * Line height is derived from an allocation of TextField width, calculated from character count.
 * Hence, using a placeholder value to provide a single line height for the TextField.
 */
val EmptyTextReplacement: String = "H".repeat(DefaultWidthCharCount)
