/*
 * Validates MMYY text, including partial input, with each added digit bringing another check so
 * that impossible prefixes are rejected early. The constructor truncates the given Calendar to the
 * start of its month and derives a bound fifty years later. The month and decade rules screen
 * prefixes. The four-digit check parses month and year against both bounds.
 */
package com.squareup.card.entry.validators

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Validates an expiration date in MMYY format
 *
 * Valid expiration dates must be within 50 years from the current month
 */
class ExpirationDateValidator(calendar: Calendar) : InputValidator {
    private val simpleDateFormat = SimpleDateFormat("MMyyyy", Locale.US)
    private val beginningOfTheMonth: Calendar
    private val fiftyYearsFromNow: Calendar

    init {
        // Mutates the caller's Calendar in place and keeps that same object as the lower bound.
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        beginningOfTheMonth = calendar

        // Cloned so adding 50 years leaves the lower bound unchanged.
        val fiftyYearsFromNow = calendar.clone() as Calendar
        fiftyYearsFromNow.add(Calendar.YEAR, 50)
        this.fiftyYearsFromNow = fiftyYearsFromNow
    }

    override fun isComplete(text: String): Boolean {
        val stripped = stripNonDigits(text)
        return when (stripped.length) {
            4 -> true
            else -> false
        }
    }

    override fun isValid(text: String): Boolean {
        val digitsOnly = stripNonDigits(text)
        val isValid = when (digitsOnly.length) {
            // Empty text is valid, and partial entries are checked only as far as their digits
            // reach.
            0 -> true
            1, 2 -> monthValid(digitsOnly)
            3 -> monthValid(digitsOnly.substring(0..1)) && validDecade(digitsOnly[2])
            4 -> {
                monthValid(digitsOnly.substring(0..1)) &&
                        validDecade(digitsOnly[2]) &&
                        (digitsOnly.isWithinFiftyYears())
            }
            else -> false
        }
        return isValid
    }

    private fun monthValid(monthDigits: String): Boolean {
        var valid = true
        // First digit must be 0 or 1, and a second digit rejects 00 and anything above 12.
        when (monthDigits[0]) {
            '0' ->
                if (monthDigits.length != 1) {
                    if (monthDigits[1] == '0') {
                        valid = false
                    }
                }
            '1' ->
                if (monthDigits.length != 1) {
                    val secondDigit = monthDigits[1] - '0'
                    if (secondDigit < 0 || secondDigit >= 3) {
                        valid = false
                    }
                }
            else -> valid = false
        }
        return valid
    }

    private fun validDecade(decadeChar: Char): Boolean {
        val decade = decadeChar - '0'
        val now = beginningOfTheMonth.get(Calendar.YEAR)
        // Tens digit of the year: for a year ending in 37, (37 - 7) / 10 = 3, so third digits 3
        // through 8 pass.
        val currentDecade = (now % 100 - now % 10) / 10
        return (decade >= currentDecade &&
                decade <= currentDecade + 5)
    }

    private fun String.isWithinFiftyYears(): Boolean {
        try {
            val decadePlusDigitDigit = substring(2..3).toInt()
            val now = beginningOfTheMonth.get(Calendar.YEAR)
            val month = substring(0..1)
            val century = now - now % 100
            val year = century + decadePlusDigitDigit
            // Parses to the first of that month, so the current month itself meets the lower
            // bound.
            val date = simpleDateFormat.parse(month + year)
            return (
                    date.time >= beginningOfTheMonth.time.time &&
                            date.time <= fiftyYearsFromNow.time.time)
        } catch (e: ParseException) {
            return false
        }
    }
}
