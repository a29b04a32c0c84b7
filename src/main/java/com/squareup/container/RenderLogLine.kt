/*
 * Event log entry that appends a fixed RENDERED line to a builder.
 */
package com.squareup.container

data object RenderLogLine : EventLogLine {
  override fun log(builder: StringBuilder) {
    with(builder) {
      append("RENDERED")
      // Ends the entry so later appends start on a new line.
      append('\n')
    }
  }
}
