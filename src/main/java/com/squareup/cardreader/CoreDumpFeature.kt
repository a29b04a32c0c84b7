package com.squareup.cardreader

/**
 * Callbacks for the core dump flow: info, trigger, transfer progress, receipt and erase.
 */
interface CoreDumpFeature {

  /**
   * Callback when we receive core dump information.
   */
  fun onCoreDumpInfo(isCoredump: Boolean)

  /**
   * Callback when we trigger the reader to erase a core dump.
   */
  fun onCoreDumpErased()

  /**
   * Callback when we trigger the reader to copy a core dump.
   */
  fun onCoreDumpTriggered(wasTriggered: Boolean)

  /**
   * Callback reporting the progress of a core dump transfer.
   */
  fun onCoreDumpProgress(bytesReceived: Int, bytesSoFar: Int, bytesTotal: Int)

  /**
   * Callback when a core dump has been received.
   *
   * @param keyBytes Key material delivered separately from the core dump contents.
   * @param dataBytes Contents of the core dump.
   */
  fun onCoreDumpReceived(keyBytes: ByteArray, dataBytes: ByteArray)
}
