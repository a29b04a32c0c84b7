/*
 * Holds a name and value shown side by side in a cart sub label. The secondary constructor strikes
 * through both parts when the appearance asks for it, and null parts stay null.
 */
package com.squareup.ui.cart

import android.text.style.StrikethroughSpan
import com.squareup.text.Spannables

data class NameValuePair(
  val name: CharSequence?,
  val value: CharSequence?
) {
  constructor(
    name: CharSequence?,
    value: CharSequence? = null,
    appearance: Appearance
  ) : this(name.maybeStrikethrough(appearance), value.maybeStrikethrough(appearance))

  private companion object {
    // Wraps the text in a StrikethroughSpan only when the appearance sets strikethrough.
    fun CharSequence?.maybeStrikethrough(appearance: Appearance): CharSequence? =
      if (appearance.strikethrough) {
        this?.let { Spannables.span(it, StrikethroughSpan()) }
      } else {
        this
      }
  }
}
