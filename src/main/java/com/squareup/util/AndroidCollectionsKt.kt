@file:JvmName("AndroidCollectionsKt")

package com.squareup.util

import android.text.SpannableStringBuilder

/**
 * Returns the string representation of this collection, using the
 * [separator] string between elements and the given prefix and postfix if supplied.
 */
fun <T> Iterable<T>.joinToCharSequence(
  separator: CharSequence = ", ",
  prefix: CharSequence = "",
  postfix: CharSequence = "",
  limit: Int = -1,
  truncated: CharSequence = "...",
  transform: ((T) -> CharSequence)? = null
): CharSequence = joinTo(SpannableStringBuilder(), separator, prefix, postfix, limit, truncated, transform)
