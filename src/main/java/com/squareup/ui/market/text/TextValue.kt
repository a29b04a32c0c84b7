/*
 * Wraps several text sources (plain or annotated strings, string resource ids, TextModel, and
 * composable or Context lambdas) behind one type whose AnnotatedString can only be produced during
 * composition. Each constructor pairs its source with a composable builder in a ValueFactory.
 * Reading value runs that builder on the stored source, so resource lookup, LocalContext and
 * remember all happen at read time in the caller's composition. Only the annotated-string and HTML
 * paths can set onClick; the other constructors pass null.
 */
package com.squareup.ui.market.text

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import com.squareup.ui.market.text.richtext.rememberMarketRichTextState
import com.squareup.ui.model.resources.TextModel

/**
 * Text value built from a simple string, an annotated string, a resource id, a [TextModel]
 * or a lambda producing a string or an annotated string.
 *
 * [onTextLayout] is an optional callback to give direct access to [TextLayoutResult].
 * [onClick] receives the clicked string annotations.
 */
public data class TextValue(
  internal val valueFactory: ValueFactory<*>,
  internal val onTextLayout: ((TextLayoutResult) -> Unit)?,
  public val onClick: ((List<AnnotatedString.Range<String>>) -> Unit)?
) {

  /**
   * Not cached here: each read in composition rebuilds the text through the factory, and any
   * caching is left to the builder.
   */
  public val value: AnnotatedString
    @Composable get() = valueFactory.build

  /**
   * onTextLayout defaults to a no-op, so these secondary constructors never store null there,
   * although the primary constructor allows it.
   */
  public constructor(
    value: AnnotatedString,
    onTextLayout: ((TextLayoutResult) -> Unit) = {},
    onClick: ((List<AnnotatedString.Range<String>>) -> Unit)? = null
  ) : this(ValueFactory(ValueFactory.annotatedStringToAnnotatedString, value), onTextLayout, onClick)

  public constructor(
    value: String,
    onTextLayout: ((TextLayoutResult) -> Unit) = {},
  ) : this(ValueFactory(ValueFactory.stringToAnnotatedString, value), onTextLayout, null)

  public constructor(
    value: TextModel<String>,
    onTextLayout: ((TextLayoutResult) -> Unit) = {},
  ) : this(ValueFactory(ValueFactory.textModelToAnnotatedString, value), onTextLayout, null)

  /**
   * The id is stored rather than the string, so stringResource resolves it each time value is
   * read.
   */
  public constructor(
    @StringRes value: Int,
    onTextLayout: ((TextLayoutResult) -> Unit) = {},
  ) : this(ValueFactory(ValueFactory.resToAnnotatedString, value), onTextLayout, null)

  /**
   * @deprecated Use the constructor that takes a context lambda instead.
   */
  @Deprecated(
      "Use the constructor that takes a context lambda instead.",
      ReplaceWith(
          "TextValue(stringProvider = { context: Context -> stringProvider() }, onTextLayout = onTextLayout)",
          "android.content.Context"
      )
  )
  public constructor(
    stringProvider: @Composable () -> String,
    onTextLayout: ((TextLayoutResult) -> Unit) = {},
  ) : this(ValueFactory(ValueFactory.stringLambdaToAnnotatedString, stringProvider), onTextLayout, null)

  /**
   * The builder lambda is created anew on each call, so two TextValues built from the same
   * stringProvider still compare unequal, because lambdas compare by identity in these data
   * classes.
   */
  public constructor(
    stringProvider: Context.() -> String,
    onTextLayout: ((TextLayoutResult) -> Unit) = {},
  ) : this(
      ValueFactory(
          {
            // The builder is composable, so LocalContext.current supplies the Context of the
            // composition that reads value.
            AnnotatedString(stringProvider(LocalContext.current))
          },
          stringProvider
      ),
      onTextLayout,
      null
  )

  /**
   * @deprecated Use the constructor that takes a context lambda instead.
   */
  @Deprecated(
      "Use the constructor that takes a context lambda instead.",
      ReplaceWith(
          "TextValue(annotatedStringProvider = { context: Context -> annotatedStringProvider() }, onTextLayout, onClick)",
          "android.content.Context"
      )
  )
  public constructor(
    annotatedStringProvider: @Composable () -> AnnotatedString,
    onTextLayout: ((TextLayoutResult) -> Unit) = {},
    onClick: ((List<AnnotatedString.Range<String>>) -> Unit)? = null,
  ) : this(
      ValueFactory(
          ValueFactory.annotatedStringLambdaToAnnotatedString,
          annotatedStringProvider
      ),
      onTextLayout,
      onClick
  )

  /**
   * Same as the Context string constructor, but the provider's result is returned unchanged, so
   * its annotations reach onClick.
   */
  public constructor(
    annotatedStringProvider: Context.() -> AnnotatedString,
    onTextLayout: ((TextLayoutResult) -> Unit) = {},
    onClick: ((List<AnnotatedString.Range<String>>) -> Unit)? = null,
  ) : this(
      ValueFactory(
          {
            annotatedStringProvider(LocalContext.current)
          },
          annotatedStringProvider
      ),
      onTextLayout,
      onClick
  )

  public companion object {
    /**
     * Convert [html] into a [TextValue], and pass the [onTextLayout] callback to [TextValue].
     */
    @Deprecated(
        "Use the constructor that takes a context lambda instead.",
        ReplaceWith(
            "TextValue.fromHtml(htmlString = { context: Context -> html() }, onTextLayout = onTextLayout, onClick = onClick)",
            "android.content.Context"
        )
    )
    public fun fromHtml(
      html: @Composable () -> String,
      onTextLayout: ((TextLayoutResult) -> Unit) = {},
      onClick: ((List<AnnotatedString.Range<String>>) -> Unit)? = null,
    ): TextValue = TextValue(
      ValueFactory(
          ValueFactory.annotatedStringLambdaToAnnotatedString
      ) {
        val htmlString = html()
        // The formatted text is remembered with htmlString as its key, so formatText runs again
        // only when the HTML string changes.
        rememberMarketRichTextState(htmlString).let {
          remember(htmlString) {
            it.formatText(
                it.textFieldValue.text,
                it.elements
            )
          }
        }
      },
      onTextLayout,
      onClick
    )

    // Delegates to the composable overload, wrapping the Context lambda so LocalContext is read
    // inside the builder when the HTML is needed.
    public fun fromHtml(
      htmlString: Context.() -> String,
      onTextLayout: ((TextLayoutResult) -> Unit) = {},
      onClick: ((List<AnnotatedString.Range<String>>) -> Unit)? = null
    ): TextValue = fromHtml(
        html = { htmlString(LocalContext.current) },
        onTextLayout = onTextLayout,
        onClick = onClick
    )
  }

  /**
   * Holds a source and the composable function that turns it into an AnnotatedString. Keeping them
   * separate lets equality compare the raw source instead of built text.
   */
  public data class ValueFactory<T>(
    internal val builder: @Composable (T) -> AnnotatedString,
    internal val value: T
  ) {
    public val build: AnnotatedString
      @Composable get() = builder(value)

    public companion object {
      // Returns its input unchanged, so the stored AnnotatedString keeps all its annotations.
      public val annotatedStringToAnnotatedString: @Composable (AnnotatedString) -> AnnotatedString =
        { string ->
          string
        }

      public val stringToAnnotatedString: @Composable (String) -> AnnotatedString = { string ->
        AnnotatedString(string)
      }

      public val resToAnnotatedString: @Composable (Int) -> AnnotatedString = { id ->
        AnnotatedString(stringResource(id))
      }

      // The TextModel is evaluated against the current composition Context on every read.
      public val textModelToAnnotatedString: @Composable (TextModel<String>) -> AnnotatedString = { string ->
        AnnotatedString(string.evaluate(LocalContext.current))
      }

      // Calls the stored composable lambda during the read, then wraps its plain result in an
      // AnnotatedString without spans.
      public val stringLambdaToAnnotatedString: @Composable (@Composable () -> String) -> AnnotatedString =
        { string ->
          AnnotatedString(string())
        }

      // Shared by the deprecated lambda constructor and by both fromHtml overloads, which pass the
      // HTML formatting as the stored lambda.
      public val annotatedStringLambdaToAnnotatedString:
        @Composable (@Composable () -> AnnotatedString) -> AnnotatedString = { string ->
          string()
        }
    }
  }
}
