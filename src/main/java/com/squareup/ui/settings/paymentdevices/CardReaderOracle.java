package com.squareup.ui.settings.paymentdevices;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.squareup.cardreader.BatteryLevel;
import com.squareup.cardreader.BranRemoteCardReader;
import com.squareup.cardreader.CardReader;
import com.squareup.cardreader.CardReaderHub;
import com.squareup.cardreader.CardReaderInfo;
import com.squareup.cardreader.CardReaderListeners;
import com.squareup.cardreader.CardReaderOracleInitializer;
import com.squareup.cardreader.SavedCardReader;
import com.squareup.cardreader.WirelessConnection;
import com.squareup.cardreader.dipper.FirmwareUpdateDispatcher;
import com.squareup.cardreader.dipper.FirmwareUpdateListener;
import com.squareup.cardreader.lcr.CrTamperStatus;
import com.squareup.cardreader.lcr.CrsFirmwareUpdateResult;
import com.squareup.cardreaders.Cardreaders;
import com.squareup.connectivity.ConnectivityMonitor;
import com.squareup.connectivity.InternetState;
import com.squareup.dipper.events.DipperEvent;
import com.squareup.protos.client.bills.CardData;
import com.squareup.thread.Main;
import com.squareup.ui.settings.paymentdevices.ReaderState.Type;
import com.squareup.ui.settings.paymentdevices.pairing.WirelessPairingEventListener;
import com.squareup.util.Clock;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.rx2.RxConvertKt;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import static com.squareup.ui.settings.paymentdevices.ReaderState.Type.READER_APPLYING_BLOCKING_AND_REBOOTING_FWUP_BUNDLE;
import static com.squareup.ui.settings.paymentdevices.ReaderState.Type.READER_APPLYING_BLOCKING_FWUP_BUNDLE;
import static com.squareup.ui.settings.paymentdevices.ReaderState.Type.READER_BATTERY_DEAD;
import static com.squareup.ui.settings.paymentdevices.ReaderState.Type.READER_BATTERY_LOW;
import static com.squareup.ui.settings.paymentdevices.ReaderState.Type.READER_CHECKING_SERVER_FOR_FWUP;
import static com.squareup.ui.settings.paymentdevices.ReaderState.Type.READER_COMMS_CONNECTING;
import static com.squareup.ui.settings.paymentdevices.ReaderState.Type.READER_FWUP_ERROR;
import static com.squareup.ui.settings.paymentdevices.ReaderState.Type.READER_IS_FWUP_REBOOTING;
import static com.squareup.ui.settings.paymentdevices.ReaderState.Type.READER_READY;
import static com.squareup.ui.settings.paymentdevices.ReaderState.Type.READER_SS_ESTABLISHING_SESSION;
import static com.squareup.ui.settings.paymentdevices.ReaderState.Type.READER_SS_OFFLINE_SWIPE_ONLY;
import static com.squareup.ui.settings.paymentdevices.ReaderState.Type.READER_SS_SERVER_DENIED;
import static com.squareup.ui.settings.paymentdevices.ReaderState.Type.READER_TAMPERED;
import static com.squareup.ui.settings.paymentdevices.ReaderState.Type.READER_TMS_INVALID;

/**
 * This is the source of truth for all card readers currently in use by Square application.
 * If you want to know who's talking to Square right now, ask us.
 */
public class CardReaderOracle implements CardReaderOracleInitializer {

    private final CardReaderHub cardReaderHub;
    private final FirmwareUpdateDispatcher firmwareUpdateDispatcher;
    private final ConnectivityMonitor connectivityMonitor;
    private final BranRemoteCardReader branRemoteCardReader;
    private final StoredCardReaders storedCardReaders;
    private final Scheduler mainScheduler;
    private final CardReaderHub.CardReaderAttachListener internalCardReaderAttachListener;
    private final FirmwareUpdateListener internalFirmwareUpdateListener;
    private final WirelessPairingEventListener internalWirelessPairingEventListener;
    private final BehaviorRelay<Map<String, ReaderState>> readerBleStatesRelay;
    private final BehaviorRelay<Map<String, ReaderState>> readerOverrideEventsRelay;
    private final BehaviorRelay<Integer> readerFirmwareUpdatesRelay;
    /**
     * These addresses are read by interpretCardReaderInfo inside the combineLatest function, and
     * changed by the firmware listener callbacks. A change is seen only when
     * readerFirmwareUpdatesRelay fires afterwards.
     */
    private final Set<String> readersWithFwupCheckInProgress = new HashSet<>();
    private BehaviorRelay<Collection<ReaderState>> readerStates = BehaviorRelay.create();
    private Disposable readerStatesDisposable = Disposables.disposed();
    private Disposable bleConnectionSuccessDisposable = Disposables.disposed();
    private Disposable cardReaderInfosDisposable = Disposables.disposed();
    private final CardReaderListeners cardReaderListeners;
    private final Clock clock;

    @Inject public CardReaderOracle(
            CardReaderHub cardReaderHub,
            FirmwareUpdateDispatcher firmwareUpdateDispatcher,
            ConnectivityMonitor connectivityMonitor,
            BranRemoteCardReader branRemoteCardReader,
            StoredCardReaders storedCardReaders,
            CardReaderListeners cardReaderListeners,
            Clock clock,
            @Main Scheduler mainScheduler) {
        this.cardReaderHub = cardReaderHub;
        this.firmwareUpdateDispatcher = firmwareUpdateDispatcher;
        this.connectivityMonitor = connectivityMonitor;
        this.branRemoteCardReader = branRemoteCardReader;
        this.storedCardReaders = storedCardReaders;
        this.mainScheduler = mainScheduler;
        internalCardReaderAttachListener = new InternalCardReaderAttachListener();
        internalFirmwareUpdateListener = new InternalFirmwareUpdateListener();
        internalWirelessPairingEventListener = new InternalWirelessPairingEventListener();
        readerBleStatesRelay = BehaviorRelay.createDefault(Collections.emptyMap());
        readerOverrideEventsRelay = BehaviorRelay.createDefault(Collections.emptyMap());
        // Only the emission matters, not the value. Listeners push 0 again and again, and
        // combineLatest re-emits on every accept even when the value is the same.
        readerFirmwareUpdatesRelay = BehaviorRelay.createDefault(0);
        this.cardReaderListeners = cardReaderListeners;
        this.clock = clock;
    }

    /** The oracle's state does not depend on the Cardreaders instance; it is set up the same way. */
    @Override public void initialize(Cardreaders cardreaders) {
        initialize();
    }

    public void initialize() {
        cardReaderHub.addCardReaderAttachListener(internalCardReaderAttachListener);
        // Register to listen for firmware updates as long as we're awake
        firmwareUpdateDispatcher.addFirmwareUpdateListener(internalFirmwareUpdateListener);

        // This subscription, the one below and the listener registrations are not held in
        // readerStatesDisposable. destroy() ends them separately.
        bleConnectionSuccessDisposable = cardReaderListeners.dipperEvents()
                .ofType(DipperEvent.BleConnectionSuccess.class)
                .subscribe(bleConnectionSuccess ->
                        storedCardReaders.updateLastConnectionSuccess(
                                bleConnectionSuccess.getDevice().getMacAddress(),
                                clock.getCurrentTimeMillis()));

        // cardReaderInfos() is subscribed to here and again inside combineLatest. Each subscriber
        // gets its own callbacks.
        cardReaderInfosDisposable = cardReaderHub.cardReaderInfos().subscribe(cardReaderInfos -> {
            for (CardReaderInfo cardReaderInfo : cardReaderInfos) {
                storedCardReaders.updateFirmwareVersionIfDifferent(cardReaderInfo.getAddress(),
                        cardReaderInfo.getFirmwareVersion());
                storedCardReaders.updateHardwareSerialNumberIfNull(cardReaderInfo.getAddress(),
                        cardReaderInfo.getHardwareSerialNumber());
            }
        });

        // Each emission rebuilds every reader from scratch by layering sources in a fixed order,
        // and later layers win field by field: BRAN, then saved readers, then pairing states, then
        // live readers, then firmware-update overrides. Reordering the applyReaderState loops
        // below changes which source decides the displayed type. combineLatest emits nothing until
        // all seven sources have emitted once, which is why the three relays are created with
        // default values.
        readerStatesDisposable = Observable.combineLatest(
                branRemoteCardReader.onConnectionStatusChanged(),
                storedCardReaders.savedCardReaders(),
                readerBleStatesRelay,
                cardReaderHub.cardReaderInfos(),
                readerOverrideEventsRelay,
                readerFirmwareUpdatesRelay,
                RxConvertKt.asObservable(connectivityMonitor.internetState(), EmptyCoroutineContext.INSTANCE),
                (isBranConnected,
                        savedCardReaders,
                        bleAddressToEvent,
                        connectedReaders,
                        readerOverrideAddressToState,
                        // If any firmware update is happening,
                        // a reader override state will be updated to show the updating state
                        // We update this relay to ensure that the latest firmware versions are
                        // rendered on the settings screen once the update is complete
                        firmwareUpdateCount,
                        internetState) -> {

                    // Rebuilt on every emission so that nothing leaks from one combination to the
                    // next. Removing an override or pairing entry then really drops its effect.
                    Map<String, ReaderState> readersMap = new LinkedHashMap<>();

                    // Add BRAN, while it exists (it's only ever 1)
                    if (isBranConnected) {
                        CardReaderInfo cardReaderInfo = branRemoteCardReader.getCardReaderInfo();
                        applyReaderState(readersMap, new ReaderState(
                                /* name */ null,
                                /* lastFour */ null,
                                cardReaderInfo.getAddress(),
                                cardReaderInfo,
                                ReaderState.Type.READER_READY,
                                /* lastConnectionSuccessUtcMillis */ null,
                                cardReaderInfo.getFirmwareVersion(),
                                cardReaderInfo.getHardwareSerialNumber()));
                    }

                    // go through saved readers, mapping to ReaderState
                    for (SavedCardReader savedCardReader : savedCardReaders.values()) {
                        // A saved reader starts as disconnected. It only shows another type when a
                        // later layer, such as a live reader or an override, replaces it for the
                        // same address.
                        Type disconnectedType = savedCardReader.isBluetoothClassic
                                ? Type.READER_BLUETOOTH_DISCONNECTED
                                : Type.READER_BLE_DISCONNECTED;
                        applyReaderState(readersMap, new ReaderState(
                                savedCardReader.name,
                                savedCardReader.serialNumberLast4,
                                savedCardReader.macAddress,
                                /* cardReaderInfo */ null,
                                disconnectedType,
                                savedCardReader.lastConnectionSuccessUtcMillis,
                                savedCardReader.firmwareVersion,
                                savedCardReader.hardwareSerialNumber));
                    }

                    // Apply saved device overrides
                    for (ReaderState savedDeviceEvent : bleAddressToEvent.values()) {
                        applyReaderState(readersMap, savedDeviceEvent);
                    }

                    // Apply any reader events on top of stored readers
                    for (CardReaderInfo cardReaderInfo : connectedReaders) {
                        applyReaderState(readersMap, new ReaderState(
                                /* name */ null,
                                /* lastFour */ null,
                                cardReaderInfo.getAddress(),
                                cardReaderInfo,
                                interpretCardReaderInfo(cardReaderInfo, internetState),
                                /* lastConnectionSuccessUtcMillis */ null,
                                cardReaderInfo.getFirmwareVersion(),
                                cardReaderInfo.getHardwareSerialNumber()));
                    }

                    // Apply any event overrides on top of everything.
                    for (ReaderState readerOverrideState : readerOverrideAddressToState.values()) {
                        applyReaderState(readersMap, readerOverrideState);
                    }

                    // This is a live view of the map's values. The map is local to this call and
                    // is never touched again, so handing it downstream does not expose later
                    // changes.
                    return readersMap.values();
                })
                .observeOn(mainScheduler)
                .subscribe(readerStates);
    }

    public Observable<Collection<ReaderState>> readerStates() {
        return readerStates;
    }

    FirmwareUpdateListener getInternalFirmwareUpdateListener() {
        return internalFirmwareUpdateListener;
    }

    public WirelessPairingEventListener getPairingEventListener() {
        return internalWirelessPairingEventListener;
    }

    /**
     * Merges by address. A new address is inserted as given. An existing address is replaced by a
     * merge of the old and new states, so a later layer only fills in or overrides what it
     * supplies. LinkedHashMap keeps the order in which each address first appeared. So BRAN comes
     * first, then saved readers, and readers that are only live come last.
     */
    private static void applyReaderState(Map<String, ReaderState> readersMap,
            ReaderState readerState) {
        if (!readersMap.containsKey(readerState.cardReaderAddress)) {
            readersMap.put(readerState.cardReaderAddress, readerState);
        } else {
            // We have an existing value; update with the non-null values from
            // the provided ReaderState
            ReaderState old = readersMap.get(readerState.cardReaderAddress);
            readersMap.put(readerState.cardReaderAddress,
                    ReaderState.createReaderStateByMergingInfoFrom(old, readerState));
        }
    }

    private class InternalCardReaderAttachListener implements CardReaderHub.CardReaderAttachListener {
        @Override public void onCardReaderAdded(CardReader cardReader) {
        }

        @Override
        public void onCardReaderRemoved(CardReader cardReader) {
            CardReaderInfo readerInfo = cardReader.getCardReaderInfo();
            // A reader with no info has no address to clear, so it is left untouched in both
            // relays.
            if(readerInfo == null){
                return;
            }
            String address = readerInfo.getAddress();
            // The relay value is copied before it is changed. Otherwise subscribers still holding
            // the previous map would see it change.
            Map<String, ReaderState> newMap =
                    new LinkedHashMap<>(readerBleStatesRelay.getValue());

            // The pairing relay only emits when an entry was actually removed. This avoids a
            // pointless recombination.
            if (newMap.remove(address) != null) {
                // a key was removed, update the relay
                readerBleStatesRelay.accept(newMap);
            }
            stopEventOverrideForReader(readerInfo);
        }
    }

    private class InternalFirmwareUpdateListener implements FirmwareUpdateListener {

        @Override
        public void onSendFirmwareManifestToServer(CardReaderInfo readerInfo) {
            // Our top level map has not necessarily updated, but the contents of one of the
            // values has, so our downstream observers should be notified
            // We're not updating the map here, so there's no point in merging anything
            readersWithFwupCheckInProgress.add(readerInfo.getAddress());
            // update the int relay to trigger downstream change
            readerFirmwareUpdatesRelay.accept(0);
        }

        @Override
        public void onFirmwareManifestServerResponseSuccess(CardReaderInfo readerInfo) {
            readersWithFwupCheckInProgress.remove(readerInfo.getAddress());
            // update the int relay to trigger downstream change
            readerFirmwareUpdatesRelay.accept(0);
        }

        @Override
        public void onFirmwareManifestServerResponseFailure(CardReaderInfo readerInfo) {
            readersWithFwupCheckInProgress.remove(readerInfo.getAddress());
            // update the int relay to trigger downstream change
            readerFirmwareUpdatesRelay.accept(0);
        }

        @Override public void onFirmwareUpdateStarted(CardReaderInfo readerInfo,
                boolean blockingRequired) {
            // Non-blocking updates leave the on-screen state to the normal interpretation. No
            // override is set.
            if (!blockingRequired) {
                return;
            }
            // Start an override which persists until the update ends or the reader disconnects
            startEventOverrideForReader(readerInfo,
                    READER_APPLYING_BLOCKING_FWUP_BUNDLE);
        }

        @Override
        public void onFirmwareUpdateProgress(CardReaderInfo readerInfo,
                boolean blockingRequired,
                int totalParts,
                int remainingParts,
                boolean needsToReboot) {
            if (!blockingRequired) {
                return;
            }
            ReaderState.Type readerState = READER_APPLYING_BLOCKING_FWUP_BUNDLE;
            if (needsToReboot) {
                readerState = READER_APPLYING_BLOCKING_AND_REBOOTING_FWUP_BUNDLE;
            }
            startEventOverrideForReaderForFwupProgress(readerInfo,
                    readerState,
                    remainingParts,
                    totalParts);
        }

        /**
         * The override is not cleared at once if a reboot asset just completed. The REBOOTING
         * override then stays until an abort, an error, a failed reconnect or a removal clears it.
         */
        @Override public void onFirmwareUpdateComplete(CardReaderInfo readerInfo,
                boolean blockingRequired) {
            // Start an event override so the screen will display REBOOTING while the reader
            // is restarting
            if (firmwareUpdateDispatcher.hasRecentRebootAssetCompleted(readerInfo)) {
                startEventOverrideForReader(readerInfo,
                        READER_IS_FWUP_REBOOTING);
            } else {
                stopEventOverrideForReader(readerInfo);
            }
        }

        @Override public void onFirmwareUpdateAborted(CardReaderInfo readerInfo,
                boolean blockingRequired) {
            // Immediately clear the override because any interactions up to this point don't
            // matter anymore
            stopEventOverrideForReader(readerInfo);
        }

        @Override
        public void onFirmwareUpdateError(CardReaderInfo readerInfo, boolean blockingRequired,
                CrsFirmwareUpdateResult updateResult) {
            // A non-blocking error still clears any override, because an earlier blocking phase
            // may have set one.
            if (!blockingRequired) {
                // We aren't currently doing anything which blocks the reader for the error.
                // It is safe to stop the fwup override and unlock the ui.
                stopEventOverrideForReader(readerInfo);
                return;
            }
            // Provide an override for fwup failures that happen when a fwup is
            // blocking the ui
            startEventOverrideForReader(readerInfo,
                    READER_FWUP_ERROR);
        }

        @Override
        public void onReaderFailedToConnectAfterRebootingFwup(CardReaderInfo cardReaderInfo) {
            stopEventOverrideForReader(cardReaderInfo);
        }
    }

    private class InternalWirelessPairingEventListener implements WirelessPairingEventListener {

        @Override
        public void startedPairing(CardData.ReaderType type, WirelessConnection address) {
            // The reader is stored before the pairing state is published. A saved entry for this
            // address therefore exists alongside the STILL_BLE_PAIRING entry.
            storedCardReaders.addOrUpdateStoredWirelessReader(address);

            Map<String, ReaderState> newMap =
                    new LinkedHashMap<>(readerBleStatesRelay.getValue());
            applyReaderState(newMap,
                    new ReaderState(
                    /* device name */ null,
                    /* last four */ null,
                    address.getAddress(),
                    /* reader info */ null,
                    ReaderState.Type.READER_STILL_BLE_PAIRING,
                    /* lastConnectionSuccessUtcMillis */ null,
                    /* firmware version */ null,
                    /* hardware serial number */ null));

            // Our top level map has updated, so notify our downstream observers
            readerBleStatesRelay.accept(newMap);
        }

        @Override
        public void succeededPairing(CardReaderInfo readerInfo) {
            // The pairing entry is dropped on success. The saved reader and the live-reader layers
            // then decide what is shown.
            storedCardReaders.addOrUpdateStoredReader(readerInfo);

            Map<String, ReaderState> newMap =
                    new LinkedHashMap<>(readerBleStatesRelay.getValue());

            if (newMap.remove(readerInfo.getAddress()) != null) {
                // We made a change to our top level map, so notify downstream
                readerBleStatesRelay.accept(newMap);
            }
        }

        @Override
        public void failedPairing(String address) {
            removeReader(address);
        }

        private void removeReader(String address) {
            storedCardReaders.removeStoredReader(address);

            Map<String, ReaderState> newMap =
                    new LinkedHashMap<>(readerBleStatesRelay.getValue());

            if (newMap.remove(address) != null) {
                // We made a change to our top level map, so notify downstream
                readerBleStatesRelay.accept(newMap);
            }
        }
    }

    // Maps the info we have about a reader to what the user should see on screen.
    // Checks run in order; the first one that matches wins.
    private ReaderState.Type interpretCardReaderInfo(CardReaderInfo readerInfo,
            InternetState internetState) {
        // A reader can still be listed in cardReaderInfos after the hub has dropped it. It is
        // reported as disconnected rather than run through the checks below.
        if (cardReaderHub.getCardReader(readerInfo.getCardReaderId()) == null) {
            return Type.READER_BLE_DISCONNECTED;
        }

        boolean needsSecureSession = readerInfo.isSmartReader();

        if (!needsSecureSession) {
            // STATE 0: software reader or non-smart is good to go
            return READER_READY;
        }

        if (readersWithFwupCheckInProgress.contains(readerInfo.getAddress())) {
            // STATE 1: we are checking for firmware updates. let us do our work.
            return READER_CHECKING_SERVER_FOR_FWUP;
        }

        if (firmwareUpdateDispatcher.hasRecentRebootAssetCompleted(readerInfo)) {
            // STATE 2: We have a recent firmware update that needs
            // to reconnect to finish processing (so we must be OK)
            return READER_IS_FWUP_REBOOTING;
        }

        if (readerInfo.isFirmwareUpdateBlocking()
                && readerInfo.isFirmwareUpdateInProgress()) {
            // STATE 3: We are processing a firmware update file we had to block for
            return READER_APPLYING_BLOCKING_FWUP_BUNDLE;
        }

        if (readerInfo.getTamperStatus() == CrTamperStatus.CR_TAMPER_STATUS_TAMPERED) {
            // STATE 4: We've detected tamper... we can't do much of anything else.
            return READER_TAMPERED;
        }

        if (readerInfo.getSecureSessionState() == CardReaderInfo.SecureSessionState.DENIED) {
            // STATE 5: The server denied us our secure session. We should not allow payments
            return READER_SS_SERVER_DENIED;
        }

        if (!readerInfo.hasSecureSession()) {
            // STATE 6: No secure session yet
            return READER_SS_ESTABLISHING_SESSION;
        }

        // This is checked only after a secure session exists, and before system info is known to
        // be acquired.
        if (!readerInfo.hasValidTmsCountryCode()) {
            return READER_TMS_INVALID;
        }

        if (!readerInfo.isSystemInfoAcquired()) {
            // STATE 7: If we are too early, we'll be waiting for the system information
            return READER_COMMS_CONNECTING;
        }

        if (readerInfo.isBatteryDead()) {
            return READER_BATTERY_DEAD;
        }

        // Any state other than CONNECTED counts as offline, including states that are unknown or
        // still transitional.
        if (internetState != InternetState.CONNECTED) {
            // Note: if we go offline after the reader has already started connecting,
            // we'll still show swipe-only.
            return READER_SS_OFFLINE_SWIPE_ONLY;
        }

        if (BatteryLevel.isBatteryLow(readerInfo)) {
            return READER_BATTERY_LOW;
        }

        return READER_READY;
    }

    /**
     * Used by fwup listener methods only, should NOT be used by any other code.
     */
    public void startEventOverrideForReader(CardReaderInfo readerInfo, Type type) {
        // Each change copies the map and publishes the copy. An address holds at most one
        // override, and the newest one replaces the old.
        Map<String, ReaderState> newMap = new LinkedHashMap<>(readerOverrideEventsRelay.getValue());

        newMap.put(readerInfo.getAddress(), new ReaderState(
                /* name */ null,
                /* lastFour */ null,
                readerInfo.getAddress(),
                readerInfo,
                type,
                /* lastConnectionSuccessUtcMillis */ null,
                /* firmwareVersion */ null,
                /* hardwareSerialNumber */ null));

        readerOverrideEventsRelay.accept(newMap);
    }

    private void startEventOverrideForReaderForFwupProgress(CardReaderInfo readerInfo,
            Type type, int remainingFiles, int totalNumberOfFiles) {
        Map<String, ReaderState> newMap = new LinkedHashMap<>(readerOverrideEventsRelay.getValue());

        // Carries remaining and total part counts, for example 3 of 10 parts remaining, so the UI
        // can show progress.
        newMap.put(readerInfo.getAddress(), new ReaderState.ForFwupProgress(
                /* name */ null,
                /* lastFour */ null,
                readerInfo.getAddress(),
                readerInfo,
                type,
                /* lastConnectionSuccessUtcMillis */ null,
                /* firmwareVersion */ null,
                /* hardwareSerialNumber */ null,
                remainingFiles,
                totalNumberOfFiles));

        readerOverrideEventsRelay.accept(newMap);
    }

    /**
     * Used by fwup listener methods only, should NOT be used by any other code.
     */
    public void stopEventOverrideForReader(CardReaderInfo readerInfo) {
        Map<String, ReaderState> newMap = new LinkedHashMap<>(readerOverrideEventsRelay.getValue());
        // Removing an address that has no override still publishes a new, equal map, so a
        // recombination happens anyway.
        newMap.remove(readerInfo.getAddress());
        readerOverrideEventsRelay.accept(newMap);
    }

    @Override public void destroy() {
        // This disposes the subscriptions and removes the listeners. readerStates keeps its last
        // value for late subscribers.
        readerStatesDisposable.dispose();
        bleConnectionSuccessDisposable.dispose();
        cardReaderInfosDisposable.dispose();
        cardReaderHub.removeCardReaderAttachListener(internalCardReaderAttachListener);
        firmwareUpdateDispatcher.removeFirmwareUpdateListener(internalFirmwareUpdateListener);
    }
}
