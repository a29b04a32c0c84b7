package com.squareup.text

import com.squareup.money.WholeUnitAmountScrubber
import com.squareup.quantity.BigDecimalFormatter
import com.squareup.text.SelectableTextScrubber.SelectableText
import com.squareup.util.isZero
import com.squareup.util.removeNonDigits
import com.squareup.util.removePattern
import java.math.BigDecimal
import java.math.BigDecimal.ZERO
import java.util.regex.Pattern
import kotlin.math.min

/**
 * Handles scrubbing fixed precision decimal values. A formatter tells us exactly how many decimal
 * places to support, and what the decimal separator is. Input may use '.' as well as the
 * formatter's decimal separator.
 */
class DecimalScrubber(private val formatter: BigDecimalFormatter) : SelectableTextScrubber {
  private val precision = formatter.roundingScale
  private val decimalSeparator = formatter.decimalSeparator

  /**
   * The separator is escaped so a '.' separator matches literally rather than any character.
   */
  private val decimalSeparatorPattern = Pattern.compile("\\$decimalSeparator")
  /**
   * Display cap of six nines plus a full run of decimal nines, e.g. precision 2 gives "999999.99"
   * before formatting; returned whenever the whole part passes maxIntValue.
   */
  private val maxValue = formatter.format(BigDecimal("${"9".repeat(6)}.${"9".repeat(precision)}"))
  private val maxIntValue = WholeUnitAmountScrubber.maxValueFor(0)

  override fun scrub(
    current: SelectableText,
    proposed: SelectableText
  ): SelectableText {
    // Identical text and selection need no reformatting, so the same instance is returned.
    if (current == proposed) return current

    val currentText = current.text
    val proposedText = proposed.text
    if (proposedText.isEmpty()) return SelectableText("")

    // Special case when the user removes all decimal separators from currency text
    // at once when cursor is at the decimal position.
    // For example 0.00 -> 000 and the cursor is between first and second 0.
    // The separator should automatically be added back in and the cursor should
    // remain in position.
    if (precision > 0 && currentText.isNotEmpty()
      && !proposedText.contains(decimalSeparator)
      && currentText.removePattern(decimalSeparatorPattern) == proposedText
    ) {
      // Falls back to '.' because input may use it in place of the formatter's separator; -1 if
      // neither is present.
      val position = currentText.decimalSeparatorPosition()
      return SelectableText(currentText, position, position)
    }
    if (precision > 0) {
      // normalize to the right decimal separator if needed
      if (proposedText.isDecimalSeparator()) {
        // A lone separator becomes zero with full precision, e.g. precision 2 gives "0.00" with
        // the cursor after the separator at index 2.
        val newText = "0$decimalSeparator${"0".repeat(precision)}"
        // ["newText (without hint text)" + placeholder]
        return SelectableText(newText, 2, 2)
      }

      // User is typing after inserting a shortcut such as decimal
      if (proposedText.first().isDecimalSeparator()) {
        // Digits after a leading separator are read as a fraction, e.g. ".5" becomes 0.5.
        val newValue = BigDecimal(".${proposedText.removeNonDigits()}")
        return if (newValue.isZero()) {
          SelectableText("")
        } else if (proposedText.hasMultipleDecimalSeparators()) {
          // A second separator rejects the edit and keeps the current text unchanged.
          current
        } else {
          val newText = formatter.format(newValue)
          if (currentText.isEmpty()) {
            SelectableText(newText, newText.length, newText.length)
          } else {
            SelectableText(newText, 0, 0) // support adding more characters to the left
          }
        }
      }

      // Preserve the hint when the user deletes first value
      if (proposedText.length == 1 && proposedText.first().isDigit()) {
        // A single digit is formatted with its decimals, e.g. "5" to "5.00", and the cursor sits
        // after that digit.
        val newText = formatter.format(BigDecimal(proposedText))
        // unlike the other cases, we should adjust selection.end for the case of deleting hint
        return SelectableText(newText, 1, 1)
      }

      // Paste at the start of cursor
      // We should keep previous text and insert the paste text at start of caret (cursor)
      if (currentText.isNotEmpty() && proposedText.length > currentText.length + 1) {
        // A paste is the length grown beyond the current text, starting at the old cursor; e.g.
        // current "1.00" with cursor 0 and proposed "12341.00" gives endPos 4 and pasted "1234".
        val endPos = proposedText.length - currentText.length + current.selectionStart
        val pasteText = proposedText.substring(current.selectionStart, endPos)
        val replaced = proposedText.replaceRange(
            current.selectionStart, endPos,
            pasteText.removeNonDigits()
        ).toString()
        // Truncating to the old length keeps the field the same size, dropping trailing overflow.
        val newText = replaced.substring(0, currentText.length)
        if (newText.hasValidDecimalSeparator()) {
          val endSelection = replaced.length - currentText.length + current.selectionStart
          val pos = min(newText.length, endSelection)
          return SelectableText(newText, pos, pos)
        }
      }
    }

    var digitsToRightOfCursor = when {
      // When the text changed, the cursor is placed relative to the digits after the old cursor,
      // not the new one.
      currentText != proposedText -> currentText.countDigitsToRightOfCursor(current.selectionEnd)
      else -> proposedText.countDigitsToRightOfCursor(proposed.selectionEnd)
    }

    // EMPTY (-1) separates "no whole digits typed" from a typed zero.
    var wholeNumber: Long = EMPTY
    var decimal = StringBuilder()

    val chars = proposedText.toCharArray()
    var hasDecimalSeparator = false
    chars.forEachIndexed { index, char ->
      val positionInText = index + 1

      if (char.isDigit()) {
        if (!hasDecimalSeparator) {
          // Tune wholeNumber if not exceed Int MAX_VALUE
          if (wholeNumber.isEmpty()) wholeNumber = 0L
          wholeNumber = wholeNumber * 10 + char.toNumericalValue()
          if (wholeNumber > maxIntValue) {
            // Overflow stops parsing and shows the capped maximum with the cursor at the end.
            return SelectableText(maxValue, maxValue.length, maxValue.length)
          }
        } else if (decimal.length < precision) {
          decimal.append(char)
        } else if (decimal.length == precision) {
          // Change decimal index if reach max precision,
          // e.g. 0.008 -> 0.800 -> 0.80
          digitsToRightOfCursor--
        }

        return@forEachIndexed
      }

      // Handle decimals
      if (precision > 0) {
        if (!hasDecimalSeparator && char.isValidDecimalSeparator(
                proposedText.length,
                positionInText
            )
        ) {
          // Only the first separator at a plausible position starts the decimal part; others are
          // ignored.
          hasDecimalSeparator = true
        } else if (currentText.isNotEmpty() && hasDecimalSeparator &&
            char.isValidDecimalSeparator(proposedText.length, positionInText)
        ) {
          // A second valid separator rejects the edit, keeping the current text with the cursor at
          // that index.
          return SelectableText(currentText, index, index)
        }
      }
    }

    // Explicitly check EMPTY because emptyLong defaults to 0
    if (wholeNumber.isEmpty() && decimal.isEmpty()) {
      return SelectableText("")
    }

    // If the length of decimal is less than precision, it means the user has deleted the digit
    // to the right of cursor.
    // In this case, we should increase digitsToRightOfCursor by one and put cursor before decimal
    if (decimal.length < precision) {
      // Fewer decimals than precision means a digit was deleted, so the cursor stays one digit
      // further left.
      digitsToRightOfCursor++
    }

    // If precision == 0, cannot include decimal at all, such as in Japanese Yen
    val newValue = when {
      precision == 0 -> BigDecimal(wholeNumber)
      // No whole digits but some decimals parses as a fraction, e.g. ".5".
      wholeNumber.isEmpty() -> BigDecimal(".$decimal")
      else -> BigDecimal("$wholeNumber.$decimal")
    }

    val newText = formatter.format(newValue)

    // Full red line walk-around, keeping the same cursor position
    if (newValue.isZero()) {
      val oldValue = when {
        currentText.isEmpty() -> ZERO
        else -> BigDecimal(currentText.removeNonDigits()).movePointLeft(precision)
      }

      // Editing a nonzero value down to zero clears the field.
      if (oldValue > ZERO) {
        // When the old value > min input value. Instead of walking around red line, we reset
        // to empty.
        return SelectableText("")
      }

      if (oldValue.isZero() && proposedText.length < currentText.length) {
        // When old value in input is empty and length of input sequence getting smaller
        // reset to empty
        return SelectableText("")
      }
    }

    // Check hold text selection or cursor updated
    return when {
      // Hold text selection
      proposed.selectionStart != proposed.selectionEnd -> {
        SelectableText(newText, proposed.selectionStart, proposed.selectionEnd)
      }

      // Next cursor position depends on the edit operation. If current & proposed text is
      // different, we should calculate the cursor position based on current position return
      // from scrubber.
      // By doing this, we can support scrubber reformatter needed
      // "0.1 2.3| -> 1 0.2| 3 -> 1 0.2 |" with simple insertion operation
      //  ^ current  proposed  current
      currentText == proposedText &&
          current.selectionStart == current.selectionEnd &&
          proposed.selectionStart == proposed.selectionEnd -> {
        // This branch only runs when the texts are equal, so the proposed cursor is used.
        val pos = if (currentText != proposedText) {
          current.selectionStart
        } else {
          proposed.selectionStart
        }
        SelectableText(newText, pos, pos)
      }

      // Insert text or manually update by user cursor position case. Try to maintain the same
      // decimal position.
      else -> {
        val pos = newText.findCursorPosition(digitsToRightOfCursor)
        SelectableText(newText, pos, pos)
      }
    }
  }

  private fun String.decimalSeparatorPosition() =
    indexOf(decimalSeparator).takeIf { it != -1 } ?: indexOf('.')

  private fun Char.isDecimalSeparator() = this == '.' || this == decimalSeparator
  private fun String.isDecimalSeparator() = length == 1 && get(0).isDecimalSeparator()

  private fun String.hasValidDecimalSeparator(): Boolean {
    val indexOfSeparator = indexOf(decimalSeparator)
    return indexOfSeparator != -1 &&
        get(indexOfSeparator).isValidDecimalSeparator(length, indexOfSeparator + 1)
  }

  private fun Char.isValidDecimalSeparator(
    textLength: Int,
    positionInText: Int
  ): Boolean {
    // The separator must have between precision-1 and precision+1 characters after it, allowing
    // one digit just typed or deleted; e.g. precision 2 accepts 1 to 3 trailing characters.
    return isDecimalSeparator() &&
        precision - 1 <= textLength - positionInText &&
        precision + 1 >= textLength - positionInText
  }

  private fun String.hasMultipleDecimalSeparators(): Boolean {
    var count = 0
    forEach {
      if (it.isDecimalSeparator()) {
        count++
      }
    }
    return count > 1
  }

  private fun Long.isEmpty() = this == EMPTY

  /**
   * @return this char's offset from '0'.
   */
  private fun Char.toNumericalValue() = this - '0'

  companion object {
    /** Zero is used by [formatter][BigDecimalFormatter], so we use -1 for empty. */
    private const val EMPTY = -1L
  }
}

/**
 * Number of digits that's to the right of [selectionIndex], or -1 if selectionIndex
 * == -1. This will always be less than or equal to the total number of digits in
 * this string.
 */
internal fun String.countDigitsToRightOfCursor(selectionIndex: Int): Int {
  if (selectionIndex == -1) return -1
  var count = 0
  for (i in selectionIndex until length) {
    if (get(i).isDigit()) count++
  }
  return count
}

/**
 * Find the cursor position that puts exactly [digitsToRight] numbers to the
 * cursor's right. If it is not possible it returns the position of the leftmost
 * digit, or -1 if there are no digits.
 */
internal fun String.findCursorPosition(digitsToRight: Int): Int {
  var digitsFromTheLeft = 0
  var literalChars = -1
  // Scans from the right, counting digits until digitsToRight lie to the right of the cursor.
  for (i in indices.reversed()) {
    val char = get(i)
    if (char.isDigit()) {
      // Placing the cursor after index i leaves exactly digitsToRight digits to its right, since
      // skipped non-digits are counted nowhere.
      if (digitsFromTheLeft >= digitsToRight) return i + 1
      digitsFromTheLeft++
      literalChars = i
    }
  }
  // Leftmost digit's index when there are too few digits, or -1 if there are none.
  return literalChars
}
