package com.squareup.posencryption

import com.squareup.ms.MinesweeperTicket
import com.squareup.posencryption.PseudopanUtils.derivePseudopanFromExtractedPan
import com.squareup.posencryption.PseudopanUtils.generateRandomPseudopan
import com.squareup.posencryption.PseudopanUtils.getRandomPanLength
import javax.crypto.Cipher
import javax.inject.Inject

class RealHieroglyphKeyEncryptor @Inject constructor(
  private val provider: HieroglyphKeyProvider,
  private val encryptionOperatorFactory: EncryptionOperatorFactory,
  private val minesweeperTicket: MinesweeperTicket,
) : HieroglyphKeyEncryptor {
  companion object {
    const val VERSION = 1
  }

  /**
   * Throws when either the PAN key or its HMAC key is absent. The pseudopan is derived
   * before the keys are checked.
   */
  override fun encryptPanData(plainTextPanBytes: ByteArray, extractedPanData: ByteArray): HieroglyphPanData {
    // Pseudopan needs to be between 12-19 elements long. We'll generate a random length.
    val randomLength = getRandomPanLength()
    val pseudoPan = derivePseudopanFromExtractedPan(extractedPanData, randomLength)
    val ipekKey = provider.getIpekKeyWithoutProvisioning(HieroglyphKeyProvider.KEY_TYPE.PAN_KEY)
    val hmacKey = provider.getIpekKeyWithoutProvisioning(HieroglyphKeyProvider.KEY_TYPE.HMAC_PAN_KEY)
    if (ipekKey != null && hmacKey != null) {
      val operator = encryptionOperatorFactory.cipherWithPadding()

      // Encrypt with padding
      operator.init(Cipher.ENCRYPT_MODE, ipekKey)
      // The IV is read after init, so it is the one generated for this encryption.
      val iv = operator.iv
      val encryptPan = operator.doFinal(plainTextPanBytes)
      val newMac = encryptionOperatorFactory.mac()
      newMac.init(hmacKey)

      // The MAC covers the version byte, the IV and the ciphertext in that order. Changing the
      // order or the version breaks verification on the receiving side.
      val macBytes = byteArrayOf(VERSION.toByte()) + iv + encryptPan
      val hmacPan = newMac.doFinal(macBytes)
      // This throws if no ticket is available, even though both keys were present.
      val ticketWithNonce = minesweeperTicket.ticketWithNonce!!

      return HieroglyphPanData(
        encryptedPanblock = encryptPan,
        encryptionIv = iv,
        hmacPan = hmacPan,
        sealedTicket = ticketWithNonce.ticket.encode(),
        nonce = ticketWithNonce.nonce,
        pseudoPanblock = pseudoPan
      )
    }
    error("PAN key or its HMAC key is missing")
  }

  /**
   * Throws when either the PIN key or its HMAC key is absent. A null pseudoPanblock is
   * replaced by a random 16-byte pseudopan.
   */
  override fun encryptPinData(formattedPinblock: ByteArray, pseudoPanblock: ByteArray?): HieroglyphPinData {
    // Use pseudo pan provided or generate one randomly
    val randomPad = pseudoPanblock ?: generateRandomPseudopan()
    val ipekKey = provider.getIpekKeyWithoutProvisioning(HieroglyphKeyProvider.KEY_TYPE.PIN_KEY)
    val hmacKey = provider.getIpekKeyWithoutProvisioning(HieroglyphKeyProvider.KEY_TYPE.HMAC_PIN_KEY)
    if (ipekKey != null && hmacKey != null) {
      val encPinDataLRT: ByteArray
      // No padding is applied, so formattedPinblock must already be a whole number of cipher
      // blocks.
      val operator = encryptionOperatorFactory.cipherNoPadding()
      operator.init(Cipher.ENCRYPT_MODE, ipekKey)

      val encryptedPind = operator.doFinal(formattedPinblock)

      // XOR the encrypted PIN block with the pseudopan, then encrypt again
      val minP = ByteArray(randomPad.size)
      // The loop runs over the pseudopan's length and indexes encryptedPind with it. The first
      // ciphertext must be at least that long.
      for (i in minP.indices) {
        minP[i] = (encryptedPind[i].toInt() xor randomPad[i].toInt()).toByte()
      }

      // doFinal on the same operator reuses the key it was initialised with.
      encPinDataLRT = operator.doFinal(minP)
      val newMac = encryptionOperatorFactory.mac()
      newMac.init(hmacKey)

      // The pseudopan sits inside the MACed data, so it is bound to the encrypted PIN.
      val aad = byteArrayOf(VERSION.toByte()) + randomPad
      val hmac = newMac.doFinal(aad + encPinDataLRT)
      check(randomPad.isNotEmpty()) { "Pseudopan cannot be empty" }
      val ticketWithNonce = minesweeperTicket.ticketWithNonce!!
      return HieroglyphPinData(
        encryptedPinblock = encPinDataLRT,
        hmacPin = hmac,
        sealedTicket = ticketWithNonce.ticket.encode(),
        nonce = ticketWithNonce.nonce,
        pseudoPanblock = randomPad
      )
    }
    error("PIN key or its HMAC key is missing")
  }

  /**
   * True only when all four keys are valid.
   */
  override fun keysAreValid() =
    provider.hasValidKey(HieroglyphKeyProvider.KEY_TYPE.PIN_KEY) &&
      provider.hasValidKey(HieroglyphKeyProvider.KEY_TYPE.PAN_KEY) &&
      provider.hasValidKey(HieroglyphKeyProvider.KEY_TYPE.HMAC_PAN_KEY) &&
      provider.hasValidKey(HieroglyphKeyProvider.KEY_TYPE.HMAC_PIN_KEY)
}
