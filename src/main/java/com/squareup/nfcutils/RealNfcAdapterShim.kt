package com.squareup.nfcutils

import android.app.Activity
import android.app.Application
import android.nfc.NfcAdapter
import android.os.Bundle
import com.squareup.nfcutils.NfcAdapterShim.NfcReaderModeResult
import com.squareup.nfcutils.NfcAdapterShim.NfcReaderModeResult.Failure
import com.squareup.nfcutils.NfcAdapterShim.NfcReaderModeResult.Success
import javax.inject.Inject

/**
 * [NfcAdapterShim] over the system's default [NfcAdapter]. A device without NFC has no adapter:
 * it supports nothing and every reader mode change fails.
 */
class RealNfcAdapterShim @Inject constructor(
  private val application: Application
) : NfcAdapterShim {

  private val adapter: NfcAdapter? get() = NfcAdapter.getDefaultAdapter(application)

  override fun supportsNfc(): Boolean = adapter != null

  override fun isEnabled(): Boolean = adapter?.isEnabled == true

  override fun enableReaderMode(
    activity: Activity,
    flags: Int,
    extras: Bundle,
    callback: NfcAdapter.ReaderCallback
  ): NfcReaderModeResult = change { it.enableReaderMode(activity, callback, flags, extras) }

  override fun disableReaderMode(activity: Activity): NfcReaderModeResult =
    change { it.disableReaderMode(activity) }

  // The adapter throws when the activity is not resumed or the device has no NFC service.
  private fun change(block: (NfcAdapter) -> Unit): NfcReaderModeResult {
    val nfcAdapter = adapter ?: return Failure("No NFC adapter")
    return try {
      block(nfcAdapter)
      Success
    } catch (e: IllegalStateException) {
      Failure(e.message)
    } catch (e: UnsupportedOperationException) {
      Failure(e.message)
    }
  }
}
