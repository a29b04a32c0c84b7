/*
 * Extension helpers convert between TextModel, TextData, CharSequence and AnnotatedString; the
 * composable overload takes the Context from composition and passes it to the Context-taking one.
 */
package com.squareup.textdata

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import com.squareup.ui.model.resources.TextModel

@Composable
fun TextModel<*>.evaluateAnnotatedString(): AnnotatedString {
  return evaluateAnnotatedString(LocalContext.current)
}

fun TextModel<*>.evaluateAnnotatedString(context: Context): AnnotatedString {
  return evaluate(context).let {
    // An AnnotatedString result is returned as is, keeping its styles; any other value is reduced
    // to plain text.
    when (it) {
      is AnnotatedString -> it
      else -> AnnotatedString(it.toString())
    }
  }
}

fun AnnotatedString.asTextData(): TextData<AnnotatedString> {
  return TextData.FixedAnnotatedString(this)
}

fun CharSequence.asTextData(): TextData<*> {
  return TextData.FixedText(this)
}

@Deprecated("Get rid of direct TextModel usages.")
fun TextModel<CharSequence>.asTextData(): TextData<*> {
  return TextData.TextModelWrapper(this)
}

/**
 * The result loses the spans of the wrapped text, since the adapter calls toString.
 */
fun TextData<CharSequence>.toStringTextData(): TextData<String> {
  return TextDataStringAdapter(this)
}
