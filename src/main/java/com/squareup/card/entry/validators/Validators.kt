package com.squareup.card.entry.validators

import shadow.com.squareup.Card

/** The text with its spaces removed. */
internal fun stripSpaces(text: String): String = text.replace(" ", "")

/** The text with everything but the digits removed. */
internal fun stripNonDigits(text: String): String = text.filter { it in '0'..'9' }

/** The length a complete CVV has for [brand]. */
internal fun getMaxCvvLength(brand: Card.Brand): Int = brand.cvvLength()
