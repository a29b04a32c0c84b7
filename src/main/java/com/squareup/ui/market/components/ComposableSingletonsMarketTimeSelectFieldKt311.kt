/*
 * Writes each TextFieldValue it is invoked with into the held MutableState, acting as a
 * one-argument callback that returns Unit.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class `ComposableSingletons$MarketTimeSelectFieldKt$3$1$1`(
  private val `$currentValue$delegate`: MutableState<TextFieldValue>,
) : Function1<TextFieldValue, Unit> {
  override fun invoke(it: TextFieldValue) {
    `$currentValue$delegate`.value = it
  }
}
