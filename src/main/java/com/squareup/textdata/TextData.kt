package com.squareup.textdata

import android.content.Context
import android.content.res.Configuration
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.compose.ui.text.AnnotatedString
import com.squareup.markdown.MarkdownParser
import com.squareup.phrase.Phrase
import com.squareup.ui.model.resources.TextModel
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import java.util.Locale

/**
 * Items that will lazily generate CharSequence subclasses from templates or referred from
 * resources.
 */
sealed class TextData<out T : CharSequence> : Parcelable, TextModel<T> {
  companion object {
    val empty: TextData<*> = TextData.FixedText("")
  }

  /** A [CharSequence] fixed in [value]. */
  @Parcelize
  internal data class FixedText(
    val value: CharSequence
  ) : TextData<CharSequence>() {
    override fun evaluate(context: Context) = value
  }

  /** A [String] fixed in [value]. */
  @Parcelize
  internal data class FixedString(
    val value: String
  ) : TextData<String>() {
    override fun evaluate(context: Context) = value
  }

  /** An [AnnotatedString] fixed in [value]. */
  @Parcelize
  internal data class FixedAnnotatedString(
    val value: @RawValue AnnotatedString
  ) : TextData<AnnotatedString>() {
    override fun evaluate(context: Context) = value
  }

  /** A `CharSequence` looked up at runtime from the passed [resId]. */
  @Parcelize
  internal data class ResourceCharSequence(
    @StringRes val resId: Int
  ) : TextData<CharSequence>() {
    override fun evaluate(context: Context) = context.getText(resId)
  }

  /** A `String` looked up at runtime from the passed [resId]. */
  @Parcelize
  internal data class ResourceString(
    @StringRes val resId: Int
  ) : TextData<String>() {
    override fun evaluate(context: Context) = context.getString(resId)
  }

  /**
   * A CharSequence assembled from several data sources. Sample code:
   *
   * ```
   * data = PhraseModel(R.string.welcome)
   *     .with("username", nameData)
   *     .with("email", emailData)
   * ```
   *
   * Where `welcome` in `strings.xml` is: "Hello {username} ({email})!"
   */
  @Parcelize
  internal data class PhraseModel(
    val templateData: TextData<*>,
    val formatArgs: Map<String, TextData<*>>,
    val optionalArgs: Map<String, TextData<*>> = emptyMap()
  ) : TextData<CharSequence>() {

    constructor(
      @StringRes templateResId: Int,
      formatArgs: Map<String, TextData<*>>,
      optionalArgs: Map<String, TextData<*>> = emptyMap()
    ) : this(ResourceCharSequence(templateResId), formatArgs, optionalArgs)

    /**
     * With duplicate keys, toMap keeps the last pair.
     */
    constructor(
      @StringRes templateResId: Int,
      vararg formatArgs: Pair<String, TextData<*>>
    ) : this(templateResId, formatArgs.toMap())

    /**
     * Required keys go through put and optional keys through putOptional. Phrase rejects a put key
     * the template lacks, while putOptional tolerates it.
     */
    override fun evaluate(context: Context) = Phrase.from(templateData.evaluate(context)).apply {
      for ((k, v) in formatArgs) {
        put(k, v.evaluate(context))
      }
      for ((k, v) in optionalArgs) {
        putOptional(k, v.evaluate(context))
      }
    }.format()

    /**
     * Returns a copy and leaves this model unchanged. Reusing a key replaces its earlier value,
     * since map plus pair keeps the last entry.
     */
    fun with(key: String, value: TextData<*>): PhraseModel =
      copy(formatArgs = formatArgs + (key to value))

    fun with(key: String, value: CharSequence): PhraseModel =
      with(key, FixedText(value))
  }

  /**
   * A [CharSequence] formatted out of [models], joined by [separator] between [prefix] and
   * [postfix]. Evaluates to an empty string when there are no [models].
   *
   * @param separator  Something that looks good between the Texts. If you're using bullets,
   * `"\n• "` might work!
   */
  @Parcelize
  internal data class ListTextModel(
    val separator: String = ", ",
    val prefix: String = "",
    val postfix: String = "",
    val models: List<TextModel<CharSequence>>
  ) : TextData<CharSequence>() {
    override fun evaluate(context: Context): CharSequence {
      // An empty list yields "", not prefix plus postfix as joinToString alone would give. For
      // example, models "a" and "b" with prefix "[" give "[a, b]".
      return if (models.isEmpty()) "" else
        models.joinToString(prefix = prefix, postfix = postfix, separator = separator) {
          it.evaluate(context)
        }
    }
  }

  /** Handles text model evaluation to fetch strings from resources configured as specified locale. */
  @Parcelize
  internal data class LocaleTextData<T : CharSequence>(
    val locale: Locale,
    val textData: TextData<T>
  ) : TextData<T>() {
    override fun evaluate(context: Context): T {
      // Copies the context's configuration before setting the locale, so the caller's own
      // configuration is never changed.
      val localeResources = Configuration(context.resources.configuration).also {
        it.setLocale(locale)
      }

      // Resources resolved through this new context use the chosen locale; the caller's context
      // keeps its own.
      val localeContext = context.createConfigurationContext(localeResources)

      return textData.evaluate(localeContext)
    }
  }

  /** Evaluates [text] and parses the result as Markdown into an [AnnotatedString]. */
  @Parcelize
  data class MarkdownTextData(
    val text: TextData<*>
  ) : TextData<AnnotatedString>() {
    /**
     * toString drops any spans in the evaluated text, so only the Markdown syntax shapes the
     * result.
     */
    override fun evaluate(context: Context): AnnotatedString =
      MarkdownParser.buildAnnotatedString(text.evaluate(context).toString())
  }

  /** Holds the content to be clicked on and the callback to execute when [content] is clicked. */
  @Parcelize
  data class ClickableTextData(
    val content: TextData<String>,
    val onClick: () -> Unit
  ) : TextData<String>() {
    /**
     * Evaluation yields only the content text; onClick is left for whoever renders it.
     */
    override fun evaluate(
      context: Context
    ): String = content.evaluate(context)
  }

  @Deprecated("Get rid of direct TextModel usages.")
  @Parcelize
  internal data class TextModelWrapper(
    val wrapped: TextModel<*>
  ) : TextData<CharSequence>() {
    override fun evaluate(context: Context) = wrapped.evaluate(context)
  }
}
