package com.squareup.cdphelper

/**
 * Holds identifying values to include with CDP events. These properties can be changed as the
 * authorization state of the CDP client changes.
 *
 * @property registeredCountryCode Country code for the subject's account. Null if the user is not
 * signed in.
 *
 * @property readerSdkAppId The reader sdk app id if used by a CDP-enabled Reader SDK client.
 */
data class CdpSubject(
  val userToken: String? = null,
  val merchantToken: String? = null,
  val anonymousToken: String? = null,
  val registeredCountryCode: String? = null,
  val readerSdkAppId: String? = null
) {
  /**
   * Produces a CdpSubject with the user token, merchant token and country code nulled out; the
   * anonymous token and reader sdk app id are preserved.
   */
  fun clearUser() = copy(
      userToken = null,
      merchantToken = null,
      registeredCountryCode = null
  )
}
