/*
 * Exception type used only for remote warning logs about a device with an invalid TMS country
 * code; remoteLog builds one and logs it without throwing.
 */
package com.squareup.cardreader

import com.squareup.CountryCode
import com.squareup.logging.RemoteLog

class InvalidTmsException: RuntimeException {
  constructor(errorMessage: String): super(errorMessage)

  companion object {
    @JvmStatic
    fun remoteLog(tmsCountryCode: CountryCode) {
      RemoteLog.w(
        InvalidTmsException("RA-25037: User is using device with an invalid TMS value of $tmsCountryCode.")
      )
    }
  }
}
