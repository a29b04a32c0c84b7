package com.squareup.ui.market.components.card

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * utilities used in formatting expiration dates.
 */
@Suppress("UnusedReceiverParameter")
internal object CardExpirationFormat {

  /**
   * given a [TextFieldValue], returns a function that takes another [TextFieldValue]
   * and "scrubs" it to a sane value.
   *
   * @param original [TextFieldValue] currently in editor
   */
  internal fun scrub(original: TextFieldValue): (TextFieldValue) -> TextFieldValue = { newValue ->
    if (newValue.invalidTwoDigitMonth()) {
      // A first digit of 1 through 9 becomes a valid month once padded, so "13" becomes "013" and
      // is cut to "013"; a leading 0 or 1 that can't be fixed keeps the previous value.
      if (newValue.canMonthBePadded()) newValue.padMonth() else original
    } else if (newValue.shouldMonthBePadded()) {
      // Typing "4" can only mean April, so it becomes "04" and the cursor moves past the added
      // zero.
      newValue.padMonth()
    } else {
      newValue
    }
  }

  /**
   *  check for first two digits make a valid month number
   */
  private fun TextFieldValue.invalidTwoDigitMonth(): Boolean =
    text.length >= 2 && text.substring(0, 2).toInt(10) !in (1..12)

  /**
   * determine if a single-digit month can be 0-padded to form a valid month.
   */
  private fun TextFieldValue.canMonthBePadded(): Boolean =
    text.length > 0 && text[0] in ('1'..'9')

  /**
   * determine if a single-digit month should be 0-padded to form a valid month.
   */
  private fun TextFieldValue.shouldMonthBePadded(): Boolean =
    text.length != 0 && text[0] in ('2'..'9')

  /**
   * left-pad the month entry with a `0`
   */
  private fun TextFieldValue.padMonth(): TextFieldValue =
    copy(
      text = "0${text}".take(DataMaxLength),
      selection = selection.insertRange(0, 1),
      composition = composition?.insertRange(0, 1)
    )

  /**
   * Shifts each end of the range that sits at or after the insert point; a cursor at 1 moves to 2
   * when one character goes in at 0.
   */
  private fun TextRange.insertRange(position: Int, count: Int): TextRange {
    val start = when {
      position <= start -> start + count
      else -> start
    }

    val end = when {
      position <= end -> end + count
      else -> end
    }

    return TextRange(start, end)
  }

  private fun TextFieldValue.padYear(): TextFieldValue =
    copy(
      text = "${text[0]}${text[1]}0${text[2]}",
      selection = TextRange(3)
    )

  /**
   * handle [ImeAction.Next] for the CC expiration field.
   */
  internal fun KeyboardActionScope.onNext(
    value: TextFieldValue
  ): TextFieldValue? =
    when (value.text.length) {
      // A lone "1" through "9" is padded to a month, as "7" becomes "07"; a lone "0" is left
      // alone.
      1 -> if (value.text[0] in ('1'..'9')) value.padMonth() else null

      2 -> {
        // Rational input, nothing to adjust
        null
      }

      // Three digits means a one-digit year, so "123" becomes "1203" with the cursor at the end,
      // and focus still moves on.
      3 -> {
        defaultKeyboardAction(ImeAction.Next)
        value.padYear()
      }

      else -> {
        defaultKeyboardAction(ImeAction.Next)
        null
      }
    }

  /**
   * is the content of the field filled?
   */
  fun isValid(unformattedText: String): Boolean =
    unformattedText.length == DataMaxLength

  /**
   * a VisualTransformation injects a "/" character between the month and the year fields.
   */
  internal object Transformation : VisualTransformation {
    /**
     * internal utility object to remap the selection pointer to account for
     * the additional "/" character.
     */
    private val offsetMapping = object : OffsetMapping {
      // Offsets from 2 on sit after the injected "/", so raw offset 2 maps to 3 in "12/3".
      override fun originalToTransformed(offset: Int): Int =
        when {
          offset >= 2 -> offset + 1

          else -> offset
        }

      // Transformed offset 3 is just past the slash and maps back to 2; offsets at or before the
      // slash are unchanged.
      override fun transformedToOriginal(offset: Int): Int =
        when {
          offset > 2 -> offset - 1

          else -> offset
        }
    }

    override fun filter(text: AnnotatedString): TransformedText =
      if (text.text.length < 2) {
        // With fewer than two digits no slash is shown, yet the shared mapping is kept; it only
        // shifts offsets of 2 or more, which can't occur here.
        TransformedText(AnnotatedString(text.text), offsetMapping)
      } else {
        val month = text.text.substring(0, 2)
        val year = text.text.substring(2)

        TransformedText(
          text = AnnotatedString("$month/$year"),
          offsetMapping = offsetMapping
        )
      }
  }

  /**
   * Two month digits plus two year digits; padding is cut to this length and isValid requires
   * exactly this many.
   */
  const val DataMaxLength = 4
}
