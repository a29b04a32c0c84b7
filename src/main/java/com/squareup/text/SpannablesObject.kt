/*
 * Static wrappers, callable from Java, over the extension functions of Spannables.kt: each takes
 * the extension's receiver as its first parameter and returns what the extension returns.
 */
package com.squareup.text

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.CharacterStyle

/**
 * The functions of Spannables.kt, called as `Spannables.x(...)` from Java and Kotlin; each
 * delegates to the function of the same name there.
 */
object Spannables {
  /**
   * The only overload that takes a range; the others take none.
   */
  @JvmStatic fun span(receiver: Spannable, startIndex: Int, endIndex: Int, styleSpan: CharacterStyle): Spannable =
    receiver.span(startIndex, endIndex, styleSpan)

  /**
   * A Spannable argument binds to this overload rather than the CharSequence one below, because
   * overload resolution picks the most specific parameter type.
   */
  @JvmStatic fun span(receiver: Spannable, styleSpan: CharacterStyle): Spannable =
    receiver.span(styleSpan)

  @JvmStatic fun span(receiver: CharSequence, styleSpan: CharacterStyle): Spannable =
    receiver.span(styleSpan)

  @JvmStatic fun span(receiver: CharSequence, vararg styleSpans: CharacterStyle): Spannable =
    receiver.span(*styleSpans)

  @JvmStatic fun spanFirst(receiver: Spannable, sequenceToSpan: CharSequence, styleSpan: CharacterStyle): Spannable =
    receiver.spanFirst(sequenceToSpan, styleSpan)

  @JvmStatic fun spanFirstIfPresent(receiver: Spannable, sequenceToSpan: CharSequence, styleSpan: CharacterStyle): Spannable =
    receiver.spanFirstIfPresent(sequenceToSpan, styleSpan)
}
