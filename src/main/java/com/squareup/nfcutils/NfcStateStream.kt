package com.squareup.nfcutils

import kotlinx.coroutines.flow.Flow

/**
 * The NFC adapter's state: the current state on collection, then each change.
 */
interface NfcStateStream {
  fun nfcState(): Flow<NfcState>
}
