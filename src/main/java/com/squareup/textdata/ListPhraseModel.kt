package com.squareup.textdata

import android.content.Context
import com.squareup.phrase.Phrase
import com.squareup.util.ListPhrase
import kotlinx.parcelize.Parcelize

/**
 * Like a [Phrase], but flexible enough to use the proper connector between the last two items
 * in a list. Instead of treating list items as arguments in a [Phrase] template, we define them
 * as a list separately, in [arguments].
 *
 * The [twoElementPattern] must accept two elements, [nonFinalElementPattern] accepts an element
 * which is followed by more than one other item, and [finalElementPattern] accepts an element
 * which is the last element in the list.
 */
@Parcelize
data class ListPhraseModel(
  val twoElementPattern: TextData<CharSequence>,
  val nonFinalElementPattern: TextData<CharSequence>,
  val finalElementPattern: TextData<CharSequence>,
  val arguments: List<TextData<CharSequence>>
) : TextData<CharSequence>() {
  /**
   * One pattern serves all three roles, so the same template is used whether the list has two
   * items or more.
   */
  constructor(pattern: Int, arguments: List<TextData<*>>) : this(
    twoElementPattern = TextData.ResourceString(pattern),
    nonFinalElementPattern = TextData.ResourceString(pattern),
    finalElementPattern = TextData.ResourceString(pattern),
    arguments = arguments,
  )

  constructor(pattern: Int, vararg arguments: TextData<*>) : this(
    twoElementPattern = TextData.ResourceString(pattern),
    nonFinalElementPattern = TextData.ResourceString(pattern),
    finalElementPattern = TextData.ResourceString(pattern),
    arguments = arguments.toList(),
  )

  constructor(pattern: TextData<*>, arguments: List<TextData<*>>) : this(
    twoElementPattern = pattern,
    nonFinalElementPattern = pattern,
    finalElementPattern = pattern,
    arguments = arguments.toList(),
  )

  constructor(pattern: TextData<*>, vararg arguments: TextData<*>) : this(
    twoElementPattern = pattern,
    nonFinalElementPattern = pattern,
    finalElementPattern = pattern,
    arguments = arguments.toList(),
  )

  override fun evaluate(context: Context): CharSequence {
    // All three patterns are evaluated again on every call, so a change in resources or locale is
    // picked up each time.
    val listPhrase = ListPhrase.from(
      twoElementPattern.evaluate(context),
      nonFinalElementPattern.evaluate(context),
      finalElementPattern.evaluate(context)
    )
    // Arguments are evaluated in list order, and that order is kept in the output.
    val formatArgs = arguments.map { it.evaluate(context) }
    // Only here is the choice made between the two-element pattern and the other two, based on how
    // many arguments there are.
    return listPhrase.format(formatArgs)
  }
}
