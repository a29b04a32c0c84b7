/*
 * Keeps the app's set of card readers. After the native libraries load, it registers the audio,
 * internal, remote, TCP, tap-to-pay, saved and USB readers, each as a CardreaderSource driven by
 * its own workflow runner. Three relays hold the shared state: the initialization status, the map
 * of known sources, and the published reader snapshot, which is rebuilt on every source status
 * update. initialize() must come first, and most other calls check that initialization has begun.
 * Changes to the known map are written back to storage as the set of saved BLE readers.
 */
package com.squareup.cardreaders

import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.btscan.BtOperationResult
import com.squareup.btscan.BtOperationResult.Failed.BtDisabled
import com.squareup.btscan.BtOperationResult.Failed.BtNotSupported
import com.squareup.btscan.BtOperationResult.Failed.BtPermissionNotGranted
import com.squareup.cardreader.BluetoothUtils
import com.squareup.cardreader.PowerFeatureMessage
import com.squareup.cardreader.loader.LibraryLoader
import com.squareup.cardreader.loader.LibraryLoader.LibraryLoaderListener
import com.squareup.cardreaders.CardreaderIdentifier.AudioCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.BleCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.EmbeddedCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.InternalCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.TcpCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.UsbCardreaderIdentifier
import com.squareup.cardreaders.Cardreaders.CardreadersState
import com.squareup.cardreaders.Cardreaders.CardreadersState.StateUpdateReason
import com.squareup.cardreaders.Cardreaders.CardreadersState.StateUpdateReason.NoChange
import com.squareup.cardreaders.Cardreaders.InitializationStatus
import com.squareup.cardreaders.Cardreaders.InitializationStatus.FAILED_TO_INITIALIZE
import com.squareup.cardreaders.Cardreaders.InitializationStatus.Happy
import com.squareup.cardreaders.Cardreaders.InitializationStatus.INITIALIZED
import com.squareup.cardreaders.Cardreaders.InitializationStatus.INITIALIZING
import com.squareup.cardreaders.Cardreaders.InitializationStatus.NOT_INITIALIZED
import com.squareup.cardreaders.SecureSessionRetryRequests.SecureSessionRetryRequest
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.ms.MsFactory
import com.squareup.thread.Main
import com.squareup.util.ForegroundActivityProvider
import com.squareup.util.rx2.mapNotNull
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.asObservable
import logcat.LogPriority
import logcat.logcat
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Only BLE cardreaders are shown while disconnected.
 */
internal fun CardreaderIdentifier.showWhenDisconnected() =
  this is CardreaderIdentifier.BleCardreaderIdentifier

internal fun CardreaderIdentifier.shouldDisplayInState(state: Cardreader?): Boolean {
  // Readers without a state are hidden; idle readers are hidden unless they are
  // shown while disconnected.
  if (state == null) return false

  return showWhenDisconnected() || state !is Cardreader.Disconnected.Idle
}

/**
 * Always returns Success. Because the relay replays its latest state, a subscriber first gets the
 * current snapshot and then each later one, mapped to this reader's pairing stage.
 */
internal fun BehaviorRelay<Cardreaders.CardreadersState>.toPairingStateForReader(cardreader: CardreaderIdentifier.BleCardreaderIdentifier): BtOperationResult<Observable<PairingState>> =
    BtOperationResult.Success(
        mapNotNull { state ->
          when (val reader = state.allCardreaders.find { it.identifier == cardreader }) {
            // A reader that is absent, idle or still searching has no pairing stage, so nothing is
            // emitted for that snapshot.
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

/**
 * Compares two snapshots of one reader and returns every category that differs, so one update can
 * carry several reasons. For example, going from Connecting to ConnectedSmart with a new battery
 * level gives CONNECTION_STATE and BATTERY.
 */
internal fun findChangeReasons(
  old: Cardreader,
  new: Cardreader
): Set<WhatChanged> = mutableSetOf<WhatChanged>().apply {
  // Only the move from NotTampered into Tampered counts. Leaving the tampered state adds nothing.
  if (old.tamperState() == TamperState.NotTampered && new.tamperState() is TamperState.Tampered) {
    add(WhatChanged.TAMPERED)
  }
  // Only errors that appear in new but not in old count; errors that cleared add nothing.
  if ((new.errors() - old.errors()).isNotEmpty()) {
    add(WhatChanged.READER_ERROR)
  }
  if (old.batteryState() != new.batteryState()) {
    add(WhatChanged.BATTERY)
  }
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

@SingleIn(AppScope::class)
@ContributesBinding(scope = AppScope::class, boundType = Cardreaders::class)
class RealCardreaders
@Inject constructor(
  private val cardreaderWorkflowRunnerFactory: CardreaderWorkflowRunnerFactory,
  @Main private val coroutineContext: CoroutineContext,
  private val savedCardreaders: CardreaderStore,
  private val supportedCardreaders: SupportedCardreaders,
  private val libraryLoader: LibraryLoader,
  private val msFactory: MsFactory,
  private val bleUtils: BluetoothUtils,
  private val bleCardreaderSearcher: BleCardreaderSearcher,
  private val retrySecureSession: SecureSessionRetryRequests,
  private val foregroundActivityProvider: ForegroundActivityProvider,
  private val ecrAvailable: EcrAvailable,
  private val usbListener: UsbCardreaderConnectionListener,
  private val tcpBranFeatureFlag: TcpBranFeatureFlag,
  private val cardreaderIdentiferProvider: CardreaderIdentifierProvider
) : Cardreaders, LibraryLoaderListener {

  // Starts at NOT_INITIALIZED. INITIALIZING and INITIALIZED carry the parameters passed to
  // initialize, and connectTo reads them back through Happy for every new runner.
  private val initializationStateRelay = BehaviorRelay.createDefault<InitializationStatus>(
    NOT_INITIALIZED
  )
  // Has a value from the start, so the !! in currentCardreadersState cannot fail. destroy resets
  // it to this same empty state.
  private val cardreadersStateRelay = BehaviorRelay.createDefault<CardreadersState>(
    CardreadersState(emptyList(), NoChange)
  )
  // Registry of every source by identifier. connectTo skips identifiers already in it, teardown
  // removes them, and every change is persisted as the saved BLE readers.
  private val knownCardreaders = BehaviorRelay.createDefault<Map<CardreaderIdentifier, CardreaderSource>>(emptyMap())

  // Cleared rather than disposed in destroy, so a later initialize can add new subscriptions to
  // it.
  private val subs = CompositeDisposable()

  override val initializationState: Observable<InitializationStatus> = initializationStateRelay.hide()
  override val cardreadersState: Observable<CardreadersState> = cardreadersStateRelay.hide()
  override val currentCardreadersState: CardreadersState
    get() = cardreadersStateRelay.value!!

  override fun initialize(params: CardreaderInitParameters) {
    logcat("RealCardreaders", LogPriority.INFO) { "init" }
    // Throws IllegalStateException while a Happy status is current, so destroy must run before
    // initializing again.
    check(initializationStateRelay.value !is Happy) {
      "Already initialized (or initializing).  A call to destroy is required to re-initialize."
    }
    val prevState = initializationStateRelay.value
    initializationStateRelay.accept(INITIALIZING(params))
    // After a failed load, the status briefly shows INITIALIZING and then the same failure again;
    // the libraries are not loaded a second time.
    if (prevState is FAILED_TO_INITIALIZE) {
      initializationStateRelay.accept(prevState)
    } else if (libraryLoader.isLoaded) {
      continueInitAfterLibraryLoading()
    } else {
      // The listener is added before load() so that a callback raised during load() is not missed.
      libraryLoader.addLibraryLoadedListener(this)
      libraryLoader.load()
    }
  }

  override val isInitialized: Boolean
    get() = initializationStateRelay.value is INITIALIZED

  private fun continueInitAfterLibraryLoading() {
    libraryLoader.removeLibraryLoadedListener(this)
    if (initializationStateRelay.value !is INITIALIZING) {
      // it is possible that a retry to initialize happened prior
      //  to the onLibrariesLoaded() callback
      // in that case we just want to wait for the next callback,
      //  and don't need to go through continuing the post-load init steps,
      //  let's go wait again..
      return
    }

    val params = (initializationStateRelay.value as INITIALIZING).params
    // INITIALIZED must be set before any connectTo below, because connectTo checks for a Happy
    // status and reads params from it.
    initializationStateRelay.accept(INITIALIZED(params))

    msFactory.initialize()

    if (supportedCardreaders.audio) {
      connectTo(AudioCardreaderIdentifier("Headset Reader"))
    }
    if (supportedCardreaders.internalSpe == CardreaderSupportType.DEFAULT) {
      connectTo(
        InternalCardreaderIdentifier("Square Reader")
      )
    }
    if (supportedCardreaders.remoteSpe == CardreaderSupportType.DEFAULT) {
      // Without a remote identifier no remote reader is added. The default TCP reader also needs
      // the feature flag.
      cardreaderIdentiferProvider.getRemoteIdentifier()?.let { connectTo(it) }
      if (tcpBranFeatureFlag.isFeatureFlagEnabled) {
        connectTo(TcpCardreaderIdentifier.Default())
      }
    }
    if (supportedCardreaders.ecr && ecrAvailable.isAvailable) {
      connectTo(EmbeddedCardreaderIdentifier("Tap to Pay"))
    }
    subs.add(
        foregroundActivityProvider.isActivityResumed().asObservable().subscribe { activityResumed ->
          when {
            activityResumed -> {
              onResume()
            }
            else -> {
              onPause()
            }
          }
        }
    )
    // Every emitted list connects each saved reader. connectTo skips readers that are already
    // known, so a repeated list creates no second source.
    subs.add(
        savedCardreaders.savedCardreaders().subscribe {
          it.cardreaders.forEach { savedCardreader ->
            logcat("RealCardreaders", LogPriority.INFO) {
              "connect to saved cardreader: %s".format(Locale.US, savedCardreader)
            }
            connectTo(savedCardreader.identifier)
          }
        }
    )
    // Persist every known BLE reader whenever the set of known readers changes.
    subs.add(
        knownCardreaders.subscribe { map ->
          val readers = map.values
              .mapNotNull {
                // Only BLE identifiers are kept, with isDiscovered reset to false and default
                // metadata; toSet drops duplicates.
                when (val id = it.id) {
                  is BleCardreaderIdentifier -> SavedCardreader(id.copy(isDiscovered = false), SavedCardreaderMetadata())
                  else -> null
                }
              }
              .toSet()
          // The stored set is replaced as a whole, so a reader removed from the map, for example
          // by forget, drops out of storage.
          savedCardreaders.storeCardreaders(
            SavedCardreaders(
              cardreaders = readers
            )
          )
        }
    )

    // Readers that are already attached are emitted first, then each new attach. Badge-only mode
    // wraps them as NfcBadgeReader and the default mode as Default; any other support type watches
    // no USB readers.
    when (supportedCardreaders.usb) {
      CardreaderSupportType.NFC_BADGE_READING_ONLY -> {
        // If we are in badge-reading-only mode,
        // we want to only use the BadgeReader identifier type.

        val nativeValues = usbListener.onCardreaderAttached()
            .startWith(Observable.fromIterable(usbListener.attachedCardreaders()))

        subs.add(nativeValues
            .subscribe {
              connectTo(UsbCardreaderIdentifier.NfcBadgeReader(it))
            })
      }
      CardreaderSupportType.DEFAULT -> {
        val nativeValues = usbListener.onCardreaderAttached()
            .startWith(Observable.fromIterable(usbListener.attachedCardreaders()))

        subs.add(nativeValues
            .subscribe {
              connectTo(UsbCardreaderIdentifier.Default(it))
            })
      }
      else -> {
        //  do nothing
      }
    }
  }

  private fun onResume() {
    msFactory.minesweeper.onResume()
  }

  private fun onPause() {
    msFactory.minesweeper.onPause()
  }

  override fun destroy() {
    assertInitializationBegun()
    // Drops the loader listener in case initialize is still waiting for the libraries to load.
    libraryLoader.removeLibraryLoadedListener(this)
    msFactory.clearListeners()
    bleCardreaderSearcher.cancelBleDiscovery()
    // Subscriptions are cleared before the map is emptied, so the persistence subscriber does not
    // overwrite storage with an empty set.
    subs.clear()
    knownCardreaders.value!!.values.forEach { it.stop() }
    cardreadersStateRelay.accept(CardreadersState(emptyList(), NoChange))
    knownCardreaders.accept(emptyMap())
    // A failure status is kept so that the next initialize reports the same failure. For example,
    // a failed load followed by destroy leaves FAILED_TO_INITIALIZE as the current status.
    if (initializationStateRelay.value !is FAILED_TO_INITIALIZE) {
      initializationStateRelay.accept(NOT_INITIALIZED)
    }
  }

  override fun retrySecureSession(cardreader: CardreaderIdentifier?) {
    retrySecureSession.retrySecureSession(
      when {
        cardreader != null -> SecureSessionRetryRequest.SingleReader(cardreader)
        else -> SecureSessionRetryRequest.AllReaders
      }
    )
  }

  // Requires a Happy status and does nothing for an identifier that is already known. Otherwise it
  // builds a runner and a source that share one scope on the main context, wired to report updates
  // through onStatusUpdate and removal through forget.
  private fun connectTo(cardreaderIdentifier: CardreaderIdentifier) {
    check(initializationStateRelay.value is Happy)
    val prev = knownCardreaders.value!!
    if (cardreaderIdentifier in prev) return
    val scope = CoroutineScope(coroutineContext)
    val readerRunner = cardreaderWorkflowRunnerFactory.create(
      cardreaderIdentifier,
      scope,
      (initializationStateRelay.value as Happy).params
    )
    val source = CardreaderSource(
      cardreaderIdentifier,
      readerRunner,
      ::onStatusUpdate,
      ::forget,
      scope,
      savedCardreaders
    )
    // The source goes into the map before start(), so any update it raises while starting already
    // finds it there.
    knownCardreaders.accept(prev + (source.id to source))
    source.start()
  }

  override fun discoverBleCardreaders(
      timeoutMillis: Int
  ): BtOperationResult<Observable<List<BleCardreaderIdentifier>>> {
    assertInitializationBegun()
    return bleCardreaderSearcher.discoverBleCardreaders(timeoutMillis)
  }

  override fun cancelBleDiscovery() {
    assertInitializationBegun()
    bleCardreaderSearcher.cancelBleDiscovery()
  }

  override fun connect(cardreader: BleCardreaderIdentifier): BtOperationResult<Observable<PairingState>> {
    assertInitializationBegun()
    // The checks run in order and the first failure wins. For example, with BLE supported but
    // switched off and no permission granted, the result is BtDisabled.
    return if (!bleUtils.supportsBle() || !supportedCardreaders.ble) {
      BtNotSupported
    } else if (!bleUtils.isEnabled()) {
      BtDisabled
    } else if (!bleUtils.hasPermission()) {
      BtPermissionNotGranted
    } else {
      connectTo(cardreader)
      cardreadersStateRelay.toPairingStateForReader(cardreader)
    }
  }

  override fun connectTcpReader(cardreader: TcpCardreaderIdentifier) {
    connectTo(cardreader)
  }

  // Stops the source but, unlike teardown, leaves its entry in the map, so the reader stays in the
  // persisted set.
  @Deprecated("Only for use in legacy code")
  override fun disconnect(cardreader: BleCardreaderIdentifier) {
    assertInitializationBegun()
    knownCardreaders.value!![cardreader]?.stop()
  }

  override fun disconnectTcpReader(cardreader: TcpCardreaderIdentifier) {
    teardown(cardreader)
  }

  override var paymentVolumePercent: Int
    get() = savedCardreaders.paymentVolumePercent.value.toInt()
    set(value) = savedCardreaders.setPaymentVolumePercent(value)

  // After the source is removed and stopped, the Bluetooth pairing for the reader's address is
  // removed. The map change also drops the reader from storage.
  override fun forget(cardreader: BleCardreaderIdentifier) {
    teardown(cardreader) {
      bleUtils.unpairDevice(cardreader.address)
    }
  }

  private fun teardown(
    cardreader: CardreaderIdentifier,
    onTeardown: () -> Unit = {}
  ) {
    assertInitializationBegun()
    val prev = knownCardreaders.value!!
    // An unknown identifier returns early, and onTeardown then does not run.
    val source = prev[cardreader] ?: return
    // Removal comes before stop(), so updates raised while the source stops no longer list this
    // reader.
    knownCardreaders.accept(prev - source.id)
    source.stop()
    onTeardown()
  }

  // Only a displayed reader in the ConnectedSmart state receives the reboot message. Any other
  // state, or an unknown reader, is ignored without error.
  override fun reboot(cardreader: BleCardreaderIdentifier) {
    assertInitializationBegun()
    knownReaderStates()
      .firstOrNull {
        it.identifier == cardreader
      }?.let {
        (it as? Cardreader.Connected.ConnectedSmart)?.sendMessage(PowerFeatureMessage.Reboot)
      }
  }

  override fun updateReaderName(
    cardreader: BleCardreaderIdentifier,
    name: String
  ): Boolean {
    // The nickname is written to the store without checking that the reader is known, and true is
    // always returned.
    savedCardreaders.setCardreaderNickname(cardreader, name)
    return true
  }

  // Every update rebuilds the whole list from all sources, whichever reader changed, and publishes
  // it with the given reason.
  internal fun onStatusUpdate(updateReason: StateUpdateReason) {
    cardreadersStateRelay.accept(
      CardreadersState(
        knownReaderStates(),
        updateReason
      )
    )
  }

  // Sources without a state are dropped, and non-BLE readers are hidden while Idle. BLE readers
  // are listed in any state: an idle Headset Reader is left out, but an idle BLE reader stays.
  private fun knownReaderStates(): List<Cardreader> {
    return knownCardreaders.value!!.values
        .mapNotNull { it.state }
        .filter { state ->
          when {
            !state.identifier.showWhenDisconnected() -> {
              when (state) {
                is Cardreader.Disconnected.Idle -> false // hide
                else -> true
              }
            }
            else -> true
          }
        }
  }

  // Passes for every status except NOT_INITIALIZED, including a failed load. This means a second
  // destroy after a normal one throws.
  private fun assertInitializationBegun() {
    check(initializationStateRelay.value != NOT_INITIALIZED) {
      "Expected to be initialized"
    }
  }

  override fun onLibrariesLoaded() {
    logcat("RealCardreaders", LogPriority.INFO) { "onLibrariesLoaded" }
    continueInitAfterLibraryLoading()
  }

  override fun onLibrariesFailedToLoad(reportedAbi: String?) {
    // A missing ABI falls back to an empty string. destroy then tears everything down while
    // keeping the failure status.
    initializationStateRelay.accept(FAILED_TO_INITIALIZE(reportedAbi ?: ""))
    destroy()
  }
}
