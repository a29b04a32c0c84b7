/*
 * Writes a UI update note as one prefixed, newline-terminated event log line.
 */
package com.squareup.container

internal data class UiUpdateLogLine(val note: String) : EventLogLine {
  override fun log(builder: StringBuilder) {
    builder.append("UI UPDATE: ")
    builder.append(note)
    builder.append('\n')
  }
}
