/*
 * Checks that createCardDataFromBytes sets the reader type and puts the encrypted bytes into that
 * reader's card field. O1 is refused with IllegalArgumentException, and MCR throws
 * IllegalStateException.
 */
package com.squareup.payment

import com.squareup.protos.client.bills.CardData
import com.squareup.protos.client.bills.CardData.ReaderType
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CardConverterUtilsTest {
  /**
   * These bytes are only compared back, so any distinct values serve.
   */
  private val auth = byteArrayOf(1, 2, 3)

  @Test fun chipDataGoesIntoTheCardOfItsReaderAndSurvivesTheWire() {
    // Encoding and then decoding shows that the bytes survive the proto wire format, not just the
    // builder.
    val r12 = CardData.ADAPTER.decode(
        CardData.ADAPTER.encode(CardConverterUtils.createCardDataFromBytes(ReaderType.R12, auth)))
    assertEquals(ReaderType.R12, r12.reader_type)
    assertArrayEquals(auth, r12.r12_card.encrypted_reader_data.toByteArray())
    // Only the named reader's card is set; the other reader cards stay null.
    assertNull(r12.x2_card)

    val t2 = CardConverterUtils.createCardDataFromBytes(ReaderType.T2, auth)
    assertArrayEquals(auth, t2.t2_card.encrypted_reader_data.toByteArray())
    assertNull(t2.r12_card)

    // The R4 sends its data as a swipe.
    val r4 = CardConverterUtils.createCardDataFromBytes(ReaderType.R4, auth)
    assertArrayEquals(auth, r4.r4_card.encrypted_swipe_data.toByteArray())
  }

  @Test(expected = IllegalArgumentException::class)
  fun aReaderWithoutChipDataIsRefused() {
    CardConverterUtils.createCardDataFromBytes(ReaderType.O1, auth)
  }

  @Test(expected = IllegalStateException::class)
  fun aMagneticCardReaderCardNeedsItsEncryptedPan() {
    // MCR fails with IllegalStateException rather than the IllegalArgumentException above.
    CardConverterUtils.createCardDataFromBytes(ReaderType.MCR, auth)
  }
}
