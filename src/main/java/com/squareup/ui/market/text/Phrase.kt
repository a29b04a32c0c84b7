package com.squareup.ui.market.text

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

/**
 * The replacement passes style by name, matching the parameter name of the shown overload.
 */
@Deprecated(
  message = "Use phrase(pattern: String, style: SpanStyle?, block: PhraseScope.() -> Unit) instead.",
  replaceWith = ReplaceWith(
    expression = "phrase(pattern = stringResource(resId), style = style, block = block)",
  ),
)
/**
 * Resolving the string resource needs composition, which is why this overload is composable.
 */
@Composable fun phrase(
  @StringRes resId: Int,
  style: SpanStyle? = null,
  block: PhraseScope.() -> Unit,
): AnnotatedString = phrase(pattern = stringResource(resId), style, block)

/**
 * A DSL utility that helps developers not have to remember the brittle and various argument orders
 * for each type of substitution. The [block] is applied to a [PhraseScope] built from [pattern]
 * and [style], and the resulting text is returned.
 */
@Composable fun phrase(
  pattern: String,
  style: SpanStyle? = null,
  block: PhraseScope.() -> Unit,
): AnnotatedString {
  // also runs the block for its substitutions and returns the same scope, so build sees every
  // change.
  return PhraseScope(pattern, style).also(block).build()
}
