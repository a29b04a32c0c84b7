/*
 * Joins all rows into plain text, dropping styles and writing each NewLine as "\n".
 */
@file:JvmName("RenderedRowsKt")

package com.squareup.print.text

internal fun RenderedRows.getTextContent(): String =
  rows.joinToString("") {
    when (it) {
      is Row.StyledRow -> it.text
      is Row.RawChars -> it.chars
      Row.NewLine -> "\n"
    }
  }
