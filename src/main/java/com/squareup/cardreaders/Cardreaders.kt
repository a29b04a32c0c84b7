package com.squareup.cardreaders

import com.squareup.btscan.BtOperationResult
import com.squareup.cardreaders.CardreaderIdentifier.BleCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.TcpCardreaderIdentifier
import io.reactivex.Observable

/**
 * The cardreaders the app knows of: starts the reader stack, finds, connects and forgets readers,
 * and publishes the state of every shown reader with the reason of each change.
 */
interface Cardreaders {
  val initializationState: Observable<InitializationStatus>
  val isInitialized: Boolean

  val cardreadersState: Observable<CardreadersState>
  val currentCardreadersState: CardreadersState

  /** Payment volume the readers play their tones at, in percent. */
  var paymentVolumePercent: Int

  /** Starts the reader stack once; [destroy] must run before it starts again. */
  fun initialize(params: CardreaderInitParameters)

  fun destroy()

  /** Asks for a new secure session on [cardreader], or on every reader when it is null. */
  fun retrySecureSession(cardreader: CardreaderIdentifier? = null)

  fun discoverBleCardreaders(
    timeoutMillis: Int
  ): BtOperationResult<Observable<List<BleCardreaderIdentifier>>>

  fun cancelBleDiscovery()

  fun connect(cardreader: BleCardreaderIdentifier): BtOperationResult<Observable<PairingState>>

  fun connectTcpReader(cardreader: TcpCardreaderIdentifier)

  fun disconnect(cardreader: BleCardreaderIdentifier)

  fun disconnectTcpReader(cardreader: TcpCardreaderIdentifier)

  /** Disconnects [cardreader] and unpairs it, so it is no longer shown. */
  fun forget(cardreader: BleCardreaderIdentifier)

  fun reboot(cardreader: BleCardreaderIdentifier)

  /** Stores [name] as the nickname of [cardreader]; true when it was stored. */
  fun updateReaderName(cardreader: BleCardreaderIdentifier, name: String): Boolean

  /** Every shown reader, and what changed to produce this state. */
  data class CardreadersState(
    val allCardreaders: List<Cardreader>,
    val updateReason: StateUpdateReason
  ) {
    sealed class StateUpdateReason {
      object NoChange : StateUpdateReason()

      data class CardreaderAdded(val addedCardreader: Cardreader) : StateUpdateReason()

      data class CardreaderRemoved(val removedCardreader: Cardreader) : StateUpdateReason()

      data class CardreaderUpdated(
        val previousState: Cardreader,
        val newState: Cardreader,
        val whatChanged: Set<WhatChanged>
      ) : StateUpdateReason()
    }
  }

  /** Where the reader stack stands; the Happy states hold the parameters it was started with. */
  sealed class InitializationStatus {
    sealed class Happy : InitializationStatus() {
      abstract val params: CardreaderInitParameters
    }

    object NOT_INITIALIZED : InitializationStatus()

    data class INITIALIZING(override val params: CardreaderInitParameters) : Happy()

    data class INITIALIZED(override val params: CardreaderInitParameters) : Happy()

    /** The native libraries failed to load for [reportedAbi]; a new initialize won't retry. */
    data class FAILED_TO_INITIALIZE(val reportedAbi: String) : InitializationStatus()
  }
}
