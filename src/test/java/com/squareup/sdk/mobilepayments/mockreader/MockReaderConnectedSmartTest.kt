/*
 * Checks that a mock smart reader put in a HashSet is still found after its messenger's card state
 * changes. A HashSet looks an element up by the hash code taken when it was added, so this holds
 * only while the reader's hash code and equality ignore that state.
 */
package com.squareup.sdk.mobilepayments.mockreader

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreaders.CardreaderIdentifier.BleCardreaderIdentifier
import org.junit.Assert.assertTrue
import org.junit.Test

class MockReaderConnectedSmartTest {
  @Test fun aReaderKeptInAHashSetIsStillFoundAfterACardIsInserted() {
    val identifier = BleCardreaderIdentifier("1", "1 MOCK")
    val messenger = MockReaderCardMessenger(1, identifier)
    val reader = MockReaderConnectedSmart(identifier, CardreaderType.R12, "1 MOCK", mockReaderCardMessenger = messenger)
    val readers = hashSetOf(reader)

    messenger.cardInserted = true

    assertTrue(reader in readers)
  }
}
