package com.squareup.nfcutils

import android.nfc.NfcAdapter

/**
 * The device's NFC adapter state, as [NfcAdapter.ACTION_ADAPTER_STATE_CHANGED] reports it.
 */
enum class NfcState {
  Off,
  TurningOn,
  On,
  TurningOff;

  companion object {
    /** The state for an [NfcAdapter.EXTRA_ADAPTER_STATE] value; an unknown value reads as [Off]. */
    fun fromAdapterState(adapterState: Int): NfcState = when (adapterState) {
      NfcAdapter.STATE_ON -> On
      NfcAdapter.STATE_TURNING_ON -> TurningOn
      NfcAdapter.STATE_TURNING_OFF -> TurningOff
      else -> Off
    }
  }
}
