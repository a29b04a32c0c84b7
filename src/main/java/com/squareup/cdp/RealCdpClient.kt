/*
 * Tags each logged message with this client's fixed API key and hands it to the shared log driver.
 * Flushing is passed straight through to that driver.
 */
package com.squareup.cdp

import com.squareup.cdp.messages.CdpMessage
import com.squareup.cdp.messages.CdpMessageWrapper

class RealCdpClient(private val apiKey: String, private val cdpLogdriver: CdpLogdriver) : CdpClient {
  /**
   * Each call builds a new wrapper, and the key is set at construction, so every message from one
   * client carries the same key.
   */
  override fun log(log: CdpMessage) {
    cdpLogdriver.logMessage(
      CdpMessageWrapper(
        apiKey = apiKey,
        cdpMessage = log
      )
    )
  }

  /**
   * Flushes the driver itself, so it also covers messages from any other client that shares this
   * driver.
   */
  override fun flush() {
    cdpLogdriver.flush()
  }
}
