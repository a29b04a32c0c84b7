/*
 * Simulates the card reader manager for the mock reader environment by keeping an in-memory list
 * of connected readers and pushing the list, with a reason, through a BehaviorRelay that backs
 * cardreadersState. Audio (magstripe) readers are added and removed directly. BLE readers either
 * connect directly or are first registered as discoverable; they then show up in a delayed fake
 * scan, and connect() moves them from the discoverable map into the connected list as mock R12
 * smart readers. The extensions at the end match readers by identifier name and build magstripe
 * readers with fixed swipe-only features.
 */
package com.squareup.sdk.mobilepayments.mockreader.environment

import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.btscan.BtOperationResult
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.CardreaderConnectionId
import com.squareup.cardreaders.CardreaderFeatures
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.CardreaderInitParameters
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.FeatureFlagNotifier
import com.squareup.cardreaders.PairingState
import com.squareup.cardreaders.SecureSessionType
import com.squareup.cdx.storeandforward.CardreadersStoreAndForwardSettingsProvider
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.payment.outagemode.OutageModeMonitor
import com.squareup.sdk.mobilepayments.mockreader.MockReaderCardMessenger
import com.squareup.sdk.mobilepayments.mockreader.MockReaderConnectedSmart
import com.squareup.sdk.mobilepayments.mockreader.readers.MockReaderPairingResult
import com.squareup.util.allMethodsThrowUnsupportedOperation
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Mock for connecting/disconnecting readers and returning readers.
 * It also allows:
 * - Setting the delay applied to BLE discovery results
 * - Setting a payment volume percentage
 */
@SingleIn(AppScope::class)
internal class MockCardreaders(
    private val delayTimeMs: Int,
    override var paymentVolumePercent: Int = 0,
) : Cardreaders {

    /**
     * The injected constructor uses DEFAULT_DELAY_TIME_MS (2000 ms) as the scan delay and leaves
     * paymentVolumePercent at 0.
     */
    @Inject constructor() : this(DEFAULT_DELAY_TIME_MS)

    /**
     * This same list instance is passed into each published state; adds and removes are followed
     * by an emission, except in destroy, where the emission comes first.
     */
    private val listOfConnectedReaders: MutableList<Cardreader> = mutableListOf()

    /**
     * Keyed by identifier name, so registering a second identifier with the same name replaces the
     * first.
     */
    private val discoverableReaders = mutableMapOf<String, CardreaderIdentifier.BleCardreaderIdentifier>()

    /**
     * Seeded with an empty list and NoChange so new subscribers get a value at once and the
     * non-null assertion on currentCardreadersState holds.
     */
    private val cardreadersStateRelay = BehaviorRelay.createDefault(
        Cardreaders.CardreadersState(
            listOfConnectedReaders,
            Cardreaders.CardreadersState.StateUpdateReason.NoChange
        )
    )

    /**
     * Backs the fake BLE scan; it starts with an empty list and is refilled from
     * discoverableReaders.
     */
    private val fakeBleScanRelay = BehaviorRelay.createDefault<List<CardreaderIdentifier.BleCardreaderIdentifier>>(listOf())

    override val cardreadersState: Observable<Cardreaders.CardreadersState>
        get() = cardreadersStateRelay

    /**
     * Read once at construction, so this keeps the initial state object rather than following
     * later emissions.
     */
    override val currentCardreadersState: Cardreaders.CardreadersState = cardreadersStateRelay.value!!

    fun connectMagstripe(
        cardreaderIdentifier: CardreaderIdentifier.AudioCardreaderIdentifier
    ): MockReaderPairingResult {
        // The duplicate check compares names only, so a different identifier with an equal name
        // counts as already connected.
        if (listOfConnectedReaders.findReaderWith(cardreaderIdentifier)) {
            return MockReaderPairingResult.Failure.ReaderAlreadyConnected
        }

        val readerAdded = cardreaderIdentifier.toConnectedMagstripe()

        listOfConnectedReaders.add(readerAdded)

        cardreadersStateRelay.accept(
            Cardreaders.CardreadersState(
                listOfConnectedReaders,
                Cardreaders.CardreadersState.StateUpdateReason.CardreaderAdded(readerAdded)
            )
        )

        return MockReaderPairingResult.Success
    }

    fun disconnectMagstripe(
        cardreaderIdentifier: CardreaderIdentifier.AudioCardreaderIdentifier
    ): MockReaderPairingResult {
        if (!listOfConnectedReaders.findReaderWith(cardreaderIdentifier)) {
            return MockReaderPairingResult.Failure.NoSuchReaderFound
        }

        val readerRemoved = cardreaderIdentifier.toConnectedMagstripe()

        // Removal relies on the list's equality check against this freshly built reader, not on
        // the name match used just above.
        listOfConnectedReaders.remove(readerRemoved)

        cardreadersStateRelay.accept(
            Cardreaders.CardreadersState(
                listOfConnectedReaders,
                Cardreaders.CardreadersState.StateUpdateReason.CardreaderRemoved(readerRemoved)
            )
        )

        return MockReaderPairingResult.Success
    }

    fun disconnectContactlessAndChip(
        cardreaderIdentifier: CardreaderIdentifier.BleCardreaderIdentifier
    ): MockReaderPairingResult {
        if (!listOfConnectedReaders.findReaderWith(cardreaderIdentifier)) {
            return MockReaderPairingResult.Failure.NoSuchReaderFound
        }

        // forget does the removal and publishes CardreaderRemoved.
        forget(cardreaderIdentifier)

        return MockReaderPairingResult.Success
    }

    fun connectContactlessAndChip(
        cardreaderIdentifier: CardreaderIdentifier.BleCardreaderIdentifier
    ): MockReaderPairingResult {
        if (listOfConnectedReaders.findReaderWith(cardreaderIdentifier)) {
            return MockReaderPairingResult.Failure.ReaderAlreadyConnected
        }

        // Unlike connect(), this skips the discoverable map, so the reader need not have been
        // registered first.
        addBleReader(cardreaderIdentifier)

        return MockReaderPairingResult.Success
    }

    /**
     * Add a reader to the list of discoverable BLE readers.
     */
    fun addDiscoverableReader(cardreaderIdentifier: CardreaderIdentifier.BleCardreaderIdentifier) {
        // The scan relay is not updated here; the reader appears in results on the next
        // discoverBleCardreaders or connect call.
        discoverableReaders[cardreaderIdentifier.name] = cardreaderIdentifier
    }

    override fun destroy() {
        // Subscribers see an empty list before the backing list is cleared just below.
        cardreadersStateRelay.accept(
            Cardreaders.CardreadersState(listOf(), Cardreaders.CardreadersState.StateUpdateReason.NoChange)
        )
        fakeBleScanRelay.accept(listOf())
        listOfConnectedReaders.clear()
    }

    override fun discoverBleCardreaders(timeoutMillis: Int):
        BtOperationResult<Observable<List<CardreaderIdentifier.BleCardreaderIdentifier>>> {

        // Each scan emission is delayed by delayTimeMs, and if no item arrives within
        // timeoutMillis the stream switches to empty and completes; with the 2000 ms default and a
        // 1000 ms timeout a subscriber gets no readers at all.
        val fakeDiscoverableReaders = BtOperationResult.Success(
            fakeBleScanRelay
                .delay(delayTimeMs.toLong(), TimeUnit.MILLISECONDS)
                .timeout(timeoutMillis.toLong(), TimeUnit.MILLISECONDS, Observable.empty())
        )

        // Because the relay replays its latest value, subscribers arriving after this call still
        // receive this list, after the delay.
        fakeBleScanRelay.accept(discoverableReaders.valuesToList())

        return fakeDiscoverableReaders
    }

    override fun connect(cardreader: CardreaderIdentifier.BleCardreaderIdentifier):
        BtOperationResult<Observable<PairingState>> {
        // An unregistered name yields the same AlreadyRunning failure as the already-connected
        // case below.
        val identifier = discoverableReaders[cardreader.name]
            ?: return BtOperationResult.Failed.AlreadyRunning

        if (listOfConnectedReaders.findReaderWith(identifier)) {
            return BtOperationResult.Failed.AlreadyRunning
        }

        // Dropping the entry and re-emitting keeps a connected reader out of later scan results.
        discoverableReaders.remove(identifier.name)
        fakeBleScanRelay.accept(discoverableReaders.valuesToList())

        // The caller's identifier is stored, not the registered one; they share a name but may
        // differ in other fields.
        addBleReader(cardreader)
        // The cast widens the type so Observable.just produces Observable<PairingState>.
        val connectedState = PairingState.Connected as PairingState
        return BtOperationResult.Success(Observable.just(connectedState))
    }

    override fun forget(cardreader: CardreaderIdentifier.BleCardreaderIdentifier) {
        // Matches by name, so any identifier with the connected reader's name can disconnect it.
        val reader: Cardreader? = listOfConnectedReaders.firstOrNull {
            it.identifier.name == cardreader.name
        }
        // An unknown reader is a silent no-op with no state emission.
        reader ?: return

        listOfConnectedReaders.remove(reader)
        cardreadersStateRelay.accept(
            Cardreaders.CardreadersState(
                listOfConnectedReaders,
                Cardreaders.CardreadersState.StateUpdateReason.CardreaderRemoved(reader)
            )
        )
    }

    override val initializationState: Observable<Cardreaders.InitializationStatus>
        get() {
            // Reports initialization at once with fixed parameters; the delegated settings
            // provider, outage monitor and feature flag notifier come from
            // allMethodsThrowUnsupportedOperation and are not meant to be called.
            return Observable.just(
                Cardreaders.InitializationStatus.INITIALIZED(
                    CardreaderInitParameters(::emptyMap, ::emptyMap, 0, 0, null, "merchant", true, true, false, object : CardreadersStoreAndForwardSettingsProvider by allMethodsThrowUnsupportedOperation(CardreadersStoreAndForwardSettingsProvider::class.java, null) {
                    }, object : OutageModeMonitor by allMethodsThrowUnsupportedOperation(OutageModeMonitor::class.java, null) {
                    }, { object : FeatureFlagNotifier by allMethodsThrowUnsupportedOperation(FeatureFlagNotifier::class.java, null) {
                    } })
                )
            )
        }

    /**
     * Adds a mock smart reader for the given BLE identifier and publishes the new state.
     */
    private fun addBleReader(identifier: CardreaderIdentifier.BleCardreaderIdentifier) {
        // address.toInt() requires the BLE address to be a decimal integer string, otherwise it
        // throws NumberFormatException.
        val observer = MockReaderCardMessenger(identifier.address.toInt(), identifier)
        // Every BLE mock is reported as an R12 regardless of the identifier.
        val deviceInfo = CardreaderType.R12
        // For example, address "7" gives the reader name "7 MOCK".
        val readerName = String.format(MOCK_READER_NAME_FORMAT, identifier.address)
        val connectedCardreader = MockReaderConnectedSmart(
            identifier,
            deviceInfo,
            readerName,
            mockReaderCardMessenger = observer
        )

        listOfConnectedReaders.add(connectedCardreader)

        cardreadersStateRelay.accept(
            Cardreaders.CardreadersState(
                listOfConnectedReaders,
                Cardreaders.CardreadersState.StateUpdateReason.CardreaderAdded(connectedCardreader)
            )
        )
    }

    /**
     * Re-emits the unchanged list with NoChange so subscribers re-read reader state after an
     * insertion change on a mock reader.
     */
    fun updateAfterInsertionChange() {
        cardreadersStateRelay.accept(
            Cardreaders.CardreadersState(
                listOfConnectedReaders,
                Cardreaders.CardreadersState.StateUpdateReason.NoChange
            )
        )
    }

    /**
     * Matches by address rather than name; if no connected BLE reader has that address, the null
     * result fails the cast and throws.
     */
    fun getBleReaderWith(id: String): MockReaderConnectedSmart {
        return listOfConnectedReaders.firstOrNull { reader ->
            reader.identifier is CardreaderIdentifier.BleCardreaderIdentifier &&
                (reader.identifier as CardreaderIdentifier.BleCardreaderIdentifier).address == id
        } as MockReaderConnectedSmart
    }

    /**
     * Reports success without storing the name.
     */
    override fun updateReaderName(
        cardreader: CardreaderIdentifier.BleCardreaderIdentifier,
        name: String
    ): Boolean = true

    /**
     * Always true, whether or not initialize was called.
     */
    override val isInitialized: Boolean = true

    override fun reboot(cardreader: CardreaderIdentifier.BleCardreaderIdentifier) {}
    override fun retrySecureSession(cardreader: CardreaderIdentifier?) {}
    override fun initialize(params: CardreaderInitParameters) {}
    override fun connectTcpReader(cardreader: CardreaderIdentifier.TcpCardreaderIdentifier) {}
    override fun disconnectTcpReader(cardreader: CardreaderIdentifier.TcpCardreaderIdentifier) {}
    /**
     * Disconnecting BLE readers goes through forget or disconnectContactlessAndChip instead.
     */
    override fun disconnect(cardreader: CardreaderIdentifier.BleCardreaderIdentifier) {
        throw IllegalStateException("Deprecated method disconnect() should not be used in MPSDK")
    }

    override fun cancelBleDiscovery() {}

    companion object {
        /**
         * Default delay in milliseconds before fake scan results are delivered.
         */
        const val DEFAULT_DELAY_TIME_MS = 2000

        /**
         * Format for BLE mock reader names, filled with the identifier's address.
         */
        const val MOCK_READER_NAME_FORMAT = "%s MOCK"
    }
}

/**
 * Only swipes are enabled, with no secure session, matching a magstripe-only reader.
 */
internal val mockR4CardreaderFeatures: CardreaderFeatures = object : CardreaderFeatures {
  override val supportsEmvDips: Boolean = false
  override val supportsEmvTaps: Boolean = false
  override val supportsEmvStoreAndForward: Boolean = false
  override val supportsSwipes: Boolean = true
  override val supportsTmnTaps: Boolean = false
  override val hasBattery: Boolean = false
  override val secureSessionType: SecureSessionType = SecureSessionType.None
  override val supportsNfcTimeouts: Boolean = false
  override val supportsFirmwareUpdate: Boolean = false
  override val supportsTamper: Boolean = false
  override val supportsCoreDump: Boolean = false
  override val supportsRecord: Boolean = false
  override val supportsAppleVas: Boolean = false
  override val supportsSpeDrivenPaymentVolume: Boolean = false
  override val supportsReadNfcPayload: Boolean = false
}

@Suppress("unused")
internal fun Map<String, CardreaderIdentifier.BleCardreaderIdentifier>.valuesToList(
): List<CardreaderIdentifier.BleCardreaderIdentifier> =
  mutableListOf<CardreaderIdentifier.BleCardreaderIdentifier>().apply {
    // Copies the values into a new list so each scan emission is independent of later map changes.
    this@valuesToList.entries.forEach { add(it.value) }
  }

@Suppress("unused")
internal fun List<Cardreader>.findReaderWith(
  cardReaderIdentifier: CardreaderIdentifier
): Boolean {
  // Identity here is the name alone; other identifier fields are ignored.
  return this.find { it.identifier.name == cardReaderIdentifier.name } != null
}

@Suppress("unused")
internal fun CardreaderIdentifier.AudioCardreaderIdentifier.toConnectedMagstripe(
): Cardreader.Connected.ConnectedMagstripe {
  // Each magstripe reader gets connection id 1, an empty name, no serial number and a fixed POS
  // device id.
  return Cardreader.Connected.ConnectedMagstripe(CardreaderConnectionId(1, this), CardreaderType.R4, name = "",
      serialNumber = null, posDeviceId = "device-id", cardreaderFeatures = mockR4CardreaderFeatures)
}
