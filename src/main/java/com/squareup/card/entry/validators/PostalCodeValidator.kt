/*
 * Accepts any postal code text as valid and calls it complete at 2 to 13 characters inclusive.
 */
package com.squareup.card.entry.validators

class PostalCodeValidator : InputValidator {

    override fun isComplete(text: String): Boolean {
        val length = text.length
        return (
                Companion.POSTAL_CODE_MIN_LENGTH
                        <= length &&
                        length < Companion.POSTAL_CODE_MAX_LENGTH + 1)
    }

    override fun isValid(text: String): Boolean {
        return true
    }

    companion object {
        const val POSTAL_CODE_MIN_LENGTH = 2
        const val POSTAL_CODE_MAX_LENGTH = 13
    }
}
