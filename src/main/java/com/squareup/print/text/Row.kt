package com.squareup.print.text

/**
 * One piece of impact printer output, in order: text in a set of [Style]s, raw printer chars, or
 * the end of a line.
 */
internal sealed class Row {
  data class StyledRow(
    val text: String,
    val styles: Set<Style>
  ) : Row()

  data class RawChars(val chars: String) : Row()

  object NewLine : Row() {
    override fun toString(): String = "NewLine"
  }
}
