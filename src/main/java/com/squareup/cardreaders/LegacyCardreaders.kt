/*
 * Maps the legacy card reader stack onto the Cardreaders interface. Top-level extension functions
 * turn legacy CardReaderInfo and ReaderState values into this package's reader type, battery state
 * and identifier. LegacyCardreaders.initialize publishes INITIALIZED, runs the legacy initializer
 * and subscribes to the app lifecycle, the oracle's reader states and Bluetooth status. Each
 * oracle list is translated by asCardreaderOrNull, paired with the previous list by scan, and
 * diffed in handleCardreaderChanges into per-reader removed, added and updated states on
 * cardreadersStateRelay. Discovery, connect, disconnect, forget and secure-session retry act
 * directly on the scanner, factory and hub. The TCP calls and reboot throw. destroy clears the
 * subscriptions and publishes an empty list.
 */
package com.squareup.cardreaders

import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.blescan.BluetoothStatusStream
import com.squareup.btscan.BtOperationResult
import com.squareup.cardreader.BluetoothUtils
import com.squareup.cardreader.BranRemoteCardReader
import com.squareup.cardreader.CardReaderFactory
import com.squareup.cardreader.CardReaderHub
import com.squareup.cardreader.CardReaderInfo
import com.squareup.cardreader.CardReaderListeners
import com.squareup.cardreader.CardReaderPauseAndResumer
import com.squareup.cardreader.DippedCardTracker
import com.squareup.cardreader.PowerFeatureOutput
import com.squareup.cardreader.ble.BleScanner
import com.squareup.cardreader.lcr.CrCardreaderType.CR_CARDREADER_READER_TYPE_R12
import com.squareup.cardreader.lcr.CrCardreaderType.CR_CARDREADER_READER_TYPE_R12C
import com.squareup.cardreader.lcr.CrCardreaderType.CR_CARDREADER_READER_TYPE_R6
import com.squareup.cardreader.lcr.CrCardreaderType.CR_CARDREADER_READER_TYPE_T2
import com.squareup.cardreader.lcr.CrCardreaderType.CR_CARDREADER_READER_TYPE_T2B
import com.squareup.cardreader.lcr.CrCardreaderType.CR_CARDREADER_READER_TYPE_X2
import com.squareup.cardreader.lcr.CrCardreaderType.CR_CARDREADER_READER_TYPE_X2B
import com.squareup.cardreader.lcr.CrsBatteryMode.CRS_BATTERY_MODE_CHARGED
import com.squareup.cardreader.lcr.CrsBatteryMode.CRS_BATTERY_MODE_CHARGING
import com.squareup.cardreader.lcr.CrsBatteryMode.CRS_BATTERY_MODE_DISCHARGING
import com.squareup.cardreader.lcr.CrsBatteryMode.CRS_BATTERY_MODE_LOW_CRITICAL
import com.squareup.cardreaders.BatteryState.HasBattery
import com.squareup.cardreaders.CardreaderIdentifier.BleCardreaderIdentifier
import com.squareup.cardreaders.CardreaderType.R12
import com.squareup.cardreaders.CardreaderType.R12C
import com.squareup.cardreaders.CardreaderType.R4
import com.squareup.cardreaders.CardreaderType.R6
import com.squareup.cardreaders.CardreaderType.T2
import com.squareup.cardreaders.CardreaderType.T2B
import com.squareup.cardreaders.CardreaderType.X2
import com.squareup.cardreaders.CardreaderType.X2B
import com.squareup.cardreaders.Cardreaders.CardreadersState
import com.squareup.cardreaders.Cardreaders.InitializationStatus
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.ms.MsFactory
import com.squareup.protos.client.bills.CardData.ReaderType
import com.squareup.settings.server.Features
import com.squareup.thread.Computation
import com.squareup.ui.settings.paymentdevices.CardReaderOracle
import com.squareup.ui.settings.paymentdevices.ReaderState
import com.squareup.ui.settings.paymentdevices.ReaderState.ForFwupProgress
import com.squareup.ui.settings.paymentdevices.ReaderState.Type.*
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import shadow.timber.log.Timber

/**
 * Mappers from the legacy card reader types to the types of this package.
 */

internal fun CardReaderInfo.toBatteryState(cardreaderType: CardreaderType): BatteryState {
  // The when is an expression over CardreaderType, so it must stay exhaustive and every new type
  // needs a branch here.
  return when (cardreaderType) {
    // Only these three models report a battery. Without batteryInfo, millivolts, milliamps and
    // celsius become 0 and the critical flag becomes false. The mode and percentage still come
    // from the info, and the level is computed from the model, the mapped mode and the percentage
    // together.
    R6, R12, R12C ->
      HasBattery(
        newBatteryMode(this),
        this.batteryPercentage,
        BatteryUtil.batteryLevel(
          cardreaderType.asReaderModelType(), newBatteryMode(this), this.batteryPercentage
        ),
        batteryInfo?.millivolts ?: 0,
        batteryInfo?.milliamps ?: 0,
        batteryInfo?.celsius ?: 0,
        batteryInfo?.isCritical ?: false
      )

    R4, X2, X2B, T2, T2B -> BatteryState.HasNoBattery
  }
}

internal fun CardReaderInfo.toCardreaderType(): CardreaderType? {
  // The LCR type is checked first and wins whenever it names a known model. Example: an info with
  // legacy readerType R12 and LCR type R12C maps to R12C.
  lcrReaderType?.let {
    when (it) {
      CR_CARDREADER_READER_TYPE_R6 -> return R6
      CR_CARDREADER_READER_TYPE_R12 -> return R12
      CR_CARDREADER_READER_TYPE_R12C -> return R12C
      CR_CARDREADER_READER_TYPE_X2 -> return X2
      CR_CARDREADER_READER_TYPE_X2B -> return X2B
      CR_CARDREADER_READER_TYPE_T2 -> return T2
      CR_CARDREADER_READER_TYPE_T2B -> return T2B
      else -> {
        // Other LCR types fall back to the reader type below.
      }
    }
  }
  // This fallback applies only when the LCR type is null or not listed above, and here only the
  // legacy X2 type is recognised. A legacy R12 without an LCR type gets a debug log and null. This
  // function never returns R4.
  return if (readerType == ReaderType.X2) {
    X2
  } else {
    Timber.d(
      "unknown cardreader type: " + readerType + " / " + lcrReaderType
    )
    null
  }
}

private fun newBatteryMode(info: CardReaderInfo): PowerFeatureOutput.BatteryMode {
  // Any other mode, null included, is treated as discharging. So an unknown mode still yields a
  // HasBattery value.
  return when (info.batteryMode) {
    CRS_BATTERY_MODE_CHARGING -> PowerFeatureOutput.BatteryMode.BATTERY_MODE_CHARGING
    CRS_BATTERY_MODE_DISCHARGING -> PowerFeatureOutput.BatteryMode.BATTERY_MODE_DISCHARGING
    CRS_BATTERY_MODE_CHARGED -> PowerFeatureOutput.BatteryMode.BATTERY_MODE_CHARGED
    CRS_BATTERY_MODE_LOW_CRITICAL -> PowerFeatureOutput.BatteryMode.BATTERY_MODE_LOW_CRITICAL
    else -> PowerFeatureOutput.BatteryMode.BATTERY_MODE_DISCHARGING
  }
}

internal fun ReaderState.identifier(): CardreaderIdentifier? {
  var bleAddress: CardreaderIdentifier? = null
  // Only a BLE reader reported as disconnected builds its identifier from the address, using the
  // nickname or "Square Reader" when there is none. A missing address there returns null at once,
  // even if info exists.
  if (type === ReaderState.Type.READER_BLE_DISCONNECTED) {
    val name = nickname ?: "Square Reader"
    val address = cardReaderAddress ?: return null
    bleAddress = BleCardreaderIdentifier(address, name)
  }
  // Whenever cardReaderInfo is present, its identifier takes precedence over the BLE-built one.
  // Any other state without info yields null.
  return if (cardReaderInfo != null) cardReaderInfo.getCardReaderIdentifier() else bleAddress
}

internal fun ReaderState.getFirmwareProgress(): Int {
  // Only ForFwupProgress states carry progress. Every other state reports 0, so a blocking update
  // without progress data shows 0 percent.
  return if (this is ForFwupProgress) currentPercentComplete else 0
}

/** The same reader type in the enum of the reader model ([Cardreader.Connected.type]). */
internal fun CardreaderType.asReaderModelType() = com.squareup.cardreader.CardreaderType.valueOf(name)

/**
 * App-scoped [Cardreaders] implementation that translates the legacy card reader state
 * into [Cardreader] updates.
 */
@SingleIn(AppScope::class)
class LegacyCardreaders @Inject constructor(
  private val cardReaderOracle: CardReaderOracle,
  private val cardReaderHub: CardReaderHub,
  private val cardReaderFactory: CardReaderFactory,
  private val bluetoothUtils: BluetoothUtils,
  private val bleScanner: BleScanner,
  private val cardReaderListeners: CardReaderListeners,
  private val features: Features,
  private val msFactory: MsFactory,
  private val cardReaderPauseAndResumer: CardReaderPauseAndResumer,
  private val legacyCardReaderInitializer: LegacyCardReaderInitializer,
  private val lifecycleListener: CardreadersLifecycleListener,
  private val dippedCardTracker: DippedCardTracker,
  private val branRemoteCardReader: BranRemoteCardReader,
  private val bluetoothStatusStream: BluetoothStatusStream,
  @Computation private val computationScheduler: Scheduler,
) : Cardreaders {
  // Starts with an empty list and NoChange, so subscribers and currentCardreadersState always have
  // a value. destroy resets the relay to this same shape.
  private var cardreadersStateRelay = BehaviorRelay.createDefault(
    CardreadersState(
      emptyList(),
      CardreadersState.StateUpdateReason.NoChange
    )
  )
  private val errorsRelay = BehaviorRelay.create<Error>()
  // Starts as NOT_INITIALIZED. initialize replaces it with INITIALIZED carrying the parameters,
  // which isInitialized reads.
  private var initializationStateRelay = BehaviorRelay.createDefault<InitializationStatus>(
    InitializationStatus.NOT_INITIALIZED
  )

  // Holds every subscription made in initialize. destroy uses clear rather than dispose, so the
  // container stays usable for a later initialize.
  private val subs = CompositeDisposable()
  // As a BehaviorRelay, it replays the latest state to each new subscriber before any further
  // changes.
  override val cardreadersState: Observable<CardreadersState> = cardreadersStateRelay

  // The !! cannot fail, because the relay is created with a default value and is only ever given
  // non-null states.
  override val currentCardreadersState: CardreadersState
    get() = cardreadersStateRelay.value!!

  /** Held for the callers; the legacy readers take no payment volume. */
  override var paymentVolumePercent: Int = 100

  override fun initialize(params: CardreaderInitParameters) {
    // The status is published before the legacy stack and subscriptions are set up, so
    // isInitialized is already true while those steps run.
    initializationStateRelay.accept(InitializationStatus.INITIALIZED(params))
    legacyCardReaderInitializer.initialize()

    // Forward the app lifecycle to the minesweeper and the card reader pause/resume handling.
    subs.add(
      lifecycleListener.isResumed().subscribe { foregrounded ->
        if (foregrounded) {
          onResume()
        } else {
          onPause()
        }
      }
    )
    // States that translate to null are logged and dropped, so each list holds only readers this
    // package can represent. RxJava's scan emits its seed first, so handleCardreaderChanges first
    // receives the default PreviousAndCurrent before any real list.
    subs.add(
      cardReaderOracle
        .readerStates()
        .map { readerStates ->
          readerStates.mapNotNull { state ->
            asCardreaderOrNull(state).also {
              if (it == null) {
                Timber.d("MISSING TRANSLATION: $state")
              }
            }
          }
        }
        .scan(PreviousAndCurrent()) { previousAndCurrent, newCan ->
          PreviousAndCurrent(
            previous = previousAndCurrent.current,
            current = newCan
          )
        }
        .subscribe(this::handleCardreaderChanges)
    )

    // distinctUntilChanged means the Bluetooth readers are destroyed once per switch to disabled,
    // not again on each repeated false.
    subs.add(
      bluetoothStatusStream.isEnabled()
        .distinctUntilChanged()
        .subscribe { isEnabled ->
          // Bluetooth turned off: tear down all Bluetooth readers.
          if (!isEnabled) {
            cardReaderFactory.destroyAllBluetoothReaders()
          }
        }
    )
  }

  // Readers are matched by identifier only. Each individual change gets its own emission, and
  // every emission carries the full current list. If nothing differs, nothing is emitted.
  private fun handleCardreaderChanges(previousAndCurrent: PreviousAndCurrent) {
    // Readers that were present before but are gone now have been removed.
    val currentIdentifiers = previousAndCurrent.current.map { it.identifier }
    val previousIdentifiers = previousAndCurrent.previous.map { it.identifier }
    // All removals are emitted before any addition or update, in the order of the previous list.
    val removedCardreaders = previousAndCurrent.previous.filter { it.identifier !in currentIdentifiers }
    removedCardreaders.forEach { removedCardreader ->
      cardreadersStateRelay.accept(
        CardreadersState(
          previousAndCurrent.current,
          CardreadersState.StateUpdateReason.CardreaderRemoved(removedCardreader)
        )
      )
    }
    // Example: previous [A, B] and current [B2, C], where B2 shares B's identifier but is not
    // equal to B. This emits CardreaderRemoved(A), then CardreaderUpdated(B to B2), then
    // CardreaderAdded(C), because the current list is walked in its own order.
    previousAndCurrent.current.forEach { currentCardreader ->
      if (currentCardreader.identifier !in previousIdentifiers) {
        cardreadersStateRelay.accept(
          CardreadersState(
            previousAndCurrent.current,
            CardreadersState.StateUpdateReason.CardreaderAdded(currentCardreader)
          )
        )
      } else {
        // An update is reported only when the previous and current values differ under !=. Equal
        // values with the same identifier produce no emission.
        val previous = previousAndCurrent.previous.firstOrNull { it.identifier == currentCardreader.identifier }
        if (previous == null) {
          // The identifier was found among the previous identifiers, so this should not happen.
          Timber.w("Unexpected missing previous cardreader entry for %s", currentCardreader.identifier)
        } else if (previous != currentCardreader) {
          cardreadersStateRelay.accept(
            CardreadersState(
              previousAndCurrent.current,
              CardreadersState.StateUpdateReason.CardreaderUpdated(
                previousState = previous,
                newState = currentCardreader,
                whatChanged = findChangeReasons(previous, currentCardreader)
              )
            )
          )
        }
      }
    }
  }

  // Called both from the lifecycle subscription and directly by callers. The minesweeper is
  // resumed before the pause/resume handler.
  fun onResume() {
    msFactory.minesweeper.onResume()
    cardReaderPauseAndResumer.onResume()
  }

  fun onPause() {
    msFactory.minesweeper.onPause()
    cardReaderPauseAndResumer.onPause()
  }

  // Subscriptions are cleared first, so readers torn down by the legacy initializer never reach
  // handleCardreaderChanges. No CardreaderRemoved states are emitted for them, and the empty
  // NoChange state is the last one published.
  override fun destroy() {
    subs.clear()
    legacyCardReaderInitializer.destroy()
    cardreadersStateRelay.accept(CardreadersState(emptyList(), CardreadersState.StateUpdateReason.NoChange))
  }

  override fun discoverBleCardreaders(timeoutMillis: Int): BtOperationResult<Observable<List<BleCardreaderIdentifier>>> {
    // Scanning starts only when the returned Observable is subscribed, and each subscription keeps
    // its own list.
    val observable: Observable<List<BleCardreaderIdentifier>> = Observable.create { emitter ->
      val subscriptions = CompositeDisposable()
      // Each scan result is appended without checking for duplicates, so a reader reported twice
      // appears twice.
      val visibleCardreaders = mutableListOf<BleCardreaderIdentifier>()
      subscriptions.add(
        bleScanner.startSearch().map { wirelessConnection ->
          val address = wirelessConnection.address
          val name = wirelessConnection.name.orEmpty()
          visibleCardreaders.add(BleCardreaderIdentifier(address, name))
          // toList sends a snapshot copy, so later additions do not change lists already emitted.
          emitter.onNext(visibleCardreaders.toList())
        }.subscribe()
      )
      // The timer completes the stream after timeoutMillis on the computation scheduler.
      // Completion or disposal of the subscriber disposes both the scan and timer subscriptions
      // through setDisposable.
      subscriptions.add(
        Observable.timer(timeoutMillis.toLong(), TimeUnit.MILLISECONDS, computationScheduler)
          .subscribe { emitter.onComplete() }
      )
      emitter.setDisposable(subscriptions)
    }
    // Always Success, even if scanning later yields nothing. Then the stream only completes at the
    // timeout.
    return BtOperationResult.Success(observable)
  }

  override fun cancelBleDiscovery() {
    // Only the scanner is stopped. Discovery Observables still complete at their own timers.
    bleScanner.stopSearch()
  }

  override fun connect(cardreader: BleCardreaderIdentifier): BtOperationResult<Observable<PairingState>> {

    // Avoids creating a second reader for an address the factory already has. In both cases the
    // pairing state is derived from cardreadersStateRelay for this identifier.
    if (cardReaderFactory.hasCardReaderWithAddress(cardreader.address)) {
      Timber.d("Skipping connection for already-created cardreader $cardreader")
    } else {
      cardReaderFactory.forBle(bluetoothUtils.asWirelessConnection(cardreader.address))
    }
    return cardreadersStateRelay.toPairingStateForReader(cardreader)
  }

  override fun disconnect(cardreader: BleCardreaderIdentifier) {
    // Every hub reader whose info address matches is destroyed by its id. No match means nothing
    // happens.
    cardReaderHub.cardReaders.filter { it.cardReaderInfo?.address == cardreader.address }
      .forEach { cardReader ->
        cardReaderFactory.destroy(cardReader.getId())
      }
  }

  override fun forget(cardreader: BleCardreaderIdentifier) {
    // For each match, the reader forgets itself, is destroyed in the factory, and the Bluetooth
    // device at that address is unpaired.
    cardReaderHub.cardReaders.filter { it.cardReaderInfo?.address == cardreader.address }
      .forEach { cardReader ->
        cardReader.forget()
        cardReaderFactory.destroy(cardReader.getId())
        bluetoothUtils.unpairDevice(cardreader.address)
      }
  }

  override fun retrySecureSession(cardreader: CardreaderIdentifier?) {
    // Only readers whose secure session is ABORTED are retried. A null identifier retries all of
    // them; otherwise only the reader whose identifier equals it is retried.
    cardReaderHub.cardReaders.filter { reader ->
      reader.cardReaderInfo?.secureSessionState == CardReaderInfo.SecureSessionState.ABORTED &&
        (cardreader == null || reader.cardReaderInfo?.getCardReaderIdentifier() == cardreader)
    }.forEach { reader ->
      reader.reinitializeSecureSession()
    }
  }

  // hide() gives callers a read-only view that cannot be cast back to the relay.
  val errors: Observable<Error> = errorsRelay.hide()

  // The legacy stack has no TCP readers, and its readers take no reboot.
  override fun connectTcpReader(cardreader: CardreaderIdentifier.TcpCardreaderIdentifier) =
    throw UnsupportedOperationException("The legacy card readers have no TCP readers")

  override fun disconnectTcpReader(cardreader: CardreaderIdentifier.TcpCardreaderIdentifier) =
    throw UnsupportedOperationException("The legacy card readers have no TCP readers")

  override fun reboot(cardreader: BleCardreaderIdentifier) =
    throw UnsupportedOperationException("The legacy card readers take no reboot")

  /** The legacy readers keep their names in the legacy store: nothing is stored here. */
  override fun updateReaderName(cardreader: BleCardreaderIdentifier, name: String): Boolean = false

  override val isInitialized: Boolean
    get() = initializationStateRelay.value is InitializationStatus.INITIALIZED

  override val initializationState: Observable<InitializationStatus>
    get() = initializationStateRelay

  private fun asCardreaderOrNull(readerState: ReaderState): Cardreader? {
    // Returns null, which the caller logs and drops, when no identifier can be built. It also
    // returns null when info is missing outside the BLE-disconnected case, or when the legacy type
    // is neither smart nor UNKNOWN.
    val identifier = readerState.identifier() ?: return null

    // The info is not available for disconnected Ble readers.
    if (readerState.type == READER_BLE_DISCONNECTED) {
      return Cardreader.Disconnected.Searching(identifier, name = identifier.name, serialNumber = null)
    }

    val cardReaderInfo = readerState.cardReaderInfo ?: return null

    when (cardReaderInfo.readerType) {
      // The legacy type chooses the path, but the model comes from toCardreaderType, which prefers
      // the LCR type. So a legacy R12 can be reported as an R12C.
      ReaderType.R6, ReaderType.R12, ReaderType.X2, ReaderType.T2 -> {
        val cardReaderId = cardReaderInfo.getCardReaderId()
        // The X2 is served by the remote card reader instead of the hub.
        val cardReader = when (cardReaderInfo.readerType) {
          // An X2 always uses branRemoteCardReader. Other types must be present in the hub, or the
          // reader is reported as still searching.
          ReaderType.X2 -> branRemoteCardReader
          else -> cardReaderHub.getCardReader(cardReaderId)
            ?: return Cardreader.Disconnected.Searching(identifier, name = identifier.name, serialNumber = null)
        }

        // A reader whose model cannot be resolved is reported as connecting, with no hardware
        // revision or serial number.
        val cardreaderType =
          cardReaderInfo.toCardreaderType()
            ?: return Cardreader.Disconnected.Connecting(identifier, null, null, identifier.name, null)

        // Keeps only the payment messages whose reader id matches this reader, so each Cardreader
        // sees its own stream.
        val messages =
          cardReaderListeners.paymentFeatureMessages()
            .filter { it.cardReaderId == cardReaderId }
            .map { it.message }

        // A null state type is reported as searching rather than failing the exhaustive when.
        return when (readerState.type
          ?: return Cardreader.Disconnected.Searching(identifier, name = identifier.name, serialNumber = null)) {
          READER_BLE_DISCONNECTED,
          READER_BLUETOOTH_DISCONNECTED,
          READER_MIC_PERMISSION_MISSING,
          -> Cardreader.Disconnected.Searching(
            identifier = identifier,
            name = identifier.name,
            serialNumber = null
          )

          READER_STILL_BLE_PAIRING,
          READER_STILL_BLUETOOTH_PAIRING,
          READER_COMMS_CONNECTING,
          -> Cardreader.Disconnected.Connecting(
            identifier = identifier,
            hardwareRevisionId = null,
            name = identifier.name,
            serialNumber = null
          )

          // All of these count as connected. They differ only in fwupState and in the readiness
          // computed by getPaymentReadiness.
          READER_READY,
          READER_BATTERY_LOW,
          READER_BATTERY_DEAD,
          READER_TAMPERED,
          READER_TMS_INVALID,
          READER_FWUP_ERROR,
          READER_CHECKING_SERVER_FOR_FWUP,
          READER_IS_FWUP_REBOOTING,
          READER_KEY_INJECTION_STARTED,
          READER_SS_ESTABLISHING_SESSION,
          READER_SS_FAILED,
          READER_SS_OFFLINE_SWIPE_ONLY,
          READER_SS_RENEWING_SESSION,
          READER_SS_SERVER_DENIED,
          READER_APPLYING_BLOCKING_FWUP_BUNDLE,
          READER_APPLYING_BLOCKING_AND_REBOOTING_FWUP_BUNDLE,
          READER_KEY_INJECTION_FAILED,
          -> {

            val firmwareProgress = readerState.getFirmwareProgress()

            // Only firmware-update states set fwupState. Example:
            // READER_APPLYING_BLOCKING_FWUP_BUNDLE at 40 percent gives UpdatingBlocking(40).
            // READER_KEY_INJECTION_STARTED stays NotUpdating here, although getPaymentReadiness
            // treats it as blocked by an update.
            val readerIsUpdating =
              when (readerState.type) {
                READER_CHECKING_SERVER_FOR_FWUP,
                READER_IS_FWUP_REBOOTING,
                -> FirmwareUpdateReadiness.UpdatingNonBlocking(firmwareProgress)

                READER_APPLYING_BLOCKING_AND_REBOOTING_FWUP_BUNDLE,
                READER_APPLYING_BLOCKING_FWUP_BUNDLE,
                -> FirmwareUpdateReadiness.NotReady.UpdatingBlocking(firmwareProgress)

                READER_FWUP_ERROR -> FirmwareUpdateReadiness.NotReady.NotReadyFailed()
                else -> FirmwareUpdateReadiness.NotUpdating
              }

            // A missing serial number or firmware version is reported as "unknown" instead of
            // null.
            val hardwareSerialNumber = cardReaderInfo.hardwareSerialNumber ?: "unknown"

            val firmwareVersion = cardReaderInfo.firmwareVersion ?: "unknown"

            ConnectedSmartLegacyCardreader(
              cardreaderConnectionId = CardreaderConnectionId(cardReaderId.id, identifier),
              type = cardreaderType.asReaderModelType(),
              serialNumber = hardwareSerialNumber,
              firmwareVersion = firmwareVersion,
              fwupState = readerIsUpdating,
              paymentMessages = Messages(messages, cardReader),
              interactionReadiness = getPaymentReadiness(readerState, cardReaderInfo, cardreaderType),
              batteryState = cardReaderInfo.toBatteryState(cardreaderType),
              cardInserted = cardReaderInfo.isCardPresent,
              tamperState = cardReaderInfo.v2TamperState ?: TamperState.NotTampered,
              name = identifier.name,
              cardreaderFeatures = featuresFor(cardreaderType.asReaderModelType(), supportsCardProcessing()),
            )
          }
        }
      }

      // An unknown reader type is reported as an R4 magstripe reader.
      ReaderType.UNKNOWN -> {
        // An UNKNOWN legacy type becomes an R4 magstripe reader with an empty posDeviceId and a
        // connection id built from the reader's own id.
        return Cardreader.Connected.ConnectedMagstripe(
          CardreaderConnectionId(cardReaderInfo.cardReaderId.id, identifier),
          com.squareup.cardreader.CardreaderType.R4,
          name = identifier.name,
          posDeviceId = "",
          cardreaderFeatures = featuresFor(com.squareup.cardreader.CardreaderType.R4, supportsCardProcessing())
        )
      }

      else -> {}
    }

    // Any other legacy reader type, and the fall-through from else, yields null.
    return null
  }

  private fun getPaymentReadiness(
    readerState: ReaderState,
    readerInfo: CardReaderInfo,
    cardreaderType: CardreaderType,
  ): InteractionReadiness {
    // This feature gate is checked before the state. An R6 without USE_R6, or an R12 without
    // USE_R12, is NOT_CONNECTED for every interaction. It tests the legacy type, so an R12
    // reported as R12C is still gated by USE_R12.
    if ((readerInfo.readerType == ReaderType.R6 && !features.isEnabled(Features.Feature.USE_R6)) ||
      (readerInfo.readerType == ReaderType.R12 && !features.isEnabled(Features.Feature.USE_R12))
    ) {
      return InteractionReadiness.NOT_CONNECTED
    }

    // A single readiness is first derived from the state type, with null treated as not connected.
    // It is then narrowed and spread over the interactions the model supports.
    var readiness: Readiness =
      when (readerState.type) {
        null,
        READER_BLE_DISCONNECTED,
        READER_BLUETOOTH_DISCONNECTED,
        READER_MIC_PERMISSION_MISSING,
        READER_STILL_BLE_PAIRING,
        READER_STILL_BLUETOOTH_PAIRING,
        READER_COMMS_CONNECTING,
        READER_BATTERY_DEAD,
        READER_TMS_INVALID,
        READER_KEY_INJECTION_FAILED,
        READER_FWUP_ERROR,
        -> Readiness.NotReady.NotConnected

        READER_TAMPERED -> Readiness.NotReady.Tampered

        // Key injection and all firmware-update states block payments, using the update progress,
        // or 0 when the state carries none.
        READER_CHECKING_SERVER_FOR_FWUP,
        READER_KEY_INJECTION_STARTED,
        READER_IS_FWUP_REBOOTING,
        READER_APPLYING_BLOCKING_AND_REBOOTING_FWUP_BUNDLE,
        READER_APPLYING_BLOCKING_FWUP_BUNDLE,
        -> {
          Readiness.NotReady.FirmwareUpdateNotReady(
            FirmwareUpdateReadiness.NotReady.UpdatingBlocking(
              readerState.getFirmwareProgress()
            )
          )
        }

        READER_SS_ESTABLISHING_SESSION,
        READER_SS_RENEWING_SESSION,
        -> {
          Readiness.NotReady.SecureSessionNotReady(
            SecureSessionReadiness.NotReady.WaitingForSecureSession()
          )
        }

        READER_SS_SERVER_DENIED -> {
          // The denial details come from the reader info when present, and fall back to
          // ServerError.
          Readiness.NotReady.SecureSessionNotReady(
            details = readerInfo.v2SecureSessionDeny ?: SecureSessionReadiness.NotReady.Failed.ServerError
          )
        }

        READER_SS_FAILED -> {
          Readiness.NotReady.SecureSessionNotReady(
            SecureSessionReadiness.NotReady.Failed.ServerError
          )
        }

        // A low battery and offline swipe-only still count as fully ready online.
        READER_READY,
        READER_BATTERY_LOW,
        READER_SS_OFFLINE_SWIPE_ONLY,
        -> Readiness.Ready.Online
      }

    // Only a Ready value is narrowed, and being in a payment takes precedence over a stale dipped
    // card. Example: READER_READY while isInPayment gives InPayment for every interaction the
    // model supports.
    if (readiness is Readiness.Ready) {
      // A ready reader is still blocked by an ongoing payment or a dipped card that must be reinserted.
      if (readerInfo.isInPayment) {
        readiness = Readiness.NotReady.InPayment
      } else if (dippedCardTracker.mustReinsertDippedCard()) {
        readiness = Readiness.NotReady.StaleDippedCard
      }
    }

    // Interactions a model lacks are always NotConnected. The supported ones all share the one
    // readiness computed above.
    return when (cardreaderType) {
      // toCardreaderType never yields R4, so the smart path in asCardreaderOrNull never reaches
      // this branch.
      CardreaderType.R4 -> throw IllegalArgumentException("R4 is not a smart cardreader")

      // The R6 only supports EMV and swipe fallback. Non-EMV and tap to pay are always
      // NotConnected.
      // (The swipe fallback of a dip follows the dip's readiness; TMN taps, records and Apple VAS
      // are not offered by the legacy readers.)
      CardreaderType.R6 -> {
        InteractionReadiness(
          emvDipReady = readiness,
          emvTapReady = Readiness.NotReady.NotConnected,
          swipeReady = Readiness.NotReady.NotConnected,
          tmnTapReady = Readiness.NotReady.NotConnected,
          recordReady = Readiness.NotReady.NotConnected,
          appleVasReady = Readiness.NotReady.NotConnected,
          cardInserted = readerInfo.isCardPresent,
        )
      }

      // These models share the readiness between dip and swipe and offer no tap.
      CardreaderType.R12, CardreaderType.X2, CardreaderType.T2 -> {
        InteractionReadiness(
          emvDipReady = readiness,
          emvTapReady = Readiness.NotReady.NotConnected,
          swipeReady = readiness,
          tmnTapReady = Readiness.NotReady.NotConnected,
          recordReady = Readiness.NotReady.NotConnected,
          appleVasReady = Readiness.NotReady.NotConnected,
          cardInserted = readerInfo.isCardPresent,
        )
      }

      // These models share the readiness across dip, tap and swipe.
      CardreaderType.R12C, CardreaderType.X2B, CardreaderType.T2B -> {
        InteractionReadiness(
          emvDipReady = readiness,
          emvTapReady = readiness,
          swipeReady = readiness,
          tmnTapReady = Readiness.NotReady.NotConnected,
          recordReady = Readiness.NotReady.NotConnected,
          appleVasReady = Readiness.NotReady.NotConnected,
          cardInserted = readerInfo.isCardPresent,
        )
      }
    }
  }

  /** Card interactions are offered only to an account that may take card payments. */
  private fun supportsCardProcessing(): Boolean =
    (initializationStateRelay.value as? InitializationStatus.Happy)?.params?.eligibleForSquareCardProcessing ?: false
}
