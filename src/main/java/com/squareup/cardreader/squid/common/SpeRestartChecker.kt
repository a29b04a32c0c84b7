package com.squareup.cardreader.squid.common

interface SpeRestartChecker {
  /**
   * Called when the SPE CardReader reports reader ready.
   * Being called again suggests that the SPE process restarted unexpectedly.
   */
  fun onReaderReady()

  /**
   * When true, a reader-ready report following a firmware update restart is not treated as
   * unexpected.
   */
  fun setIgnoreFirmwareUpdateRestart(value: Boolean)

  /**
   * No-op checker.
   */
  class None : SpeRestartChecker {
    override fun onReaderReady() = Unit

    override fun setIgnoreFirmwareUpdateRestart(value: Boolean) = Unit
  }
}
