/*
 * Joins several text models into one, evaluating each against the same context and placing the
 * separator, prefix and postfix around the results.
 */
package com.squareup.util

import android.content.Context
import android.text.SpannableStringBuilder
import com.squareup.ui.model.resources.TextModel
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class JoiningTextModelAdapter(
  private val models: List<TextModel<CharSequence>>,
  private val separator: String,
  private val prefix: String,
  private val postfix: String
) : TextModel<CharSequence> {
  override fun evaluate(context: Context): CharSequence {
    val sb = SpannableStringBuilder()
    // The pieces are appended as CharSequences, so spans in the evaluated pieces carry into the
    // builder.
    models.joinTo(sb, separator, prefix, postfix) { it.evaluate(context) }
    return sb
  }
}
