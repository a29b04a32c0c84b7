package com.squareup.cardreaders

/**
 * The various states that track the progress of the core dump workflow.
 */
sealed class CoreDumpState {
  /**
   * We start off in this state, waiting briefly before the core dump can be requested.
   */
  object DelayOnStart : CoreDumpState()

  /**
   * Represents the state where we can check the core dump status.
   */
  object CheckIfCoreDumpExists : CoreDumpState()

  /**
   * Reached once the status check finds a core dump on the reader.
   */
  object CoreDumpExists : CoreDumpState()

  /**
   * Holds the key and data bytes received from the reader so both can be uploaded together.
   */
  class ReceiveAndUploadCoreDump(val keyBytes: ByteArray, val dataBytes: ByteArray) : CoreDumpState()

  /**
   * Entered after the upload, so the dump is erased from the reader only once it has been sent.
   */
  object EraseCoreDumpAfterUpload : CoreDumpState()

  object Done : CoreDumpState()
}
