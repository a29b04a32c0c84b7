/*
 * Builds display text from a LinkSpanData. The pattern's string id, key, URL id and clickable-text
 * id go through LinkSpan.Builder to get a Phrase, and the optional put pair fills one more key
 * before formatting.
 */
package com.squareup.cnp

import android.content.Context
import com.squareup.phrase.Phrase
import com.squareup.ui.LinkSpan
import com.squareup.ui.LinkSpanData
import javax.inject.Inject

class LinkSpanDataHelper @Inject constructor() {

  fun formatLinkSpanData(linkSpanData: LinkSpanData, context: Context): CharSequence {
    val linkSpan = linkSpanData.pattern

    val linkSpanPhrase = LinkSpan.Builder(context)
        .pattern(linkSpan.patternId, linkSpan.key)
        .url(linkSpan.urlId)
        .clickableText(linkSpan.clickableTextId)
        .asPhrase()

    val linkSpanDataPut = linkSpanData.put
    // Without a put pair, the phrase is formatted with only what the builder filled, so the
    // pattern must need no further key in that case.
    return if (linkSpanDataPut != null) {
      linkSpanPhrase
          .put(linkSpanDataPut.key, linkSpanDataPut.value)
          .format()
    } else {
      linkSpanPhrase.format()
    }
  }
}
