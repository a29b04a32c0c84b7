/*
 * Builds a CardData message from encrypted reader output, choosing which per-reader card field to
 * fill from the reader type. createCardDataFromBytes sets the reader type, then hands the bytes to
 * one private builder per reader. Each builder wraps the bytes in a ByteString and sets a single
 * encrypted field. The MCR path instead ignores the byte array and assembles its card from the
 * optional PAN and PIN data. Unsupported reader types throw, and so does an MCR request without
 * PAN data.
 */
package com.squareup.payment

import com.squareup.posencryption.HieroglyphPanData
import com.squareup.posencryption.HieroglyphPinData
import com.squareup.protos.client.bills.CardData
import com.squareup.protos.client.bills.CardData.MCRCard
import com.squareup.protos.client.bills.CardData.R12Card
import com.squareup.protos.client.bills.CardData.R4Card
import com.squareup.protos.client.bills.CardData.R6Card
import com.squareup.protos.client.bills.CardData.ReaderType
import com.squareup.protos.client.bills.CardData.T2Card
import com.squareup.protos.client.bills.CardData.T3Card
import com.squareup.protos.client.bills.CardData.X2Card
import shadow.okio.ByteString

object CardConverterUtils {
  /**
   * JvmStatic and JvmOverloads let Java call this statically with two, three or four arguments;
   * omitted PIN and PAN data default to null, which only matters for ReaderType.MCR.
   */
  @JvmStatic
  @JvmOverloads
  fun createCardDataFromBytes(
    readerType: ReaderType,
    smartCardAuthData: ByteArray,
    ecrPinData: HieroglyphPinData? = null,
    ecrPanData: HieroglyphPanData? = null
  ): CardData = CardData.Builder()
      .reader_type(readerType)
      .run {
        // Each setter returns the builder, so the when's value is what build() runs on; any reader
        // type not listed reaches the else branch and throws IllegalArgumentException.
        when (readerType) {
          ReaderType.R12 -> r12_card(buildR12Card(smartCardAuthData))
          ReaderType.X2 -> x2_card(buildX2Card(smartCardAuthData))
          ReaderType.T2 -> t2_card(buildT2Card(smartCardAuthData))
          ReaderType.T3 -> t3_card(buildT3Card(smartCardAuthData))
          // R4 is the only reader whose bytes go into the swipe field rather than
          // encrypted_reader_data.
          ReaderType.R4 -> r4_card(buildR4Card(smartCardAuthData))
          ReaderType.R6 -> r6_card(buildR6CardForDip(smartCardAuthData))
          // smartCardAuthData is ignored here, and a null ecrPanData makes buildEcrCard throw
          // IllegalStateException.
          ReaderType.MCR -> mcr_card(buildEcrCard(ecrPanData, ecrPinData))
          else -> throw IllegalArgumentException(
              "getPaymentInstrument: Unknown reader type: ${readerType}"
          )
        }
      }
      .build()

  private fun buildR12Card(smartCardDataAuth: ByteArray): R12Card {
    val builder = R12Card.Builder()
    // The spread operator passes a copy of the array, so later writes to the caller's array do not
    // reach the message.
    builder.encrypted_reader_data(ByteString.of(*smartCardDataAuth))
    return builder.build()
  }

  private fun buildR6CardForDip(smartCardDataAuth: ByteArray): R6Card {
    val builder = R6Card.Builder()
    builder.encrypted_reader_data(ByteString.of(*smartCardDataAuth))
    return builder.build()
  }

  private fun buildX2Card(smartCardDataAuth: ByteArray): X2Card {
    val builder = X2Card.Builder()
    builder.encrypted_reader_data(ByteString.of(*smartCardDataAuth))
    return builder.build()
  }

  private fun buildR4Card(smartCardDataAuth: ByteArray): R4Card {
    val builder = R4Card.Builder()
    builder.encrypted_swipe_data(ByteString.of(*smartCardDataAuth))
    return builder.build()
  }

  private fun buildT2Card(smartCardDataAuth: ByteArray): T2Card {
    val builder = T2Card.Builder()
    builder.encrypted_reader_data(ByteString.of(*smartCardDataAuth))
    return builder.build()
  }

  private fun buildT3Card(smartCardDataAuth: ByteArray): T3Card {
    val builder = T3Card.Builder()
    builder.encrypted_reader_data(ByteString.of(*smartCardDataAuth))
    return builder.build()
  }

  private fun buildEcrCard(
    ecrHieroglyphPanData: HieroglyphPanData?,
    ecrHieroglyphPinData: HieroglyphPinData?
  ): MCRCard {
    val builder = MCRCard.Builder()

    // Encrypted PAN data is required to build an ECR card.
    if (ecrHieroglyphPanData == null) {
      throw IllegalStateException("cannot build ECR card without encrypted PAN data")
    }
    builder.encrypted_reader_data(ByteString.of(*ecrHieroglyphPanData.encryptedPanblock))
    builder.encrypted_reader_data_iv(ByteString.of(*ecrHieroglyphPanData.encryptionIv))
    builder.hmac_pan(ByteString.of(*ecrHieroglyphPanData.hmacPan))
    builder.flipper_ticket(ByteString.of(*ecrHieroglyphPanData.sealedTicket))
    builder.ms_nonce(ecrHieroglyphPanData.nonce)

    // PIN fields are optional; with null PIN data the card carries only the PAN block, IV, HMAC,
    // ticket and nonce.
    if (ecrHieroglyphPinData != null) {
      builder.encrypted_pin_data(ByteString.of(*ecrHieroglyphPinData.encryptedPinblock))
      builder.pseudopan(ByteString.of(*ecrHieroglyphPinData.pseudoPanblock))
      builder.hmac_pin(ByteString.of(*ecrHieroglyphPinData.hmacPin))
    }

    return builder.build()
  }
}
