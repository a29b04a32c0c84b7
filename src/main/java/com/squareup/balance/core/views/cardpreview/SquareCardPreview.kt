package com.squareup.balance.core.views.cardpreview

// The pan block character is a bullet (U+2022)
private const val OBFUSCATION_CHAR = '\u2022'

/**
 * Four bullets stand in for one group of card digits.
 */
private val OBFUSCATED_PAN_BLOCK = OBFUSCATION_CHAR.toString().repeat(4)

/**
 * Three masked groups, each followed by a space.
 */
private val PAN_PREFIX = "$OBFUSCATED_PAN_BLOCK ".repeat(3)

private const val NO_MAX_WIDTH = -1

private const val PAN_SPLIT_BY = 4
