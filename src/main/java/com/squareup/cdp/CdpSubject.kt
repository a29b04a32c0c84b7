package com.squareup.cdp

/**
 * The unit, merchant, anon, etc. token identifying the subject of events.
 */
data class CdpSubject(
  val unitToken: String? = null,
  val merchantToken: String? = null,
  val anonymousToken: String? = null,
  val registeredCountryCode: String? = null,
  val readerSdkAppId: String? = null,
  val employmentToken: String? = null,
) {
  /**
   * Keeps only the anonymous token and the reader SDK app id.
   */
  fun clearUser(): CdpSubject {
    // Copying keeps anonymousToken and readerSdkAppId unchanged, so events after sign-out still
    // carry the anonymous identity.
    return this.copy(
        unitToken = null,
        merchantToken = null,
        registeredCountryCode = null,
        employmentToken = null,
    )
  }
}
