/*
 * Checks card-number text against the settable brand, for length-based completeness and Luhn
 * validity.
 */
package com.squareup.card.entry.validators

import shadow.com.squareup.Card

class CardNumberValidator : InputValidator {
    var brand = Card.Brand.UNKNOWN

    override fun isComplete(text: String): Boolean {
        return brand.isValidNumberLength(stripSpaces(text).length)
    }

    override fun isValid(text: String): Boolean {
        // An UNKNOWN brand always counts as valid.
        return (brand.validateLuhnIfRequired(stripSpaces(text)) ||
                brand === Card.Brand.UNKNOWN)
    }
}
