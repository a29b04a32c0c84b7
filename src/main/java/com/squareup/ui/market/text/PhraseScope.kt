package com.squareup.ui.market.text

import android.text.Spannable
import android.text.SpannableString
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.squareup.phrase.Phrase

/**
 * Scope for adding values to be included in the completed text.
 */
public class PhraseScope internal constructor(
  private val pattern: String,
  private val spanStyle: SpanStyle?
) {
  /**
   * Providers are stored, not evaluated, so string resources and other composable values resolve
   * only when build runs inside composition.
   */
  private val values = mutableMapOf<String, @Composable () -> AnnotatedString>()
  private val optionalValues = mutableMapOf<String, @Composable () -> AnnotatedString>()

  /**
   * Specify anchors to map between the given [key] and [value].
   *
   * If [optional] is true, this specified value may not always be present.
   */
  public fun with(
    key: String,
    value: AnnotatedString,
    optional: Boolean = false
  ): Unit = with(key, optional) { value }

  /**
   * Specify anchors to map between the given [key] and [value].
   *
   * If [optional] is true, this specified value may not always be present.
   */
  public fun with(
    key: String,
    value: String,
    optional: Boolean = false
  ): Unit = with(key, optional) { AnnotatedString(value) }

  /**
   * Specify anchors to substitute the given [key] with the string [resId], from resources.
   *
   * If [optional] is true, this specified value may not always be present.
   */
  @Suppress("BanResString")
  public fun with(
    key: String,
    @StringRes resId: Int,
    optional: Boolean = false
  ): Unit = with(key, optional) { AnnotatedString(stringResource(resId)) }

  private fun with(
    key: String,
    optional: Boolean,
    valueProvider: @Composable () -> AnnotatedString
  ) {
    // Wrap the value in a string annotation tagged with the key, spanning the
    // substituted text.
    val wrappedProvider: @Composable () -> AnnotatedString = {
      AnnotatedString.Builder().run {
        // The annotation is tagged with the key and an empty item, so callers can find a
        // substituted range by key alone.
        pushStringAnnotation(key, "")
        append(valueProvider())
        pop()
        toAnnotatedString()
      }
    }

    // Registering a key again replaces its earlier value; the same key in both maps is used from
    // the required map first.
    if (optional) {
      optionalValues[key] = wrappedProvider
    } else {
      values[key] = wrappedProvider
    }
  }

  @Composable
  internal fun build(): AnnotatedString {
    // Each provider is invoked once here; the same built values feed both the Phrase pass and the
    // final annotated text, so the two stay in step.
    val builtValues = values.mapValuesTo(mutableMapOf()) { (_, value) -> value() }
    val builtOptionalValues = optionalValues.mapValuesTo(mutableMapOf()) { (_, value) -> value() }

    val formatted = Phrase.from(pattern).apply {
      // Phrase only ever sees plain text wrapped in a TagSpan, which marks where each key landed
      // after formatting so its styled value can be put back there.
      builtValues.forEach { (key, value) -> put(key, withTagSpan(key, value.text)) }
      builtOptionalValues.forEach { (key, value) -> putOptional(key, withTagSpan(key, value.text)) }
    }.format() as Spannable
    // Because of the cast just above, a non-Spannable result throws there, and this fallback is
    // never reached.
    val builtString = formatted as? Spannable
      ?: return AnnotatedString(formatted.toString())

    // Build an annotated string using the TagSpan sources to expand each annotation.
    val tagSpans = builtString.getSpans(0, builtString.length, TagSpan::class.java)
      .map { span ->
        SpanData(
          key = span.key,
          start = builtString.getSpanStart(span),
          end = builtString.getSpanEnd(span)
        )
      }.toTypedArray()
    // getSpans gives no promised order, and populateContent walks the spans left to right, so they
    // must be sorted by start position.
    if (tagSpans.size > 1) {
      tagSpans.sortBy { it.start }
    }
    val finalStringWithoutSpans = builtString.toString()

    return buildAnnotatedString {
      spanStyle?.let {
        withStyle(it) {
          populateContent(tagSpans, finalStringWithoutSpans, builtValues, builtOptionalValues)
        }
      } ?: populateContent(
        tagSpans,
        finalStringWithoutSpans,
        builtValues,
        builtOptionalValues
      )
    }
  }

  /**
   * Copies the text between tag spans and swaps each span's range for the full annotated value,
   * keeping styles and the key annotation that Phrase dropped.
   */
  private fun AnnotatedString.Builder.populateContent(
    tagSpans: Array<SpanData>,
    finalStringWithoutSpans: String,
    builtValues: Map<String, AnnotatedString>,
    builtOptionalValues: Map<String, AnnotatedString>
  ) {
    var textStartIndex = 0

    for (tagSpan in tagSpans) {
      append(finalStringWithoutSpans.substring(textStartIndex, tagSpan.start))
      // A tag span only exists for a key that was put in one of the two maps, so one lookup always
      // succeeds.
      append(builtValues[tagSpan.key] ?: builtOptionalValues[tagSpan.key]!!)
      textStartIndex = tagSpan.end
    }

    append(finalStringWithoutSpans.substring(textStartIndex))
  }

  private fun withTagSpan(
    key: String,
    value: String
  ): SpannableString {
    val spannableString = SpannableString(value)
    val span = TagSpan(key)
    // Spans the whole value, so after formatting the span's start and end bound exactly the
    // substituted text.
    spannableString.setSpan(span, 0, spannableString.length, 0)
    return spannableString
  }

  internal class SpanData(val key: String, val start: Int, val end: Int)
  private class TagSpan(val key: String)
}
