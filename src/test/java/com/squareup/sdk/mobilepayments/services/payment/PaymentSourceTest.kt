package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.posencryption.HieroglyphPanData
import com.squareup.posencryption.HieroglyphPinData
import com.squareup.posencryption.InternalCryptonomicon
import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Test

@OptIn(InternalCryptonomicon::class)
class PaymentSourceTest {
  private val base64 = object : Base64Encoder {
    override fun encode(data: ByteArray?) = data?.let { Base64.getEncoder().encodeToString(it) }
    override fun decode(data: String?) = data?.let { Base64.getDecoder().decode(it) }
  }

  /** The keys of the card's JSON object in the source, in order, repeats included. */
  private fun keys(source: String) =
    Regex("\"([a-z_]+)\":").findAll(String(base64.decode(source.removePrefix("ccet:"))!!))
      .map { it.groupValues[1] }.drop(1).toList()

  @Test fun aTapWithPinAndPanDataWritesEachKeyOnce() {
    // As a contactless ECR payment builds them: the PIN data shares the PAN's pseudopan, ticket and nonce.
    val pan = HieroglyphPanData(byteArrayOf(1), byteArrayOf(2), byteArrayOf(3), byteArrayOf(4), 5L, byteArrayOf(6))
    val pin = HieroglyphPinData(byteArrayOf(7), byteArrayOf(8), pan.sealedTicket, pan.nonce, pan.pseudoPanblock)
    val source = PaymentSource.ContactlessEcrCardSource(base64, ReaderType.MCR).toBase64String(byteArrayOf(9), pin, pan)

    assertEquals(
      listOf("source", "emv_input_type", "pin_data", "encrypted_reader_data_iv", "pseudopan", "hmac_pin", "hmac_pan",
        "sealed_ticket", "nonce", "ciphertext"),
      keys(source)
    )
  }
}
