/*
 * Ways a message can be left, reported by ExitCommsplatMessage.
 */
package com.squareup.metron.events.commsplat

public enum class ExitMessageRoute {
  Finished,
  Cancelled,
  DeepLinked,
}
