package com.squareup.cdp

import com.squareup.cdp.messages.CdpMessage

/**
 * Definition of a client which allows messages to be logged via a single log call.  It also
 * allows explicit flushing of logs.
 */
interface CdpClient {
  /**
   * Whether a message is sent right away or queued until flush depends on the implementation.
   */
  fun log(log: CdpMessage)
  /**
   * Force sending of pending messages. Does nothing by default.
   */
  fun flush() {}
}
