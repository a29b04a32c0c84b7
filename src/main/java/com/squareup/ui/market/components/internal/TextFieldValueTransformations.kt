/*
 * Builds TextFieldValue-to-TextFieldValue transformations that can be chained. They filter
 * characters by a predicate while moving the selection and composition to match, reject or
 * truncate text past a length, and uppercase text. Chaining with plus runs the left transformation
 * first, so the order of the steps changes the result.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

import java.util.Locale

/**
 * Allows you to modify the [TextFieldValue] that the user inputs before it is updated.
 */

val OnlyDigits: TextTransformation = onlyChars(Char::isDigit)

typealias TextTransformation = ((TextFieldValue) -> TextFieldValue)

fun onlyChars(predicate: (Char) -> Boolean): TextTransformation = {
  var result = it

  if (!it.text.all(predicate)) {
    val text = it.text
    val selection = it.selection
    val composition = it.composition

    var updatedSelectionStart = it.selection.start
    var updatedSelectionEnd = it.selection.end

    // -1 stands in for a missing composition, and these values are read only when a composition
    // exists.
    var updatedCompositionStart = it.composition?.start ?: -1
    var updatedCompositionEnd = it.composition?.end ?: -1

    result = TextFieldValue(
      text = text.filterIndexed { index, character ->
        if (predicate(character)) {
          true
        } else {
          // Each removed character before an index moves that index left by one. For example,
          // OnlyDigits turns "a1b2" with the cursor at 4 into "12" with the cursor at 2.
          if (index < selection.start) {
            updatedSelectionStart--
          }
          if (index < selection.end) {
            updatedSelectionEnd--
          }
          if (index < (composition?.start ?: -1)) {
            updatedCompositionStart--
          }
          if (index < (composition?.end ?: -1)) {
            updatedCompositionEnd--
          }
          false
        }
      },
      selection = TextRange(updatedSelectionStart, updatedSelectionEnd),
      composition = composition?.let {
        TextRange(updatedCompositionStart, updatedCompositionEnd)
      },
    )
  }

  result
}

/**
 * Will disallow text changes if the updated string
 * is over [length] characters, returning [original] instead.
 */
fun blockingMaxLength(original: TextFieldValue, length: Int): TextTransformation = {
  if (it.text.length > length)
    original
  else
    it
}

/**
 * Will truncate updated text to [length] characters.
 */
fun truncatingMaxLength(length: Int): TextTransformation = {
  if (it.text.length > length) {
    // The selection and composition are clamped to the new length so they cannot point past the
    // end of the shortened text.
    it.copy(
      text = it.text.substring(0, length),
      selection = it.selection.limitTo(length),
      composition = it.composition?.limitTo(length),
    )
  } else {
    it
  }
}

/**
 * The receiver runs first, and other receives its output.
 */
operator fun TextTransformation.plus(other: TextTransformation): TextTransformation = {
  other(this(it))
}

private fun TextRange.limitTo(maxLength: Int): TextRange {
  return TextRange(
    start.coerceAtMost(maxLength),
    end.coerceAtMost(maxLength),
  )
}

/**
 * Only text that contains a lowercase character is rebuilt. The selection and composition are
 * copied over unchanged.
 */
fun capitalize(locale: Locale): TextTransformation = { value ->
  var result = value
  if (result.text.any { it.isLowerCase() }) {
    result = result.copy(
      text = result.text.uppercase(locale),
    )
  }
  result
}
