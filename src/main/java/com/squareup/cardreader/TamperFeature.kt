package com.squareup.cardreader

/**
 * Callbacks that deliver the results of tamper requests.
 */
internal interface TamperFeature {
  /**
   * The data has been received and is ready for use.
   */
  fun onTamperData(tamperData: ByteArray)

  /**
   * The tamper status has been received and is ready for use.
   */
  fun onTamperStatus(
    tamperStatus: Int
  )
}
