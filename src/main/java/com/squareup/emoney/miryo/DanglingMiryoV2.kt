package com.squareup.emoney.miryo

/**
 * The e-money card write left in miryo: recorded when the reader starts writing the card, cleared
 * once the payment's result is known.
 */
interface DanglingMiryoV2 {
  fun writeLastMiryo(connectionId: String, transactionId: String)

  fun clearLastMiryo()
}
