package com.squareup.sdk.mobilepayments.cardreader

import com.squareup.sdk.mobilepayments.core.Callback
import com.squareup.sdk.mobilepayments.core.Result

/**
 * Lists the card readers, pairs new ones and forgets or blinks those it knows.
 */
interface ReaderManager {
  val isPairingInProgress: Boolean

  val tapToPaySettings: TapToPaySettings

  fun getReaders(): List<ReaderInfo>

  fun getReader(id: String): ReaderInfo?

  fun pairReader(callback: Callback<Result<Boolean, PairingErrorCode>>): PairingHandle

  fun forget(reader: ReaderInfo)

  fun blink(reader: ReaderInfo)
}
