/*
 * Defines the kinds of entries a combobox can list, each drawing itself through Content from its
 * last-item flag, the current query text and the combobox style. TextOption shows a MarketRow
 * whose label bolds the part matching the query, while CustomOption passes all three inputs to a
 * caller's composable. The base count is 1 for a text option and the caller's value for a custom
 * one.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.core.theme.styles.MarketComboboxStyle
import com.squareup.ui.market.core.theme.styles.MarketRowStyle
import com.squareup.ui.market.core.theme.styles.withNoDivider
import com.squareup.ui.market.text.TextValue

/**
 * Combobox Data object that holds on to an option.
 */
public sealed class OptionData(internal val count: Int) {

  public data class TextOption(val text: TextValue,
    val onClick: () -> Unit,
    val style: MarketRowStyle? = null
  ) : OptionData(1) {

    @Composable
    override fun Content(
      isLastItem: Boolean,
      currentQuery: TextFieldValue,
      style: MarketComboboxStyle
    ) {
      // A row style set on the option wins over the combobox's option style.
      val rowStyle = this.style ?: style.optionStyle
      // The label is rebuilt from the query on every recomposition, and the last row loses its
      // divider.
      MarketRow(
        TextValue(boldQueriedText(text.value, currentQuery)),
        modifier = Modifier.fillMaxWidth(),
        onClick = onClick,
        style = if (isLastItem) rowStyle.withNoDivider() else rowStyle
      )
    }

    /**
     * Bolds the first case-insensitive match of [currentQuery] in [annotatedString].
     */
    @Composable
    public fun boldQueriedText(
      annotatedString: AnnotatedString,
      currentQuery: TextFieldValue
    ): AnnotatedString {
      // An empty query returns the text as given, since indexOf of an empty string would match at
      // 0.
      if (currentQuery.text.isEmpty()) return annotatedString

      val startIndex = annotatedString.indexOf(currentQuery.text, ignoreCase = true)
      // With no match, the original string comes back with its spans kept.
      if (startIndex == -1) return annotatedString

      // For "Coffee" and query "FF", startIndex is 2 and endIndex 4, giving "Co" at W400, "ff" at
      // W500 and "ee" at W400.
      val endIndex = startIndex + currentQuery.text.length
      val builder = AnnotatedString.Builder()
      // Empty leading or trailing pieces are skipped, so a match at the very start or end adds no
      // W400 span.
      if (startIndex > 0) {
        builder.pushStyle(SpanStyle(fontWeight = FontWeight.W400))
        // toString drops any styling the original string carried, so only these weights remain.
        builder.append(annotatedString.subSequence(0, startIndex).toString())
        builder.pop()
      }
      builder.pushStyle(SpanStyle(fontWeight = FontWeight.W500))
      builder.append(annotatedString.subSequence(startIndex, endIndex).toString())
      builder.pop()
      if (endIndex < annotatedString.length) {
        builder.pushStyle(SpanStyle(fontWeight = FontWeight.W400))
        builder.append(annotatedString.subSequence(endIndex, annotatedString.length).toString())
        builder.pop()
      }
      return builder.toAnnotatedString()
    }
  }

  public data class CustomOption(
    val content: @Composable (MarketComboboxStyle, Boolean, TextFieldValue) -> Unit,
    private val optionCount: Int
  ) : OptionData(optionCount) {

    @Composable
    override fun Content(
      isLastItem: Boolean,
      currentQuery: TextFieldValue,
      style: MarketComboboxStyle
    ) {
      // The style, last-item flag and query are forwarded unchanged.
      content(style, isLastItem, currentQuery)
    }
  }

  @Composable
  internal abstract fun Content(
    isLastItem: Boolean,
    currentQuery: TextFieldValue,
    style: MarketComboboxStyle
  )
}
