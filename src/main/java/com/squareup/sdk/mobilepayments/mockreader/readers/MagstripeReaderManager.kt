/*
 * Declares the controls for mock magstripe readers: swiping cards, pairing with a reported result,
 * registering Boolean payment callbacks, and clearing.
 */
package com.squareup.sdk.mobilepayments.mockreader.readers

interface MagstripeReaderManager {
  val magstripeReaders: List<MockReader.MagstripeReader>
  fun addInPaymentCallback(callback: (Boolean) -> Unit)

  fun swipe(reader: MockReader.MagstripeReader, card: MockCard)

  fun connect(reader: MockReader.MagstripeReader): MockReaderPairingResult
  fun disconnect(reader: MockReader.MagstripeReader): MockReaderPairingResult

  fun clear()
}
