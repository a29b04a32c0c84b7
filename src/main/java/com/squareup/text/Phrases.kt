package com.squareup.text

import android.content.res.Resources
import androidx.annotation.StringRes
import com.squareup.phrase.Phrase

object Phrases {
  /**
   * Global switch read by every later phrase() call; changing it affects only Phrase instances
   * created afterwards.
   */
  var PHRASE_SPAN_SUPPORT_ENABLED = true
}

/** @return a new [Phrase] referencing the string resource with [pattern] */
fun Resources.phrase(@StringRes pattern: Int): Phrase {
  // The served Phrase has no setSpanSupportEnabled: with span support off, start from the plain string.
  return if (Phrases.PHRASE_SPAN_SUPPORT_ENABLED) Phrase.from(this, pattern) else Phrase.from(getString(pattern))
}
