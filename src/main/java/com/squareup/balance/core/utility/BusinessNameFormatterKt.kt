@file:JvmName("BusinessNameFormatterKt")

package com.squareup.balance.core.utility

/**
 * Maximum length of a business name before it gets truncated.
 */
internal const val MAX_LENGTH = 26
