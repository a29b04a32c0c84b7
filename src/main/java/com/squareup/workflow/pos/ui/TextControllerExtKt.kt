@file:JvmName("TextControllerExtKt")

package com.squareup.workflow.pos.ui

import com.squareup.workflow1.ui.TextController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

/**
 * Returns a [Flow] that starts at the TextController's current [TextController.textValue]
 * and emits once for every subsequent change.
 */
public fun TextController.valuesFlow(): Flow<String> {
  // onStart makes new collectors get the current text first, even if no change ever happens.
  return onTextChanged
    .onStart { emit(textValue) }
}
