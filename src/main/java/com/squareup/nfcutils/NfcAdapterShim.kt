package com.squareup.nfcutils

import android.app.Activity
import android.nfc.NfcAdapter
import android.os.Bundle

/**
 * The device's NFC adapter, as the reader code uses it: whether there is one, whether it is on,
 * and turning reader mode on and off for an activity.
 */
interface NfcAdapterShim {
  /** True when the device has an NFC adapter. */
  fun supportsNfc(): Boolean

  /** True when the device has an NFC adapter and it is switched on. */
  fun isEnabled(): Boolean

  /** Turns reader mode on for [activity]: each tag found goes to [callback]. */
  fun enableReaderMode(
    activity: Activity,
    flags: Int,
    extras: Bundle,
    callback: NfcAdapter.ReaderCallback
  ): NfcReaderModeResult

  /** Turns reader mode off for [activity]. */
  fun disableReaderMode(activity: Activity): NfcReaderModeResult

  /** The outcome of a reader mode change: the adapter refuses it with a [Failure.message]. */
  sealed class NfcReaderModeResult {
    object Success : NfcReaderModeResult()

    data class Failure(val message: String?) : NfcReaderModeResult()
  }
}
