/*
 * Writes a fixed line marking a skipped render to the log builder.
 */
package com.squareup.container

public data object SkipLogLine : EventLogLine {

  override fun log(builder: StringBuilder) {
    builder.append("SKIP RENDER\n")
  }
}
