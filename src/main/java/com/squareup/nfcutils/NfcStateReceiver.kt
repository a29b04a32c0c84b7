/*
 * Turns NFC adapter state broadcasts into a Flow of NfcState. Each collection registers its own
 * receiver with the application, emits the adapter's current on/off state, then forwards each
 * broadcast. Closing the flow unregisters the receiver, and repeated states are dropped.
 */
package com.squareup.nfcutils

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * [NfcStateStream] read from the adapter's state change broadcasts; each collector registers its
 * own receiver, starting from the adapter's state at that moment.
 */
class NfcStateReceiver @Inject constructor(
  private val application: Application,
  private val nfcAdapterShim: RealNfcAdapterShim
) : NfcStateStream {

  override fun nfcState(): Flow<NfcState> = callbackFlow {
    val receiver = object : BroadcastReceiver() {
      override fun onReceive(
        context: Context,
        intent: Intent
      ) {
        // trySend does not suspend. A broadcast without the extra reads as STATE_OFF, which maps
        // to Off.
        trySend(
          NfcState.fromAdapterState(
            intent.getIntExtra(NfcAdapter.EXTRA_ADAPTER_STATE, NfcAdapter.STATE_OFF)
          )
        )
      }
    }
    application.registerReceiver(receiver, IntentFilter(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED))
    // The first value is only On or Off, never a transition. For example, an enabled adapter
    // followed by a turning-off broadcast emits On, then TurningOff.
    trySend(if (nfcAdapterShim.isEnabled()) NfcState.On else NfcState.Off)
    // Suspends until the collector cancels, then removes the receiver.
    awaitClose { application.unregisterReceiver(receiver) }
  }.distinctUntilChanged()
}
