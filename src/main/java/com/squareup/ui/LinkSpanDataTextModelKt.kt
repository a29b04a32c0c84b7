/*
 * Builds a phrase from the stored pattern, URL and clickable text ids, then fills the single put
 * token, when present, before formatting.
 */
@file:JvmName("LinkSpanDataTextModelKt")

package com.squareup.ui

import android.content.Context

/**
 * Formats the phrase tokens in this [LinkSpanData].
 */
internal fun LinkSpanData.format(context: Context): CharSequence {
  val phrase = LinkSpan.Builder(context)
      .pattern(pattern.patternId, pattern.key)
      .url(pattern.urlId)
      .clickableText(pattern.clickableTextId)
      .asPhrase()

  return if (put != null) {
    phrase.put(put.key, put.value).format()
  } else {
    phrase.format()
  }
}
