package com.squareup.ui.market.components.phonenumber

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.google.i18n.phonenumbers.PhoneNumberUtil

internal class MarketPhoneNumberVisualTransformation(
  val region: Region
) : VisualTransformation {

  override fun filter(text: AnnotatedString): TransformedText {
    val plainNumber = text.text
    val util = PhoneNumberUtil.getInstance()
    // A fresh formatter per call, so every keystroke reformats the whole text from the start.
    val formatter = util.getAsYouTypeFormatter(region.code)

    // Stays empty for empty input; otherwise holds the formatter's result after the last
    // character.
    var formatted = ""
    for (character in plainNumber) {
      formatted = formatter.inputDigit(character)
    }

    val numberFormattedNumberOffsetMapper = object : OffsetMapping {
      private val plainTextOnlyDigits = plainNumber

      // Example: plain "4155" formatted as "(415) 5" maps offset 4 to 6, skipping "(" and ") ".
      override fun originalToTransformed(offset: Int): Int {
        if (plainTextOnlyDigits.isEmpty()) return 0
        /*
         * Walk the plain and the formatted string side by side. Every formatted character that
         * doesn't match the next plain character was inserted by the formatter, so it shifts
         * the transformed offset by one.
         */
        var offsetMismatch = 0
        var plainIndex = 0
        var formattedIndex = 0
        while (plainIndex < offset) {
          // Assumes the formatter keeps every plain character in order; otherwise formattedIndex
          // can run past the end.
          if (plainTextOnlyDigits[plainIndex] == formatted[formattedIndex]) {
            plainIndex++
          } else {
            offsetMismatch++
          }
          formattedIndex++
        }
        return offset + offsetMismatch
      }

      override fun transformedToOriginal(offset: Int): Int {
        // The offset must not exceed the formatted length or substring throws.
        val numberWithFormattingWithinOffset = formatted.substring(0, offset)
        val formattingCharactersWithinOffset = numberWithFormattingWithinOffset
          .filterNot { it.isDigit() }
        // Every formatting character before the offset is absent from the plain number.
        return (offset - formattingCharactersWithinOffset.length)
      }
    }

    return TransformedText(
      text = AnnotatedString(formatted),
      offsetMapping = numberFormattedNumberOffsetMapper
    )
  }
}
