/*
 * Deprecated text model that evaluates the wrapped TextModel with a Context, turns the result into
 * a plain string and renders it as Markdown.
 */
package com.squareup.markdown

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import com.squareup.ui.model.resources.TextModel
import kotlinx.parcelize.Parcelize

@Deprecated("Use MarkdownTextData instead.")
@Parcelize
data class MarkdownTextModel(
  val text: TextModel<*>
) : TextModel<AnnotatedString> {

  override fun evaluate(context: Context): AnnotatedString {
    val evaluatedText = text.evaluate(context)
    return MarkdownParser.buildAnnotatedString(evaluatedText.toString())
  }
}
