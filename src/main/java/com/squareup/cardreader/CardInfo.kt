/*
 * Holds what a card reader reports about a presented card and derives simple answers from it. The
 * primary constructor takes brand and bank values that are already resolved. The two secondary
 * constructors map raw reader codes (an integer brand id or a brand short code, plus a bank id)
 * through the companion helpers and Card.IssuerBank.fromBankId. The integer variant also checks
 * the expiry month and year and zero-pads them. The raw verification code becomes an enum once at
 * construction, which requiresSignature reads, and hasTrack1Data and hasTrack2Data test the track
 * bitmask.
 */
package com.squareup.cardreader

import com.squareup.cardreader.lcr.CrCardholderVerificationPerformed
import com.squareup.cardreader.lcr.CrMagswipeTrackTypeBitmask
import com.squareup.phrase.Phrase
import shadow.com.squareup.Card

class CardInfo(
  val brand: Card.Brand,
  val issuerBank: Card.IssuerBank,
  val issuerIdNumber: String?,
  val last4: String,
  val expirationMonth: String?,
  val expirationYear: String?,
  val name: String?,
  val application: EmvApplication?,
  val magSwipeTrackMask: Int?,
  cvmPerformedCode: Int?
) {
  /**
   * A null code gives a null cvmPerformed, which requiresSignature then treats as no signature.
   */
  val cvmPerformed: CrCardholderVerificationPerformed? =
    cvmPerformedCode?.let { CrCardholderVerificationPerformed.swigToEnum(it) }

  /**
   * Converts raw int type information into a string. The values can be retrieved from SqLink.
   */
  @Suppress("UNUSED")
  constructor(
    brandId: Int,
    bankId: Int,
    issuerIdNumber: String?,
    last4: String,
    expirationMonth: Int,
    expirationYear: Int,
    name: String,
    application: EmvApplication,
    magSwipeTrackMask: Int,
    cvmPerformed: Int
  ) : this(
    issuerIdNumber = issuerIdNumber,
    brand = issuerIdToBrand(brandId),
    issuerBank = Card.IssuerBank.fromBankId(bankId),
    last4 = last4,
    expirationMonth = parseExpirationMM(expirationMonth),
    expirationYear = parseExpirationYY(expirationYear),
    name = name,
    application = application,
    magSwipeTrackMask = magSwipeTrackMask,
    cvmPerformedCode = cvmPerformed
  )

  /**
   * Builds the card info from a brand short code and a bank id.
   */
  constructor(
    brandShortCode: String,
    bankId: Int,
    issuerIdNumber: String?,
    last4: String,
    expirationMonth: String?,
    expirationYear: String?,
    name: String?,
    application: EmvApplication,
    magSwipeTrackMask: Int,
    cvmPerformed: Int
  ) : this(
    issuerIdNumber = issuerIdNumber,
    brand = shortCodeToBrand(brandShortCode),
    issuerBank = Card.IssuerBank.fromBankId(bankId),
    last4 = last4,
    expirationMonth = expirationMonth,
    expirationYear = expirationYear,
    name = name,
    application = application,
    magSwipeTrackMask = magSwipeTrackMask,
    cvmPerformedCode = cvmPerformed
  )

  fun hasTrack1Data(): Boolean {
    // This is true only when every bit of the track-one flag is set in the mask, so a mask with
    // both track flags set passes both checks, and a null mask fails both.
    return magSwipeTrackMask != null &&
      (magSwipeTrackMask and CrMagswipeTrackTypeBitmask.CR_MAGSWIPE_TRACK_TYPE_BITMASK_ONE.swigValue()) ==
      CrMagswipeTrackTypeBitmask.CR_MAGSWIPE_TRACK_TYPE_BITMASK_ONE.swigValue()
  }

  fun hasTrack2Data(): Boolean {
    // This mirrors hasTrack1Data but uses the track-two flag, so the two checks do not depend on
    // each other.
    return magSwipeTrackMask != null &&
      (magSwipeTrackMask and CrMagswipeTrackTypeBitmask.CR_MAGSWIPE_TRACK_TYPE_BITMASK_TWO.swigValue()) ==
      CrMagswipeTrackTypeBitmask.CR_MAGSWIPE_TRACK_TYPE_BITMASK_TWO.swigValue()
  }

  /**
   * Verify if the card reader captured signature or not.
   *
   * @return true if reader captured signature
   */
  fun requiresSignature(): Boolean = when (cvmPerformed) {
    // Only these three outcomes need a signature, so a PIN-only result or a null cvmPerformed
    // gives false.
    CrCardholderVerificationPerformed.CR_CARDHOLDER_VERIFICATION_PERFORMED_OFFLINE_PLAINTEXT_PIN_AND_SIGNATURE,
    CrCardholderVerificationPerformed.CR_CARDHOLDER_VERIFICATION_PERFORMED_OFFLINE_ENCIPHERED_PIN_AND_SIGNATURE,
    CrCardholderVerificationPerformed.CR_CARDHOLDER_VERIFICATION_PERFORMED_SIGNATURE -> true
    else -> false
  }

  companion object {
    /**
     * The code is cut to a byte before the lookup, so 256 is looked up as 0 and 200 as -56.
     */
    @JvmStatic
    fun issuerIdToBrand(brandIdCode: Int): Card.Brand = Card.Brand.fromSqLinkCode(brandIdCode.toByte())

    @JvmStatic
    fun shortCodeToBrand(shortCode: String): Card.Brand = Card.Brand.fromShortCode(shortCode)

    /**
     * This is an extension declared inside the companion, so callers must have the companion in
     * scope. It gives the brand's human name, a space, then last4, for example "BrandName 1234".
     */
    @JvmStatic
    fun CardInfo.toTitle(): CharSequence {
      return Phrase.from("{card_brand} {last_four}")
        .put("card_brand", brand.humanName)
        .put("last_four", last4)
        .format()
    }
  }

  /**
   * Every instance prints the same text, so log lines cannot tell cards apart.
   */
  override fun toString(): String {
    // Avoid logging PII
    return "CardInfo"
  }
}
