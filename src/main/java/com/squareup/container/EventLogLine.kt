package com.squareup.container

/**
 * A line of text in an event log.
 */
interface EventLogLine {
  /**
   * Appends this line's text to builder.
   */
  fun log(builder: StringBuilder): Unit
}
