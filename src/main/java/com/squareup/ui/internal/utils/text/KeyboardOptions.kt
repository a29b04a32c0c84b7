/*
 * Converts Compose KeyboardOptions into the ImeOptions used for a platform input connection.
 * Private helpers first replace each Unspecified or null setting with a concrete default, and
 * toImeOptions then assembles the result from those helpers.
 */
package com.squareup.ui.internal.utils.text

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.intl.LocaleList

/**
 * A null autoCorrectEnabled counts as enabled.
 */
private fun KeyboardOptions.getAutoCorrectOrDefault(): Boolean = this.autoCorrectEnabled ?: true

private fun KeyboardOptions.getCapitalizationOrDefault(): KeyboardCapitalization {
  return capitalization.takeUnless { it == KeyboardCapitalization.Unspecified }
    ?: KeyboardCapitalization.None
}

private fun KeyboardOptions.getKeyboardTypeOrDefault(): KeyboardType =
  keyboardType.takeUnless { it == KeyboardType.Unspecified } ?: KeyboardType.Text

/**
 * Unspecified becomes Default, which toAndroidActionCode in turn maps to IME_ACTION_UNSPECIFIED.
 */
private fun KeyboardOptions.getImeActionOrDefault(): ImeAction =
  imeAction.takeUnless { it == ImeAction.Unspecified } ?: ImeAction.Default

private fun KeyboardOptions.getHintLocalesOrDefault(): LocaleList =
  hintLocales ?: LocaleList.Empty

internal fun KeyboardOptions.toImeOptions(): ImeOptions {
  // singleLine is always false here, whatever the options say. platformImeOptions passes through
  // unchanged, null included, while every other field goes through its default helper.
  return ImeOptions(
    singleLine = false,
    capitalization = getCapitalizationOrDefault(),
    autoCorrect = getAutoCorrectOrDefault(),
    keyboardType = getKeyboardTypeOrDefault(),
    imeAction = getImeActionOrDefault(),
    platformImeOptions = platformImeOptions,
    hintLocales = getHintLocalesOrDefault()
  )
}
