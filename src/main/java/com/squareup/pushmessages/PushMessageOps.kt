package com.squareup.pushmessages

// Helpers for reading the operation key from push message data.
object PushMessageOps {
  /**
   * Key under which the message data holds its operation name.
   */
  private const val EXTRA_OP = "op"

  /**
   * Returns null when the data has no "op" entry.
   */
  @JvmStatic fun getOpKey(data: Map<String, String>) = data[EXTRA_OP]

}
