package com.squareup.cardreaders

import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.btscan.BtOperationResult
import com.squareup.util.rx2.mapNotNull
import io.reactivex.Observable

/**
 * Only BLE cardreaders are shown while disconnected.
 */
internal fun CardreaderIdentifier.showWhenDisconnected() =
  this is CardreaderIdentifier.BleCardreaderIdentifier

/**
 * Shown when the reader is BLE or when it is in any state other than Disconnected.Idle.
 */
internal fun CardreaderIdentifier.shouldDisplayInState(state: Cardreader?): Boolean {
  // Readers without a state are hidden; idle readers are hidden unless they are
  // shown while disconnected.
  if (state == null) return false

  return showWhenDisconnected() || state !is Cardreader.Disconnected.Idle
}

/**
 * Always returns Success; mapNotNull skips states where the reader is absent, idle or searching,
 * so the stream emits only Connecting and Connected.
 */
internal fun BehaviorRelay<Cardreaders.CardreadersState>.toPairingStateForReader(cardreader: CardreaderIdentifier.BleCardreaderIdentifier): BtOperationResult<Observable<PairingState>> =
    BtOperationResult.Success(
        mapNotNull { state ->
          when (val reader = state.allCardreaders.find { it.identifier == cardreader }) {
            null,
            is Cardreader.Disconnected.Idle,
            is Cardreader.Disconnected.Searching -> null
            is Cardreader.Disconnected.Connecting -> PairingState.Connecting(reader.hardwareRevisionId
            )
            is Cardreader.Connected.ConnectedMagstripe,
            is Cardreader.Connected.ConnectedSmart -> PairingState.Connected
          }
        }
    )

internal fun findChangeReasons(
  old: Cardreader,
  new: Cardreader
): Set<WhatChanged> = mutableSetOf<WhatChanged>().apply {
  // Only the move from NotTampered to Tampered counts; leaving the tampered state adds nothing.
  if (old.tamperState() == TamperState.NotTampered && new.tamperState() is TamperState.Tampered) {
    add(WhatChanged.TAMPERED)
  }
  // Only newly added errors count; errors that went away alone add nothing.
  if ((new.errors() - old.errors()).isNotEmpty()) {
    add(WhatChanged.READER_ERROR)
  }
  if (old.batteryState() != new.batteryState()) {
    add(WhatChanged.BATTERY)
  }
  // Compares concrete subclasses, so moving from Connecting to Searching counts as a connection
  // change even though both are Disconnected.
  if (old::class != new::class) {
    add(WhatChanged.CONNECTION_STATE)
  }
  if (old.secureSessionReadiness() != new.secureSessionReadiness()) {
    add(WhatChanged.SECURE_SESSION)
  }
  if (old.fwupState() != new.fwupState()) {
    add(WhatChanged.FIRMWARE_UPDATE)
  }
  if (old.cardInserted() != new.cardInserted()) {
    add(WhatChanged.CARD_PRESENCE)
  }
  if (old.name != new.name) {
    add(WhatChanged.READER_NICKNAME)
  }
}.toSet()
