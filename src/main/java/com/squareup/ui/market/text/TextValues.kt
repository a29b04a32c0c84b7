package com.squareup.ui.market.text

/**
 * This string as a [TextValue].
 */
public fun String.asTextValue(): TextValue = TextValue(this)
