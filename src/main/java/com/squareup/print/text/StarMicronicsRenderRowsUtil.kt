/*
 * Turns rendered rows into one string of printer control sequences. It writes a double-wide
 * prefix, then each row in order with styled text wrapped in per-style codes, then closing
 * sequences.
 */
package com.squareup.print.text

import com.squareup.util.Strings

internal object StarMicronicsRenderRowsUtil {

  fun mapRenderedRowsToString(
    renderedRows: RenderedRows
  ): String =
    with(StringBuilder()) {
      append(0x1B.toChar() + "W1") // Double wide
      for (row in renderedRows.rows) {
        when (row) {
          is Row.StyledRow -> appendStyledText(row.text, row.styles)
          is Row.RawChars -> append(row.chars)
          is Row.NewLine -> append("\n")
        }
      }
      append(0x1B.toChar() + "W0") // Normal wide
      append(0x1B.toChar() + "d" + 0x02.toChar())
      return@with toString()
    }

  private fun StringBuilder.appendStyledText(
    text: String,
    styles: Set<Style>
  ) {
    val stylesList = styles.toList()
    // Styles open in the set's iteration order and close in reverse, so the codes nest. For {BOLD,
    // RED} it emits BOLD's opening code, RED's opening code, the text, RED's closing code, then
    // BOLD's closing code.
    for (style in stylesList) {
      when (style) {
        Style.BOLD -> append(0x1B.toChar() + "E")
        Style.RED -> append(0x1B.toChar() + "4")
      }
    }
    append(sanitizeText(text))
    for (style in stylesList.reversed()) {
      when (style) {
        Style.BOLD -> append(0x1B.toChar() + "F")
        Style.RED -> append(0x1B.toChar() + "5")
      }
    }
  }

  /**
   * Replaces the multiplication sign with "x" before sanitizing, and a null result becomes an
   * empty string.
   */
  private fun sanitizeText(text: String): String =
    Strings.sanitizeTextToAsciiLetters(text.replace("\u00d7", "x"), "?").orEmpty()
}
