/*
 * Declares the controls for mock contactless-and-chip readers. They cover inserting, removing and
 * tapping cards, connecting and disconnecting with a reported MockReaderPairingResult, choosing
 * the discoverable reader, and clearing everything.
 */
package com.squareup.sdk.mobilepayments.mockreader.readers

interface ContactlessAndChipReaderManager {
  val contactlessAndChipReaders: List<MockReader.ContactlessAndChipReader>

  fun insert(reader: MockReader.ContactlessAndChipReader, card: MockCard)
  fun removeInsertedCard(reader: MockReader.ContactlessAndChipReader)

  fun tap(reader: MockReader.ContactlessAndChipReader, card: MockCard)

  fun connect(reader: MockReader.ContactlessAndChipReader): MockReaderPairingResult
  fun disconnect(reader: MockReader.ContactlessAndChipReader): MockReaderPairingResult

  fun setDiscoverableReader(reader: MockReader.ContactlessAndChipReader)

  fun clear()
}
