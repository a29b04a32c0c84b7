/*
 * Keeps firmware update state for each reader, keyed by reader address, and relays firmware
 * updater callbacks, reader attach and detach events and pairing results to registered
 * FirmwareUpdateListeners. A reader's manifest goes to the firmware update service, and the
 * response is handed back to that reader. The started, progress, asset success, complete and error
 * callbacks then create, advance and drop a FirmwareUpdateState for the address. When an asset
 * that reboots the reader finishes, two delayed runners are queued on the main thread: one reports
 * a failed reconnect unless the reader is added back first, and the other marks the reboot as
 * recent until it expires or the reader pairs again. Analytics events for one update share a
 * lazily generated session id, which is dropped when the update ends. Listener add and remove
 * calls are checked to run on the Android main thread.
 */
package com.squareup.cardreader.dipper;

import com.squareup.analytics.ReaderEventName;
import com.squareup.cardreader.BlePairingListener;
import com.squareup.cardreader.CardReader;
import com.squareup.cardreader.CardReaderHub;
import com.squareup.cardreader.CardReaderInfo;
import com.squareup.cardreader.CardReaderListeners;
import com.squareup.cardreader.FirmwareUpdater;
import com.squareup.cardreader.WirelessConnection;
import com.squareup.cardreader.lcr.CrCardreaderType;
import com.squareup.cardreader.lcr.CrsFirmwareUpdateResult;
import com.squareup.crash.Breadcrumb;
import com.squareup.dipper.events.BleErrorType;
import com.squareup.log.ReaderEventLogger;
import com.squareup.protos.client.bills.CardData;
import com.squareup.protos.client.tarkin.Asset;
import com.squareup.protos.client.tarkin.AssetUpdateRequest;
import com.squareup.protos.client.tarkin.AssetUpdateResponse;
import com.squareup.protos.client.tarkin.ReaderType;
import com.squareup.receiving.ReceivedResponse;
import com.squareup.thread.enforcer.AndroidMainThreadEnforcer;
import com.squareup.thread.executor.MainThread;
import com.squareup.util.Unique;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import shadow.okio.ByteString;
import shadow.timber.log.Timber;

/**
 * Tracks firmware update state per reader, including readers expected to reconnect after a
 * rebooting asset, and dispatches firmware update events to registered listeners.
 */
public class FirmwareUpdateDispatcher implements FirmwareUpdater.Listener, CardReaderHub.CardReaderAttachListener,
        BlePairingListener {

  /**
   * Delay for both reboot runners, 45 * 1000 = 45000 ms: the reconnect-failure report and the
   * expiry of the recent-reboot mark.
   */
  static final int REBOOT_TRACKING_MILLIS_R12 = 45 * 1000;

  private final FirmwareUpdateNotificationServiceStarter serviceStarter;
  private final FirmwareUpdateService firmwareUpdateService;
  /**
   * Runs and cancels the two delayed runners queued after a rebooting asset.
   */
  private final MainThread mainThread;
  private final ReaderEventLogger firmwareUpdateLogger;
  /**
   * Source of the per-reader analytics session ids created in sessionIdForReader.
   */
  private final Unique unique;

  // Map reader address to a generated session id for use in firmware analytics.
  private final Map<String, String> firmwareUpdateSessionIdsByReader;
  // Readers currently being updated.
  private final Map<String, FirmwareUpdateState> readerUpdates;
  // Readers expected to reconnect after a rebooting asset.
  private final Map<String, FailureToReconnectRunner> waitingForReconnectReaders;
  // Readers that recently completed a rebooting asset; entries expire after
  // REBOOT_TRACKING_MILLIS_R12 or when the reader pairs again.
  private final Map<String, ReconnectExpirationRunner> expirationRunners;

  /**
   * A LinkedHashSet, so listeners are told in registration order and adding the same listener
   * twice has no extra effect.
   */
  private final Set<FirmwareUpdateListener> listeners;

  /**
   * Registers this instance for pairing callbacks and reader attach and detach callbacks, so
   * construction alone wires it into those event sources.
   */
  @Inject
  public FirmwareUpdateDispatcher( //
      FirmwareUpdateNotificationServiceStarter serviceStarter, //
      CardReaderHub cardReaderHub, //
      FirmwareUpdateService firmwareUpdateService, //
      MainThread mainThread, //
      ReaderEventLogger firmwareUpdateLogger, //
      Unique unique, //
      CardReaderListeners cardReaderListeners) {
    this.serviceStarter = serviceStarter;
    this.firmwareUpdateService = firmwareUpdateService;
    this.mainThread = mainThread;
    this.firmwareUpdateLogger = firmwareUpdateLogger;
    this.unique = unique;

    listeners = new LinkedHashSet<>();
    firmwareUpdateSessionIdsByReader = new LinkedHashMap<>();
    readerUpdates = new LinkedHashMap<>();
    waitingForReconnectReaders = new LinkedHashMap<>();
    expirationRunners = new LinkedHashMap<>();

    cardReaderListeners.addBlePairingListener(this);
    cardReaderHub.addCardReaderAttachListener(this);
  }

  /**
   * A reader that attaches again cancels its pending reconnect-failure runner, so
   * onReaderFailedToConnectAfterRebootingFwup is not sent for it.
   */
  @Override public void onCardReaderAdded(CardReader cardReader) {
    CardReaderInfo cardReaderInfo = cardReader.getCardReaderInfo();
    String readerAddress = cardReaderInfo.getAddress();
    removeWaitingForReconnectTimer(readerAddress);
  }

  /**
   * Called for all readers after they are disconnected
   */
  @Override public void onCardReaderRemoved(CardReader cardReader) {
    CardReaderInfo cardReaderInfo = cardReader.getCardReaderInfo();
    // Readers with no tracked update need no cleanup.
    if (!readerUpdates.containsKey(cardReaderInfo.getAddress())) {
      return;
    }

    // If the reader just finished a rebooting asset, the disconnect is treated as part of the
    // update: the state and session id are kept so the update can resume after reconnect.
    // Otherwise the update counts as cancelled.
    if (!hasRecentRebootAssetCompleted(cardReaderInfo)) {
      FirmwareUpdateState state = readerUpdates.remove(cardReaderInfo.getAddress());
      firmwareUpdateLogger.logFirmwareUpdateEvent(cardReaderInfo,
          sessionIdForReader(cardReaderInfo), ReaderEventName.FW_UPDATE_CANCELED);
      removeSessionIdForReader(cardReaderInfo);
      for (FirmwareUpdateListener listener : listeners) {
        listener.onFirmwareUpdateAborted(cardReaderInfo, state.isBlocking);
      }
    }
  }

  @Override
  public void sendFirmwareManifestToServer(final CardReader cardReader, byte[] manifest,
      AssetUpdateRequest.CommsProtocolVersion commsProtocolVersion) {
    firmwareUpdateLogger.logFirmwareUpdateEvent(cardReader.getCardReaderInfo(),
        sessionIdForReader(cardReader.getCardReaderInfo()),
        ReaderEventName.INIT_SEND_FW_MANIFEST_UP);

    final ReaderType readerType;

    // Maps the reader type to the server's ReaderType; R12 and T2 are split further by the
    // libcardreader reader type. Any other type throws before listeners are told or a request is
    // sent.
    switch (cardReader.getCardReaderInfo().getReaderType()) {
      case R12:
        if (cardReader.getCardReaderInfo().getLcrReaderType()
            == CrCardreaderType.CR_CARDREADER_READER_TYPE_R12C) {
          readerType = ReaderType.R12C;
        } else {
          readerType = ReaderType.R12;
        }
        break;
      case R6:
        readerType = ReaderType.R6;
        break;
      case X2:
        readerType = ReaderType.X2;
        break;
      case T2:
        if (cardReader.getCardReaderInfo().getLcrReaderType()
            == CrCardreaderType.CR_CARDREADER_READER_TYPE_T2B) {
          readerType = ReaderType.T2B;
        } else {
          readerType = ReaderType.T2;
        }
        break;
      default:
        throw new IllegalArgumentException("Firmware manifest from invalid readerType: " +
                                               cardReader.getCardReaderInfo().getReaderType());
    }

    AssetUpdateRequest request = new AssetUpdateRequest.Builder().manifest(ByteString.of(manifest))
                                     .libcardreader_comms_version(commsProtocolVersion)
                                     .reader_type(readerType)
                                     .build();

    for (FirmwareUpdateListener listener : listeners) {
      listener.onSendFirmwareManifestToServer(cardReader.getCardReaderInfo());
    }

    // The reply arrives asynchronously. Success forwards the response to the reader, and failure
    // drops the reader's update state and session id.
    firmwareUpdateService.send(request).successOrFailure().subscribe(
        result -> result.handle(response -> handleServerCallSuccess(cardReader, response),
            failure -> handleServerCallError(cardReader.getCardReaderInfo(), failure.getReceived())));
  }

  @Override public void onFirmwareUpdateStarted(CardReaderInfo cardReaderInfo,
      List<FirmwareUpdater.AssetDescriptor> assetDescriptors) {
    // An empty asset list means nothing to install, so nothing is logged or tracked.
    if (assetDescriptors.isEmpty()) {
      return;
    }

    // These events are logged even when an update in progress is resumed, and they reuse the
    // existing session id.
    firmwareUpdateLogger.logFirmwareUpdateEvent(cardReaderInfo,
        sessionIdForReader(cardReaderInfo), ReaderEventName.FW_UPDATE_RECEIVED);
    firmwareUpdateLogger.logFirmwareUpdateEvent(cardReaderInfo,
        sessionIdForReader(cardReaderInfo), cardReaderInfo.isFirmwareUpdateBlocking() ?
            ReaderEventName.FW_UPDATE_REQUIRED :
            ReaderEventName.FW_UPDATE_SUGGESTED);

    serviceStarter.startFirmwareUpdateNotificationService();

    String readerAddress = cardReaderInfo.getAddress();

    // Fw update is in progress. Just resume.
    if (readerUpdates.containsKey(readerAddress)) {
      Breadcrumb.drop("READER - Resuming FWUP: " + assetDescriptors);
      return;
    }

    // New update; start tracking it.
    Breadcrumb.drop("READER - Starting FWUP: " + assetDescriptors);

    FirmwareUpdateState state =
        new FirmwareUpdateState(assetDescriptors, cardReaderInfo.getReaderType());
    readerUpdates.put(readerAddress, state);

    for (FirmwareUpdateListener listener : listeners) {
      listener.onFirmwareUpdateStarted(cardReaderInfo, state.isBlocking);
    }
  }

  @Override
  public void onFirmwareUpdateProgress(CardReaderInfo cardReaderInfo,
      FirmwareUpdater.AssetDescriptor assetDescriptor, int progress) {
    // Breadcrumbs are rate-limited to 0, 10, ..., 100 and 99 percent; the listener calls below
    // still happen on every update.
    if (progress == 99 || progress % 10 == 0) { // only every tenth percent and 99
      Breadcrumb.drop("READER - " + String.format(Locale.US, "FWUP Progress: %s @ %d%%",
          assetDescriptor, progress));
    }

    if (!readerUpdates.containsKey(cardReaderInfo.getAddress())) {
      Breadcrumb.drop("READER - Ignoring onFirmwareUpdateProgress() notification from missing reader");
      return;
    }

    FirmwareUpdateState firmwareUpdateState = readerUpdates.get(cardReaderInfo.getAddress());
    boolean blocking = firmwareUpdateState.isBlocking;
    // The listeners get both the overall percent across all assets and the raw percent of the
    // current asset.
    int transformedProgress = firmwareUpdateState.scale(progress);
    boolean rebooting = isRebootingAsset(cardReaderInfo, assetDescriptor.reboot);

    for (FirmwareUpdateListener listener : listeners) {
      listener.onFirmwareUpdateProgress(cardReaderInfo, blocking, transformedProgress, progress,
          rebooting);
    }
  }

  @Override public void onFirmwareUpdateAssetSuccess(CardReaderInfo cardReaderInfo,
      FirmwareUpdater.AssetDescriptor assetDescriptor) {
    Breadcrumb.drop("READER - " + String.format("FWUP Asset Complete: %s", assetDescriptor));

    if (!readerUpdates.containsKey(cardReaderInfo.getAddress())) {
      Breadcrumb.drop("READER - Ignoring onFirmwareUpdateAssetSuccess() notification from missing reader");
      return;
    }

    FirmwareUpdateState firmwareUpdateState = readerUpdates.get(cardReaderInfo.getAddress());
    // Advancing the index makes scale count this asset's full size as finished.
    firmwareUpdateState.currentIndex++;

    if (isRebootingAsset(cardReaderInfo, assetDescriptor.reboot)) {
      firmwareUpdateLogger.logFirmwareUpdateEvent(cardReaderInfo,
          sessionIdForReader(cardReaderInfo), ReaderEventName.FW_UPDATE_REBOOT);
      // The reader reboots now; track whether it reconnects in time.
      addReaderRebootTimer(cardReaderInfo);
    }
  }

  @Override public void onFirmwareUpdateComplete(CardReaderInfo cardReaderInfo) {
    Breadcrumb.drop("READER - FWUP Complete!");
    // The success event is logged and the session id dropped even for an untracked reader; only
    // the listener calls depend on tracked state.
    firmwareUpdateLogger.logFirmwareUpdateEvent(cardReaderInfo,
        sessionIdForReader(cardReaderInfo), ReaderEventName.FW_UPDATE_SUCCESS);
    removeSessionIdForReader(cardReaderInfo);

    if (!readerUpdates.containsKey(cardReaderInfo.getAddress())) {
      Breadcrumb.drop("READER - Ignoring onFirmwareUpdateComplete() notification from missing reader");
      return;
    }

    FirmwareUpdateState state = readerUpdates.get(cardReaderInfo.getAddress());

    // Reboot tracking is recorded but listeners still get the stored isBlocking value.
    if (hasRecentRebootAssetCompleted(cardReaderInfo) && !state.isBlocking) {
      Breadcrumb.drop("READER - Rebooting FWUP marked non-blocking. This may be an error.");
    }

    // Listeners are told before the state is removed, so isInBlockingUpdate still reports this
    // update while they run.
    for (FirmwareUpdateListener listener : listeners) {
      listener.onFirmwareUpdateComplete(cardReaderInfo, state.isBlocking);
    }
    readerUpdates.remove(cardReaderInfo.getAddress());
  }

  @Override public void onFirmwareUpdateError(CardReaderInfo cardReaderInfo,
      CrsFirmwareUpdateResult result) {
    Breadcrumb.drop("READER - FWUP Error: " + result);
    firmwareUpdateLogger.logFirmwareUpdateEvent(cardReaderInfo,
        sessionIdForReader(cardReaderInfo), ReaderEventName.FW_UPDATE_FAILURE);
    firmwareUpdateLogger.logFirmwareUpdateError(cardReaderInfo,
        sessionIdForReader(cardReaderInfo), result);
    // State and session id are dropped before the null check, so an untracked reader is still
    // cleaned up but no listener is told.
    FirmwareUpdateState state = readerUpdates.remove(cardReaderInfo.getAddress());
    removeSessionIdForReader(cardReaderInfo);

    if (state == null) {
      return;
    }

    for (FirmwareUpdateListener listener : listeners) {
      listener.onFirmwareUpdateError(cardReaderInfo, state.isBlocking, result);
    }
  }

  public void addFirmwareUpdateListener(FirmwareUpdateListener firmwareUpdateListener) {
    AndroidMainThreadEnforcer.checkMainThread();
    this.listeners.add(firmwareUpdateListener);
  }

  public void removeFirmwareUpdateListener(FirmwareUpdateListener firmwareUpdateListener) {
    AndroidMainThreadEnforcer.checkMainThread();
    this.listeners.remove(firmwareUpdateListener);
  }

  /**
   * False when no update is tracked for this address.
   */
  boolean isInBlockingUpdate(CardReaderInfo cardReaderInfo) {
    FirmwareUpdateState updateState = readerUpdates.get(cardReaderInfo.getAddress());
    return updateState != null && updateState.isBlocking;
  }

  public boolean hasRecentRebootAssetCompleted(CardReaderInfo cardReaderInfo) {
    return expirationRunners.containsKey(cardReaderInfo.getAddress());
  }

  /**
   * True if any tracked blocking update is for a reader type that needs the blocking update
   * screen, or else if any reader is still inside its recent-reboot window, whatever its type.
   */
  public boolean isProcessingBlockingR12FirmwareUpdate() {
    for (FirmwareUpdateState updateState : readerUpdates.values()) {
      if (updateState.isBlocking
          && CardReaderInfo.readerRequiresBlockingFirmwareUpdateScreen(updateState.readerType)) {
        return true;
      }
    }
    return !expirationRunners.isEmpty();
  }

  void handleServerCallSuccess(CardReader cardReader, AssetUpdateResponse response) {
    for (FirmwareUpdateListener firmwareUpdateListener : listeners) {
      firmwareUpdateListener.onFirmwareManifestServerResponseSuccess(cardReader.getCardReaderInfo());
    }
    // Listeners are told before the reader gets the server response.
    cardReader.processFirmwareUpdateResponse(response);
  }

  void handleServerCallError(CardReaderInfo cardReaderInfo,
      ReceivedResponse<? extends AssetUpdateResponse> response) {
    firmwareUpdateLogger.logFirmwareUpdateEvent(cardReaderInfo,
        sessionIdForReader(cardReaderInfo), ReaderEventName.FW_UPDATE_SERVER_ERROR);
    Timber.d("sendFirmwareManifestToServer failed: %s", response);

    for (FirmwareUpdateListener firmwareUpdateListener : listeners) {
      firmwareUpdateListener.onFirmwareManifestServerResponseFailure(cardReaderInfo);
    }
    // A failed manifest call ends the update: a later started callback for this reader creates new
    // state and a new session id.
    readerUpdates.remove(cardReaderInfo.getAddress());
    removeSessionIdForReader(cardReaderInfo);
  }

  /**
   * YES and NO decide directly; BLE counts only for wireless readers and AUDIO only for audio
   * readers, and any other case returns false.
   */
  static boolean isRebootingAsset(CardReaderInfo cardReaderInfo, Asset.Reboot reboot) {
    if (reboot == Asset.Reboot.YES) {
      return true;
    }
    if (reboot == Asset.Reboot.NO) {
      return false;
    }
    if (cardReaderInfo.isWireless()) {
      //noinspection SimplifiableIfStatement
      if (reboot == Asset.Reboot.BLE) {
        return true;
      }
    }
    return cardReaderInfo.isAudio() && reboot == Asset.Reboot.AUDIO;
  }

  /**
   * Is this FWUP complete or abandoned?
   */
  boolean isFwupComplete(String readerAddress) {
    // Also true for a reader that never had an update tracked.
    return !readerUpdates.containsKey(readerAddress);
  }

  private void addReaderRebootTimer(CardReaderInfo cardReaderInfo) {
    String readerAddress = cardReaderInfo.getAddress();
    // Any older runner for this address is cancelled first, so at most one of each runner is
    // queued per reader and an old one cannot fire against newer state.
    removeWaitingForReconnectTimer(readerAddress);
    FailureToReconnectRunner failureRunner =
        new FailureToReconnectRunner(readerAddress, cardReaderInfo);
    waitingForReconnectReaders.put(readerAddress, failureRunner);
    mainThread.executeDelayed(failureRunner, REBOOT_TRACKING_MILLIS_R12);

    removeReconnectExpirationRunner(readerAddress);
    ReconnectExpirationRunner expirationRunner = new ReconnectExpirationRunner(readerAddress);
    expirationRunners.put(readerAddress, expirationRunner);
    mainThread.executeDelayed(expirationRunner, REBOOT_TRACKING_MILLIS_R12);
  }

  private void removeWaitingForReconnectTimer(String readerAddress) {
    FailureToReconnectRunner failedRunner = waitingForReconnectReaders.remove(readerAddress);
    mainThread.cancel(failedRunner);
  }

  private void removeReconnectExpirationRunner(String readerAddress) {
    ReconnectExpirationRunner expirationRunner = expirationRunners.remove(readerAddress);
    mainThread.cancel(expirationRunner);
  }

  /**
   * Creates the id on first use; later calls return the same id until removeSessionIdForReader
   * drops it, after which the next call makes a new one.
   */
  String sessionIdForReader(CardReaderInfo cardReaderInfo) {
    String readerAddress = cardReaderInfo.getAddress();
    if (!hasSessionIdForReader(readerAddress)) {
      firmwareUpdateSessionIdsByReader.put(readerAddress, unique.generate());
    }
    return firmwareUpdateSessionIdsByReader.get(readerAddress);
  }

  boolean hasSessionIdForReader(String readerAddress) {
    return firmwareUpdateSessionIdsByReader.containsKey(readerAddress);
  }

  void removeSessionIdForReader(CardReaderInfo cardReaderInfo) {
    firmwareUpdateSessionIdsByReader.remove(cardReaderInfo.getAddress());
  }

  /**
   * If we don't reconnect after this timer fires, then we consider the reader to have failed.
   */
  private class FailureToReconnectRunner implements Runnable {
    private final String address;
    private final CardReaderInfo cardReaderInfo;

    FailureToReconnectRunner(String address, CardReaderInfo cardReaderInfo) {
      this.address = address;
      this.cardReaderInfo = cardReaderInfo;
    }

    /**
     * Removes its own map entry before telling listeners.
     */
    @Override public void run() {
      removeWaitingForReconnectTimer(address);
      for (FirmwareUpdateListener listener : listeners) {
        listener.onReaderFailedToConnectAfterRebootingFwup(cardReaderInfo);
      }
    }
  }

  /**
   * A reader that pairs again no longer counts as having recently completed a rebooting asset.
   */
  @Override public void onPairingSuccess(WirelessConnection connection) {
    // The runner is removed here and the copy queued on mainThread is cancelled, so it cannot
    // later remove a newer runner stored under the same address.
    ReconnectExpirationRunner expirationRunner = expirationRunners.remove(connection.getAddress());
    if (expirationRunner != null) {
      mainThread.cancel(expirationRunner);
    }
  }

  @Override public void onPairingFailed(WirelessConnection connection, BleErrorType errorType) {
    // nothing to do here
  }

  @Override public void onReaderForceUnPair(WirelessConnection connection) {
    // we'll do nothing
  }

  /**
   * Clears the recent-reboot mark for its address when the delay ends, which makes
   * hasRecentRebootAssetCompleted false again.
   */
  private class ReconnectExpirationRunner implements Runnable {
    private final String address;

    ReconnectExpirationRunner(String address) {
      this.address = address;
    }

    @Override public void run() {
      expirationRunners.remove(address);
    }
  }

  /**
   * Progress record for one reader's update: the asset list, the reader type, whether it blocks,
   * and the index of the asset being installed.
   */
  private static class FirmwareUpdateState {
    private final List<FirmwareUpdater.AssetDescriptor> assets;
    private final CardData.ReaderType readerType;

    // True if any asset is blocking.
    private final boolean isBlocking;

    private int currentIndex;

    private FirmwareUpdateState(List<FirmwareUpdater.AssetDescriptor> assets, CardData.ReaderType readerType) {
      this.assets = assets;
      this.readerType = readerType;
      boolean blocking = false;
      // Starts at the first asset; onFirmwareUpdateAssetSuccess moves it forward as each asset
      // finishes.
      currentIndex = 0;

      // Stops at the first blocking asset, since one is enough to make the whole update blocking.
      for (FirmwareUpdater.AssetDescriptor descriptor : assets) {
        if (descriptor.blocking) {
          blocking = true;
          break;
        }
      }

      isBlocking = blocking;
    }

    /**
     * Weights progress by asset size: finished assets count in full, and the current one counts by
     * rawPercent. Example: sizes 100 and 300, currentIndex 1, rawPercent 50 gives finished 100 +
     * 0.5 * 300 = 250 of 400, and (250 * 100) / 400 = 62.5, which is cut to 62.
     */
    private int scale(int rawPercent) {
      float finished = 0;
      int totalSize = 0;
      for (FirmwareUpdater.AssetDescriptor descriptor : assets) {
        totalSize += descriptor.size;
      }
      for (int i = 0; i < currentIndex; i++) {
        finished += assets.get(i).size;
      }
      finished += (rawPercent / 100f) * assets.get(currentIndex).size;
      return (int) ((finished * 100) / totalSize);
    }
  }
}
