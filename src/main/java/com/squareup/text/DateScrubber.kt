/*
 * Turns proposed input into a partly typed date by keeping its digits and laying them over a
 * ten-character pattern with yyyy, MM and dd, copying the pattern's other characters as
 * separators. Each month and day digit is checked against the one before it. A first month digit
 * above 1, or a first day digit above 3, is padded with a leading zero. Any rejected digit makes
 * the whole edit fall back to the current text.
 */
package com.squareup.text

import com.squareup.util.Strings

/** [InsertingScrubber] that scrubs strings into valid date formats using user input. */
class DateScrubber(private val dateFormat: String) : InsertingScrubber {
  override fun scrub(
    current: String,
    proposed: String
  ): String {
    // The format is validated on every call, so an unsupported pattern only throws once scrub
    // runs.
    if (!isSupportedDateFormat(dateFormat)) {
      throw IllegalArgumentException("Unsupported date format.")
    }

    // A deletion means exactly one trailing character was removed.
    val isDeletion = current.startsWith(proposed) && proposed.length == current.length - 1
    var formattedDate = ""
    var dateIndex = 0
    // Index into the scrubbed digits, which advances separately from the format index
    var digitIndex = 0
    var yearCount = 0
    var monthCount = 0
    var dayCount = 0
    var isInvalid = false
    var scrubbedText = Strings.removeNonDigits(proposed)

    if (scrubbedText.isEmpty()) {
      return scrubbedText
    }

    // Eight digits fill yyyy, MM and dd, so any extra digits are dropped.
    if (scrubbedText.length > 8) {
      scrubbedText = scrubbedText.substring(0, 8)
    }

    // Deleting a separator also drops the digit before it: with MM/dd/yyyy, current "12/" and
    // proposed "12" leave "1".
    if (isDeletion && !current[current.length - 1].isDigit()) {
      scrubbedText = scrubbedText.substring(0, scrubbedText.length - 1)
    }

    while (dateIndex < dateFormat.length && !isInvalid) {
      val dateItem = dateFormat[dateIndex]

      // Separators are appended before the digit check, so digits "12" with MM/dd/yyyy give "12/".
      if (!"yMd".contains(dateItem)) {
        formattedDate += dateItem
        dateIndex++
        continue
      }

      // Stops once the digits run out, keeping any separator already appended.
      if (scrubbedText.length <= digitIndex) {
        break
      }

      val digit = scrubbedText[digitIndex]

      when (dateItem) {
        'y' -> {
          if (yearCount == 0) {
            // The first year digit must be 1 or 2.
            if (digit == '1' || digit == '2') {
              formattedDate += digit
            } else {
              isInvalid = true
            }
          } else {
            formattedDate += digit
          }

          yearCount++
        }
        'M' -> {
          if (monthCount == 0) {
            if (digit == '0' || digit == '1') {
              formattedDate += digit
            } else {
              // Digit 5 becomes "05". The extra increments here and at the loop's end skip both M
              // positions while only one digit is consumed.
              formattedDate += '0'
              formattedDate += digit
              monthCount++
              dateIndex++
            }
          } else if (monthCount == 1) {
            // After 0 the second month digit must be nonzero; after 1 it must be 0 to 2.
            if (scrubbedText[digitIndex - 1] == '0') {
              if (digit.equals('0')) {
                isInvalid = true
              } else {
                formattedDate += digit
              }
            } else {
              when (digit) {
                '0', '1', '2' -> {
                  formattedDate += digit
                }
                else -> {
                  isInvalid = true
                }
              }
            }
          }

          monthCount++
        }
        'd' -> {
          if (dayCount == 0) {
            when (digit) {
              '0', '1', '2', '3' -> {
                formattedDate += digit
              }
              else -> {
                formattedDate += '0'
                formattedDate += digit
                dayCount++
                dateIndex++
              }
            }
          } else if (dayCount == 1) {
            when {
              // After 0 the second day digit must be nonzero, and after 3 it must be 0 or 1, so 32
              // is rejected.
              scrubbedText[digitIndex - 1] == '0' && digit == '0' -> isInvalid = true
              scrubbedText[digitIndex - 1] == '3' && digit == '0' -> formattedDate += digit
              scrubbedText[digitIndex - 1] == '3' && digit == '1' -> formattedDate += digit
              scrubbedText[digitIndex - 1] == '3' -> {
                isInvalid = true
              }
              else -> {
                formattedDate += digit
              }
            }
          }

          dayCount++
        }
      }

      digitIndex++
      dateIndex++
    }

    // Returning the current text refuses the edit.
    return if (isInvalid) {
      current
    } else {
      formattedDate
    }
  }

  /**
   * Only checks the length and that yyyy, MM and dd appear, not their order.
   */
  private fun isSupportedDateFormat(format: String): Boolean {
    if (format.length == 10) {
      return format.contains("yyyy") && format.contains("MM") && format.contains("dd")
    }

    return false
  }
}
