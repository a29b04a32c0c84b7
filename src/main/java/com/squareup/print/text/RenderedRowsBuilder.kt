/*
 * Collects styled text, raw characters and line breaks in call order, then hands them out as a
 * RenderedRows after checking that no line mixes style sets. The check runs on each
 * getRenderedRows call and throws instead of returning rows.
 */
package com.squareup.print.text

/**
 * Builder for [RenderedRows].
 */
internal class RenderedRowsBuilder {
  private val rows: MutableList<Row> = mutableListOf<Row>()

  fun addStyledText(
    text: String,
    styles: Set<Style>
  ): Boolean = rows.add(Row.StyledRow(text, styles))

  fun addRawChars(
    chars: String
  ): Boolean = rows.add(Row.RawChars(chars))

  fun addNewLine(): Boolean = rows.add(Row.NewLine)

  fun getRenderedRows(): RenderedRows = RenderedRows(
      rows = rows
          .also {
            it.enforceDifferentStylesSeparatedByNewLine()
          }
  )

  private fun List<Row>.enforceDifferentStylesSeparatedByNewLine() {
    var previous: Row.StyledRow? = null
    for (row in this) {
      when (row) {
        is Row.StyledRow -> {
          // Only styled rows on the same line are compared. For example, {BOLD} "a", then raw
          // chars, then {RED} "b" throws, because raw chars do not reset previous. A NewLine
          // between them clears previous, and the rows pass.
          if (previous != null && previous.styles != row.styles) {
            throw DifferentStylingOnSameLineException(rows.toString())
          }
          previous = row
        } is Row.RawChars -> {
          Unit
        } Row.NewLine -> previous = null
      }
    }
  }

  class DifferentStylingOnSameLineException(override val message: String) : IllegalStateException(
      message
  )
}
