/*
 * Contract for pairing, listing, forgetting and blinking card readers. Pairing outcomes and reader
 * changes arrive through registered callbacks, each registration returning a CallbackReference;
 * PAIRING_TIMEOUT_MILLIS is 60 seconds.
 */
package com.squareup.sdk.reader2.cardreader

import com.squareup.sdk.reader2.core.Callback
import com.squareup.sdk.reader2.core.CallbackReference
import com.squareup.sdk.reader2.core.Result

interface ReaderManager {
  fun pairReader()
  fun stopPairing(): Boolean
  fun isPairingInProgress(): Boolean

  fun addPairingCallback(callback: Callback<Result<Boolean, PairingErrorCode>>): CallbackReference
  fun addReaderChangedCallback(callback: Callback<ReaderChangedEvent>): CallbackReference

  fun getReader(id: String): ReaderInfo
  fun getReaders(): List<ReaderInfo>

  fun forget(reader: ReaderInfo)

  fun blink(reader: ReaderInfo)

  companion object {
    const val PAIRING_TIMEOUT_MILLIS = 60_000
  }
}
