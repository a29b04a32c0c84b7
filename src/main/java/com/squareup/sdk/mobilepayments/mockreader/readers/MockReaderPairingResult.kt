/*
 * Models the outcomes of connecting or disconnecting a mock reader: success, or a failure naming
 * its cause.
 */
package com.squareup.sdk.mobilepayments.mockreader.readers

sealed class MockReaderPairingResult {
  object Failure : MockReaderPairingResult() {
    object ReaderAlreadyConnected : MockReaderPairingResult()
    object NoSuchReaderFound : MockReaderPairingResult()
  }

  object Success : MockReaderPairingResult()
}
