/*
 * Field checks: isComplete means enough input, isValid means acceptable text.
 */
package com.squareup.card.entry.validators

interface InputValidator {
    fun isComplete(text: String): Boolean
    fun isValid(text: String): Boolean
}
