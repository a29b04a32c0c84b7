/*
 * Collects string constants for payment source data: field keys such as ciphertext, nonce and
 * pin_data, a source id prefix, card type names and EMV input type values.
 */
package com.squareup.services.payment

object PaymentSourceConstants {
  const val DEFAULT_SOURCE_TYPE = "CARD"
  const val CIPHERTEXT_KEY = "ciphertext"
  const val SOURCE_KEY = "source"
  const val PIN_DATA = "pin_data"
  const val HMAC_PAN = "hmac_pan"
  const val HMAC_PIN = "hmac_pin"
  const val EBT_ACCOUNT_TYPE = "account_type"
  const val SEALED_TICKET = "sealed_ticket"
  const val ENCRYPTION_IV = "encrypted_reader_data_iv"
  const val NONCE = "nonce"
  const val EMV_INPUT_KEY = "emv_input_type"
  const val PSEUDOPAN = "pseudopan"
  const val SOURCE_ID_PREFIX = "ccet:"

  /**
   * Internal, so these card type names are visible only inside this module, unlike EmvInputType.
   */
  internal object CardType {
    const val MCR = "mcr_card"
    const val SWIPED_CARD = "swiped_card" // magstripe data
    const val CHIP_CARD = "chip_card" // an EMV card
    const val CNP = "keyed_card" // keyed in
  }

  object EmvInputType {
    const val CONTACT = "CONTACT"
    const val CONTACTLESS = "CONTACTLESS"
  }
}
