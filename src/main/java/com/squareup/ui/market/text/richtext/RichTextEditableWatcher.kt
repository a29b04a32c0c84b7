package com.squareup.ui.market.text.richtext

import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher

/**
 * Set over the whole text of a rich text editable (see [RichText.toSnapshotStateEditable]): when
 * a newline is typed inside a list item, the item is split at it, so each paragraph keeps a list
 * item span of its own (ordered items renumber the ones that follow).
 */
internal object RichTextEditableWatcher : TextWatcher {
  override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

  override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    if (s !is Spannable) return
    for (index in start until start + count) {
      if (s[index] != '\n') continue
      val newParagraphBoundary = index + 1
      s.getSpans(index, index, MarketListItemSpan::class.java)
          .firstOrNull { span ->
            s.getSpanStart(span) < newParagraphBoundary && newParagraphBoundary < s.getSpanEnd(span)
          }
          ?.split(s, newParagraphBoundary)
    }
  }

  override fun afterTextChanged(s: Editable) = Unit
}
