/*
 * Adapts a `CharSequence` text model into a `String` one by evaluating the wrapped model and
 * calling `toString` on the result.
 */
package com.squareup.util

import android.content.Context
import com.squareup.ui.model.resources.TextModel
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class TextModelStringAdapter(
  private val wrapped: TextModel<CharSequence>
) : TextModel<String> {
  override fun evaluate(context: Context): String {
    return wrapped.evaluate(context).toString()
  }
}
