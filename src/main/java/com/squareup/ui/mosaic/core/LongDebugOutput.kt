/*
 * Collects debug lines into one string, indenting two spaces per level; toString returns
 * everything printed so far.
 */
package com.squareup.ui.mosaic.core

internal class LongDebugOutput : DebugOutput {
  private var indent = 0
  private val sb = StringBuilder()

  override fun indent() {
    indent++
  }

  override fun print(
    text: String,
    highlighted: Boolean
  ) {
    // Example: at depth 2, a highlighted "x" gives "    - >>> x <<<".
    repeat(indent) {
      sb.append("  ")
    }
    sb.append("- ")
    if (highlighted) {
      sb.append(">>> ")
    }
    sb.append(text)
    if (highlighted) {
      sb.append(" <<<")
    }
    sb.appendLine()
  }

  override fun outdent() {
    indent--
  }

  override fun toString(): String = sb.toString()
}
