/*
 * Turns a TextData that yields a CharSequence into one that yields a String, dropping any spans
 * through toString.
 */
package com.squareup.textdata

import android.content.Context
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class TextDataStringAdapter(private val wrapped: TextData<out CharSequence>) : TextData<String>() {
  override fun evaluate(context: Context): String {
    return wrapped.evaluate(context).toString()
  }
}
