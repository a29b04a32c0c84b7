package com.squareup.textdata

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import com.squareup.phrase.Phrase
import kotlinx.parcelize.Parcelize

/**
 * A [TextData] that formats a [Phrase] template and returns the result as an [AnnotatedString].
 *
 * [Phrase.format] only produces plain text, so the string annotations, span styles and paragraph
 * styles of every [AnnotatedString] format arg are copied onto the result afterwards.
 *
 * The positions of the `{key}` placeholders are taken from the template, so each copied range is
 * shifted by how much the earlier replacements changed the length of the text.
 */
@Parcelize
data class PhraseComposeModel(
  val templateData: TextData<String>,
  val formatArgs: Map<String, TextData<*>>,
) : TextData<AnnotatedString>() {
  constructor(
    templateResId: Int,
    formatArgs: Map<String, TextData<*>>
  ) : this(
    templateData = TextData.ResourceString(templateResId),
    formatArgs = formatArgs,
  )

  constructor(templateResId: Int, vararg formatArgs: Pair<String, TextData<*>>) : this(
    templateResId = templateResId,
    formatArgs = formatArgs.toMap(),
  )

  override fun evaluate(context: Context): AnnotatedString {
    val templateString = templateData.evaluate(context)

    val phrase = Phrase.from(templateString)
    // The matches are taken in template order, which is what lets the offset build up from left to
    // right.
    val templatePhraseKeys = phraseKeyRegex.findAll(templateString)

    val formatArgValues = mutableMapOf<String, CharSequence>()
    formatArgs.forEach { (key, arg) ->
      val evaluated = arg.evaluate(context)
      formatArgValues[key] = evaluated
      // Phrase gets the plain text; annotations and styles are
      // copied onto the result separately.
      phrase.put(key, evaluated.toString())
    }

    return buildAnnotatedStringForPhrase(
      phrase,
      templatePhraseKeys,
      formatArgValues,
    )
  }

  private fun buildAnnotatedStringForPhrase(
    phrase: Phrase,
    templatePhraseKeys: Sequence<MatchResult>,
    formatArgValues: Map<String, CharSequence>,
  ): AnnotatedString {
    val builder = AnnotatedString.Builder()
    var indexOfTemplateOffset = 0 // keep track of changes in string length
    // Every annotation and style range below is placed inside this plain text, so it has to be
    // appended before any of them are copied.
    builder.append(phrase.format().toString())
    // copy annotations and styles of each AnnotatedString arg to where it lands in the output.
    templatePhraseKeys.forEach {
      val key = it.groupValues[1]
      // Every key found in the template must have a matching format arg, or evaluation fails here
      // with the key's name.
      val formatArg = checkNotNull(formatArgValues[key]) { "No formatArg for $key" }

      if (formatArg is AnnotatedString) {
        // A match's range is its position in the template, so adding the running offset turns it
        // into a position in the output. For example, "{a} and {b}" with a = "Jo" and b in bold
        // puts b at 8 in the template; "{a}" is 3 chars and "Jo" is 2, so the offset is -1 and the
        // bold starts at 7.
        val startIndex = it.range.first + indexOfTemplateOffset

        builder.copyStringAnnotations(formatArg, startIndex)
        builder.copySpanStyleAnnotations(formatArg, startIndex)
        builder.copyParagraphStyleAnnotations(formatArg, startIndex)
      }

      // Offset the current index so the next pass moves further.
      // The added characters from this text are the new length minus the old length.
      var currentlyAddedLength = formatArg.length - it.value.length
      indexOfTemplateOffset += currentlyAddedLength
    }
    return builder.toAnnotatedString()
  }

  private fun AnnotatedString.Builder.copyStringAnnotations(
    from: AnnotatedString,
    at: Int
  ) {
    // Every range is moved by the same amount, because the arg's text lands in the output as one
    // unbroken run.
    from.getStringAnnotations(0, from.length).forEach {
      addStringAnnotation(
        tag = it.tag,
        annotation = it.item,
        start = it.start + at,
        end = it.end + at
      )
    }
  }

  private fun AnnotatedString.Builder.copySpanStyleAnnotations(
    from: AnnotatedString,
    at: Int
  ) {
    from.spanStyles.forEach {
      addStyle(
        style = it.item,
        start = it.start + at,
        end = it.end + at
      )
    }
  }

  private fun AnnotatedString.Builder.copyParagraphStyleAnnotations(
    from: AnnotatedString,
    at: Int
  ) {
    from.paragraphStyles.forEach {
      addStyle(
        style = it.item,
        start = it.start + at,
        end = it.end + at
      )
    }
  }

  private companion object {
    // Compiled once and shared by all instances.
    val phraseKeyRegex = Regex("\\{([a-z_]+)\\}")
  }
}
