package com.squareup.payment.offline

/** Whether offline mode (store-and-forward payments) can be offered to the user. */
interface OfflineModeCanBeOffered {
  fun value(): Boolean
}
