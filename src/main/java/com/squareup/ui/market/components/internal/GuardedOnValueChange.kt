/*
 * Wraps an assignment callback so every incoming value is forwarded, transformed first unless its
 * text and selection match original.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.ui.text.input.TextFieldValue

/**
 * Applies [transformation] only when the text or selection actually changed.
 */
internal fun guardedOnValueChange(
  original: TextFieldValue,
  transformation: (TextFieldValue) -> TextFieldValue,
  assignment: (TextFieldValue) -> Unit
): (TextFieldValue) -> Unit {

  return { newTextValue ->
    val needsTransformation = !original.equalTextAndSelection(newTextValue)
    assignment(if (needsTransformation) transformation(newTextValue) else newTextValue)
  }
}

/**
 * Composition is left out of this comparison; annotated text compares spans too.
 */
private infix fun TextFieldValue.equalTextAndSelection(other: TextFieldValue): Boolean {
  return annotatedString == other.annotatedString && selection == other.selection
}
