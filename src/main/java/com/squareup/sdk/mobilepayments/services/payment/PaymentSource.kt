package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.posencryption.HieroglyphPanData
import com.squareup.posencryption.HieroglyphPinData
import com.squareup.sdk.mobilepayments.shared.EbtAccountType

/**
 * Each subclass fixes the card type key and EMV input type written into the encoded source; the
 * reader type, when present, becomes the "source" field.
 */
internal sealed class PaymentSource(private val base64Encoder: Base64Encoder) {

  abstract val cardType: String
  abstract val emvInputType: String?
  abstract val sourceType: String?

  class ContactlessEcrCardSource(base64Encoder: Base64Encoder, readerType: ReaderType) :
      PaymentSource(base64Encoder) {
    // A contactless ECR read is reported as an MCR card, not a chip card, while keeping the
    // CONTACTLESS input type.
    override val cardType = "mcr_card"
    override val emvInputType = "CONTACTLESS"
    override val sourceType = readerType.name
  }

  class ContactCardSource(base64Encoder: Base64Encoder, readerType: ReaderType) :
      PaymentSource(base64Encoder) {
    override val cardType = "chip_card"
    override val emvInputType = "CONTACT"
    override val sourceType = readerType.name
  }

  class ContactlessCardSource(base64Encoder: Base64Encoder, readerType: ReaderType) :
      PaymentSource(base64Encoder) {
    override val cardType = "chip_card"
    override val emvInputType = "CONTACTLESS"
    override val sourceType = readerType.name
  }

  class SwipedCardSource(base64Encoder: Base64Encoder, readerType: ReaderType) :
      PaymentSource(base64Encoder) {
    override val cardType = "swiped_card"
    /**
     * Swiped and keyed sources carry no EMV input type, so the "emv_input_type" field is left out
     * of the JSON.
     */
    override val emvInputType: Nothing? = null
    override val sourceType = readerType.name
  }

  class ManualCardEntrySource(base64Encoder: Base64Encoder) : PaymentSource(base64Encoder) {
    override val cardType = "keyed_card"
    override val emvInputType: Nothing? = null
    /**
     * Keyed entry has no reader, so the "source" field is omitted.
     */
    override val sourceType: Nothing? = null
  }

  /**
   * Encodes the reader data and the hieroglyph data as a JSON object keyed by the card type,
   * base64 encoded and prefixed with `ccet:`.
   */
  fun toBase64String(
    readerData: ByteArray,
    pinData: HieroglyphPinData? = null,
    panData: HieroglyphPanData? = null,
    ebtAccountData: EbtAccountType? = null
  ): String {
    // When PAN data is present its encrypted block replaces the reader data as ciphertext, and
    // readerData is not encoded at all.
    val encryptedData = if (panData != null) {
      // We pass the PAN block, not the raw data
      base64Encoder.encode(panData.encryptedPanblock)
    } else {
      base64Encoder.encode(readerData)
    }

    // Each optional field carries its own trailing comma, so an absent value adds nothing and the
    // next field still follows on valid JSON.
    val emvInputType = emvInputType?.let { "\"emv_input_type\":\"${it}\"," } ?: ""
    val source = sourceType?.let { "\"source\":\"${it}\"," } ?: ""
    val encryptedPinData = pinData?.let {
      "\"pin_data\":\"${base64Encoder.encode(it.encryptedPinblock)}\","
    } ?: ""
    val encryptionIv = panData?.let {
      "\"encrypted_reader_data_iv\":\"${base64Encoder.encode(it.encryptionIv)}\","
    } ?: ""
    val pseudoPinData = pinData?.let {
      "\"pseudopan\":\"${base64Encoder.encode(it.pseudoPanblock)}\","
    } ?: ""
    val pseudoPanData = panData?.let {
      "\"pseudopan\":\"${base64Encoder.encode(it.pseudoPanblock)}\","
    } ?: ""
    val hmacPin = pinData?.let {
      "\"hmac_pin\":\"${base64Encoder.encode(it.hmacPin)}\","
    } ?: ""
    val hmacPan = panData?.let {
      "\"hmac_pan\":\"${base64Encoder.encode(it.hmacPan)}\","
    } ?: ""
    // A null sealed ticket inside present PIN data is written as the literal text "null" inside
    // quotes, not dropped.
    val pinSealedTicket = pinData?.let {
      "\"sealed_ticket\":\"${it.sealedTicket?.let { base64Encoder.encode(it) }}\","
    } ?: ""
    val panSealedTicket = panData?.let {
      "\"sealed_ticket\":\"${base64Encoder.encode(it.sealedTicket)}\","
    } ?: ""
    val pinNonce = pinData?.let {
      "\"nonce\":\"${it.nonce}\","
    } ?: ""
    val panNonce = panData?.let {
      "\"nonce\":\"${it.nonce}\","
    } ?: ""

    // The account type is written through the enum's string form, e.g. its constant name.
    val accountType = ebtAccountData?.let {
      "\"account_type\":\"$ebtAccountData\","
    } ?: ""

    // The PAN group also carries the PIN's encrypted block and HMAC; its pseudopan, sealed ticket
    // and nonce are the ones the PIN data was built with. So with PAN data only that group is
    // written, and with PIN data alone only the PIN group, and no key appears twice.
    val extraPinData = encryptedPinData + pseudoPinData + hmacPin + pinSealedTicket + pinNonce
    val extraPanData =
      encryptedPinData + encryptionIv + pseudoPanData + hmacPin + hmacPan + panSealedTicket + panNonce

    // trimMargin strips the leading "|" and the surrounding blank lines, leaving one line of JSON
    // ending in "ciphertext".
    val sourceData = """
      |{"$cardType":{$source$emvInputType${accountType}${if (panData != null) extraPanData else extraPinData}"ciphertext":"$encryptedData"}}
    """.trimMargin().toByteArray()
    // The "ccet:" prefix marks a card source, unlike the "scte:" prefix used for server-completed
    // QR sources.
    return "ccet:" + base64Encoder.encode(sourceData)
  }
}
