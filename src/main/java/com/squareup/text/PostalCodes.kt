package com.squareup.text

/** Checks of formatted postal codes, as [PostalScrubber] writes them. */
object PostalCodes {
  private val US_ZIP = Regex("\\d{5}(-\\d{4})?")
  private val CA_POSTAL = Regex("[ABCEGHJ-NPRSTVXY]\\d[ABCEGHJ-NPRSTV-Z] \\d[ABCEGHJ-NPRSTV-Z]\\d")

  /** "12345" or "12345-6789". */
  @JvmStatic fun isUsZipCode(postalCode: String?): Boolean =
    postalCode != null && US_ZIP.matches(postalCode)

  /** "K1A 0B1": letter, digit, letter, space, digit, letter, digit. */
  @JvmStatic fun isCaPostalCode(postalCode: String?): Boolean =
    postalCode != null && CA_POSTAL.matches(postalCode)

  /** The five-digit form of a US ZIP code (ZIP+4 included); [otherwise] for anything else. */
  @JvmStatic fun getShortZipCode(postalCode: String?, otherwise: String?): String? =
    if (isUsZipCode(postalCode)) postalCode!!.substring(0, 5) else otherwise
}
