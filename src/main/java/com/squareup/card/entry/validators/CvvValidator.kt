/*
 * Treats CVV text as always valid, and as complete once its length equals the brand's maximum, or
 * at once for UNKNOWN.
 */
package com.squareup.card.entry.validators

import shadow.com.squareup.Card

class CvvValidator : InputValidator {
    var brand: Card.Brand = Card.Brand.UNKNOWN

    override fun isComplete(text: String): Boolean {
        return brand === Card.Brand.UNKNOWN || (
                text.length == getMaxCvvLength(brand))
    }

    override fun isValid(text: String): Boolean {
        return true
    }
}
