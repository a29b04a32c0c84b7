package com.squareup.util

import com.squareup.ui.model.resources.FixedText
import com.squareup.ui.model.resources.TextModel

/**
 * Convenience TextModelTypealias.
 *
 * For Loops and other simple views, they only want to treat text as a string.
 *
 * Since the TextModel typealias of String and all of its subtypes (in particular, Fixed(String))
 * have identical parceling semantics, so we can wrap the TextModels while they're traveling over
 * the fence, then in the loop's environment, use `.toString()` to expand them.
*/
fun CharSequence.asFixedString() = FixedText(toString())

/**
 * Convenience TextModelTypealias.
 *
 * For Loops and other simple views, they only want to treat text as a string.
 *
 * Since the TextModel typealias of String and all of its subtypes (in particular, Fixed(String))
 * have identical parceling semantics, so we can wrap the TextModels while they're traveling over
 * the fence, then in the loop's environment, use `.toString()` to expand them.
 */
fun String.asFixedString() = FixedText(this)

/**
 * For Loops and other simple views, they only want to treat text as a string.
 *
 * Since the TextModel typealias of String and all of its subtypes (in particular, Fixed(String))
 * have identical parceling semantics, we can wrap the TextModels (or CharSequenceResourceText)
 * while it travels over the fence, then in the loop's environment, use the adapter's
 * `.evaluate(context)` to expand them.
 */
fun TextModel<CharSequence>.toStringTextModel(): TextModel<String> = TextModelStringAdapter(this)

/**
 * Converts [this] list of `TextModel`s to a [JoiningTextModelAdapter], which when evaluated delays
 * the evaluation of the list elements to keep the deferred nature of the inputs.
 */
fun <T : CharSequence> List<TextModel<T>>.joinToTextModel(
  separator: String = "\n",
  prefix: String = "",
  postfix: String = ""
): TextModel<CharSequence> =
  JoiningTextModelAdapter(this, separator, prefix, postfix)
