@file:JvmName("SpannablesKt")

package com.squareup.text

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.CharacterStyle

/** Adds the given `styleSpan` to this [Spannable] between `startIndex` and `endIndex`. */
fun Spannable.span(
  startIndex: Int,
  endIndex: Int,
  styleSpan: CharacterStyle
): Spannable {
  // Inclusive start means text typed at startIndex takes the style; text typed at endIndex does
  // not.
  setSpan(styleSpan, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
  return this
}

/** Adds the given `styleSpan` to this [Spannable]. */
fun Spannable.span(styleSpan: CharacterStyle): Spannable {
  setSpan(styleSpan, 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
  return this
}

/** Applies the given `styleSpan` to this CharSequence. */
fun CharSequence.span(styleSpan: CharacterStyle): Spannable {
  return SpannableString(this).span(styleSpan)
}

/** Applies the given `styleSpan`s to this CharSequence. */
fun CharSequence.span(vararg styleSpans: CharacterStyle): Spannable {
  // Each span goes over the whole text; spans are added in argument order.
  val spannable = SpannableString(this)
  for (styleSpan in styleSpans) {
    spannable.span(styleSpan)
  }
  return spannable
}

/**
 * Ensures that [sequenceToSpan] exists within this [Spannable] and applies
 * the given `styleSpan` to the first instance of [sequenceToSpan] it finds within this [Spannable].
 *
 * @throws IllegalArgumentException if [sequenceToSpan] is not contained within this [Spannable]
 * @see [spanFirstIfPresent] to avoid throwing when [sequenceToSpan] does not exist.
 */
fun Spannable.spanFirst(
  sequenceToSpan: CharSequence,
  styleSpan: CharacterStyle
): Spannable {
  // Plain string search: the first match only, by characters, ignoring any spans in
  // sequenceToSpan. An empty sequence matches at 0 and adds an empty span.
  val index = toString().indexOf(sequenceToSpan.toString())
  if (index == -1) {
    throw IllegalArgumentException("Cannot spanFirst. SequenceToSpan ($sequenceToSpan) is not contained within spannable ($this).")
  }
  return span(index, index + sequenceToSpan.length, styleSpan)
}

/**
 * Applies the given `styleSpan` to the first instance of [sequenceToSpan] that it
 * finds within this [Spannable], if any, otherwise does nothing and allows for
 * a builder style.
 */
fun Spannable.spanFirstIfPresent(
  sequenceToSpan: CharSequence,
  styleSpan: CharacterStyle
): Spannable {
  // Same search as spanFirst, but a missing sequence returns this unchanged instead of throwing.
  val index = toString().indexOf(sequenceToSpan.toString())
  return if (index != -1) span(index, index + sequenceToSpan.length, styleSpan) else this
}
