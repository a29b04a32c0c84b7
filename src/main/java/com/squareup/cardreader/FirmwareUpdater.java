/*
 * Applies a server-supplied list of firmware assets to one reader, one asset at a time.
 * processFirmwareResponse stores the assets, builds a parallel list of descriptors and starts at
 * index zero; continueUpdates hands the asset at assetIndex to CardReaderDispatch. The reader's
 * answers come back through InternalListener, which either advances the index and sends the next
 * asset, retries the same one, or reports the result to the external listener. The
 * assetDataBeingSent flag is shared by all these paths so that only one asset is in flight. A
 * continuation delayed on the main thread can be pending between assets, and reset cancels it.
 */
package com.squareup.cardreader;

import com.squareup.cardreader.lcr.CrsFirmwareUpdateResult;
import com.squareup.protos.client.tarkin.Asset;
import com.squareup.protos.client.tarkin.AssetUpdateRequest;
import com.squareup.protos.client.tarkin.AssetUpdateResponse;
import com.squareup.thread.executor.MainThread;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import logcat.LogPriority;
import logcat.LogcatKt;

/**
 * FirmwareUpdater handles all the messages between CardReaderDispatch and the CardReaders
 * to manage firmware update operations.
 */
@Deprecated
public class FirmwareUpdater implements ResumesUpdates {

  /**
   * Time to wait after sending a firmware update that is going to require a reader
   * reboot, so that we don't try to send further commands to it.
   */
  private static final int FWUP_REBOOT_WAIT_TIME_MSEC = 10000;

  /**
   * How many times to try applying a firmware asset on readers that support Squid images.
   */
  private static final int SQUID_FWUP_RETRIES = 3;

  /**
   * Obtained through cardReaderListeners on every call. Started fires once per response, progress
   * and asset success fire per asset, and each run ends with either complete or error.
   */
  public interface Listener {
    void onFirmwareUpdateStarted(CardReaderInfo info, List<AssetDescriptor> assets);

    void onFirmwareUpdateProgress(CardReaderInfo info, AssetDescriptor asset, int progress);

    void onFirmwareUpdateComplete(CardReaderInfo info);

    void onFirmwareUpdateError(CardReaderInfo info, CrsFirmwareUpdateResult error);

    void onFirmwareUpdateAssetSuccess(CardReaderInfo info, AssetDescriptor asset);

    void sendFirmwareManifestToServer(CardReader device, byte[] manifestData,
        AssetUpdateRequest.CommsProtocolVersion protocolVersion);
  }

  public enum UpdateType {
    NONE,
    LCR
  }

  /**
   * Summary of one Asset. retryCount is the only mutable field and is raised only on readers that
   * support Squid images.
   */
  public static class AssetDescriptor {
    public final boolean blocking;
    /* Determines the type of reboot required after the tarkin update. */
    public final Asset.Reboot reboot;
    public final long size;
    public int retryCount;

    public AssetDescriptor(boolean blocking, Asset.Reboot reboot, long
        size) {
      this.blocking = blocking;
      this.reboot = reboot;
      this.size = size;
      retryCount = 0;
    }

    @Override public String toString() {
      return "AssetDescriptor{"
          + "blocking=" + blocking
          + ", reboot=" + reboot
          + ", size=" + size
          + ", retryCount=" + retryCount
          + '}';
    }
  }

  private final CardReaderListeners cardReaderListeners;
  private final Provider<CardReaderDispatch> cardReaderDispatch;
  private final Provider<CardReader> cardReader;

  public final InternalListener internalListener;
  private final CardReaderInfo cardReaderInfo;

  /**
   * Set to LCR when a non-empty response arrives and back to NONE after the last asset succeeds.
   */
  private UpdateType updateType;
  /**
   * assets and descriptors come from the same response and share the same order, so assetIndex
   * addresses both lists.
   */
  private List<Asset> assets;
  private List<AssetDescriptor> descriptors;
  /**
   * Index of the asset being sent. It equals descriptors.size() once every asset has succeeded.
   */
  private int assetIndex;

  /**
   * Kept so that reset can cancel a delayed continuation that has not run yet.
   */
  private Runnable continueUpdateRunnable;
  private final MainThread mainThread;
  /**
   * True from the moment an asset is handed to the dispatch until a success or error callback.
   * While it is true, new sends and new responses are ignored.
   */
  private boolean assetDataBeingSent;

  public FirmwareUpdater(
      CardReaderListeners cardReaderListeners,
      Provider<CardReaderDispatch> cardReaderDispatch,
      Provider<CardReader> cardReader,
      CardReaderInfo cardReaderInfo,
      MainThread mainThread
  ) {
    this.cardReaderListeners = cardReaderListeners;
    this.cardReaderDispatch = cardReaderDispatch;
    this.cardReader = cardReader;
    this.cardReaderInfo = cardReaderInfo;
    this.mainThread = mainThread;

    this.internalListener = new InternalListener();
    this.assetDataBeingSent = false;
    this.updateType = UpdateType.NONE;
  }

  /**
   * Clears the in-flight flag and any pending continuation, but keeps assets and assetIndex, so a
   * later resumeUpdates sends the same asset again.
   */
  public void reset() {
    assetDataBeingSent = false;
    if (continueUpdateRunnable != null) {
      mainThread.cancel(continueUpdateRunnable);
      continueUpdateRunnable = null;
    }
  }

  public void processFirmwareResponse(AssetUpdateResponse assetUpdateResponse) {
    // Cleared before the early returns, so it is reset even when the response is ignored.
    cardReaderInfo.setReaderRequiresFirmwareUpdate(false);
    if (assetDataBeingSent) {
      LogcatKt.logcat(this, LogPriority.DEBUG, "FirmwareUpdater",
          () -> "#startUpdates called while asset update is already in progress.");
      return;
    }

    if (assetUpdateResponse == null || assetUpdateResponse.assets.isEmpty()) {
      LogcatKt.logcat(this, LogPriority.DEBUG, "FirmwareUpdater", () -> "No firmware updates to perform");
      return;
    }

    updateType = UpdateType.LCR;
    assets = assetUpdateResponse.assets;
    this.descriptors = buildAssetDescriptors(assets);
    startApplyingUpdates();
  }

  private void startApplyingUpdates() {
    this.assetIndex = 0;

    // Computed over the whole descriptor list. A single blocking asset makes the server flag true.
    cardReaderInfo.setServerRequiresFirmwareUpdate(hasBlockingUpdates(descriptors));

    LogcatKt.logcat(this, LogPriority.DEBUG, "FirmwareUpdater",
        () -> String.format("Firmware updates to perform: %s", descriptors));
    externalListener().onFirmwareUpdateStarted(cardReaderInfo, descriptors);

    continueUpdates();
  }

  /**
   * Clearing the flag lets a later resumeUpdates call updateFirmware again with the asset at the
   * unchanged assetIndex.
   */
  public void pauseUpdates() {
    assetDataBeingSent = false;
    cardReaderDispatch.get().pauseFirmwareUpdate();
  }

  @Override public void resumeUpdates() {
    continueUpdates();
  }

  /** Returns the number of firmware updates that have not been completed. */
  int updatesPending() {
    // Example: with 3 descriptors and assetIndex 1, this returns 2. Before any response it returns
    // 0, because descriptors is null.
    return descriptors == null ? 0 : (descriptors.size() - assetIndex);
  }

  /**
   * Return the descriptor for the asset currently being updated.
   */
  AssetDescriptor getCurrentAssetDescriptor() {
    // Returns null before any response arrives and after the last asset succeeds, when assetIndex
    // equals the list size.
    if (descriptors != null && assetIndex >= 0 && assetIndex < descriptors.size()) {
      return descriptors.get(assetIndex);
    }
    return null;
  }

  private void continueUpdates() {
    // This guard keeps a second caller, such as a resume or a delayed runnable, from sending while
    // an asset is still in flight.
    if (assetDataBeingSent) {
      LogcatKt.logcat(this, LogPriority.DEBUG, "FirmwareUpdater",
          () -> "#continueUpdates called while asset update is already in progress.");
      return;
    }

    if (updatesPending() == 0) {
      return;
    }

    cardReaderInfo.setFirmwareUpdateInProgress(true);
    cardReaderInfo.setServerRequiresFirmwareUpdate(hasBlockingUpdates(descriptors));
    assetDataBeingSent = true;

    // NONE is reached only if assets are pending while the type was never set to LCR.
    switch (updateType) {
      case LCR:
        final Asset assetListEntry = assets.get(assetIndex);
        CardReaderDispatch cardReaderDispatch = this.cardReaderDispatch.get();
        // Update LCR asset.
        cardReaderDispatch.updateFirmware(assetListEntry);

        break;
      case NONE:
      default:
        throw new IllegalStateException("Attempt to apply asset when update type is `None`.");
    }
  }

  /**
   * Builds one descriptor per asset, in the same order. The size is the byte length of the
   * encrypted image.
   */
  public static List<AssetDescriptor> buildAssetDescriptors(List<Asset> assetList) {
    ArrayList<AssetDescriptor> result = new ArrayList<>(assetList.size());
    for (Asset asset : assetList) {
      result.add(
          new AssetDescriptor(asset.is_blocking, asset.requires_reboot, asset.encrypted_data.size()));
    }
    return result;
  }

  /**
   * Returns true as soon as any descriptor is blocking. An empty list gives false.
   */
  static boolean hasBlockingUpdates(List<AssetDescriptor> descriptors) {
    for (int i = 0; i < descriptors.size(); i++) {
      if (descriptors.get(i).blocking) {
        return true;
      }
    }
    return false;
  }

  UpdateType getUpdateType() {
    return updateType;
  }

  InternalListener getInternalListener() {
    return internalListener;
  }

  private Listener externalListener() {
    return cardReaderListeners.getFirmwareUpdateListener();
  }

  /**
   * Receives the reader's callbacks from CardReaderDispatch and moves the update along. Each
   * method reads assetIndex and descriptors from the enclosing updater.
   */
  public class InternalListener implements CardReaderDispatch.FirmwareUpdateListener {
    @Override public void onFirmwareUpdateProgress(int progress) {
      // Shows a one-based position: the second of three assets logs as "2/3".
      LogcatKt.logcat(this, LogPriority.DEBUG, "FirmwareUpdater", () -> String.format("Firmware update %d/%d - %d%% of %s update #%d "
              + "complete.", assetIndex + 1, descriptors.size(), progress, descriptors.get(assetIndex).blocking
              ? "blocking" : "non-blocking", assetIndex));

      externalListener().onFirmwareUpdateProgress(cardReaderInfo, descriptors.get(assetIndex), progress);
    }

    /**
     * Clears the flag first so that continueUpdates can send the next asset. Example with two
     * assets: the first success moves assetIndex to 1 with one asset pending; the second success
     * leaves none pending and finishes the run.
     */
    @Override public void onFirmwareUpdateSuccess() {
      assetDataBeingSent = false;
      if (!cardReaderInfo.isFirmwareUpdateInProgress()) {
        LogcatKt.logcat(this, LogPriority.DEBUG, "FirmwareUpdater",
            () -> "Cannot receive onFirmwareUpdateSuccess. No update is in progress.");
        return;
      }

      // Read before assetIndex is raised, because after the increment the index points at the next
      // asset.
      final boolean rebootRequired = descriptors.get(assetIndex).reboot !=
          Asset.Reboot.NO;

      externalListener().onFirmwareUpdateAssetSuccess(cardReaderInfo, descriptors.get(assetIndex));
      assetIndex++;

      LogcatKt.logcat(this, LogPriority.DEBUG, "FirmwareUpdater",
          () -> String.format("Firmware update successful, remaining: %d", updatesPending()));
      if (updatesPending() == 0) {
        cardReaderInfo.setFirmwareUpdatesComplete();
        externalListener().onFirmwareUpdateComplete(cardReaderInfo);
        updateType = UpdateType.NONE;
      } else {
        // Readers that support Squid images, or that reboot after this asset, get the delay so
        // that no command reaches a rebooting reader.
        if (cardReaderInfo.supportsFirmwareUpdateFromSquidImage() || rebootRequired) {
          LogcatKt.logcat(this, LogPriority.DEBUG, "FirmwareUpdater",
              () -> "Firmware update successful, waiting for reboot");

          scheduleContinueUpdateAfterReboot();
        } else {
          continueUpdates();
        }
      }
    }

    /**
     * Clears the flag so that a scheduled retry can send again. The index is not advanced, so a
     * retry resends the asset that failed.
     */
    @Override public void onFirmwareUpdateError(CrsFirmwareUpdateResult error) {
      assetDataBeingSent = false;
      if (!cardReaderInfo.isFirmwareUpdateInProgress()) {
        LogcatKt.logcat(this, LogPriority.DEBUG, "FirmwareUpdater",
            () -> "Cannot receive onFirmwareUpdateError. No update is in progress.");
        return;
      }

      LogcatKt.logcat(this, LogPriority.DEBUG, "FirmwareUpdater",
          () -> String.format("Firmware update failed: %s", error));

      if (cardReaderInfo.supportsFirmwareUpdateFromSquidImage()) {
        // Retry the current asset until it has failed SQUID_FWUP_RETRIES times.
        descriptors.get(assetIndex).retryCount++;
        if (descriptors.get(assetIndex).retryCount < SQUID_FWUP_RETRIES) {
          LogcatKt.logcat(this, LogPriority.DEBUG, "FirmwareUpdater",
              () -> String.format("Scheduling firmware update retry number %d", descriptors.get(assetIndex).retryCount));
          scheduleContinueUpdateAfterReboot();
          return;
        }
      }

      // Marks the update as no longer in progress, so later success or error callbacks are ignored
      // until continueUpdates runs again.
      cardReaderInfo.setFirmwareUpdateInProgress(false);
      externalListener().onFirmwareUpdateError(cardReaderInfo, error);
    }

    @Override public void onManifestReceived(byte[] manifestData, boolean updatesRequired,
        AssetUpdateRequest.CommsProtocolVersion protocolVersion) {
      // Records whether the reader reports needing updates, then forwards the manifest to the
      // server through the external listener.
      cardReaderInfo.setReaderRequiresFirmwareUpdate(updatesRequired);
      externalListener().sendFirmwareManifestToServer(cardReader.get(), manifestData, protocolVersion);
    }

    @Override public void onVersionInfo(FirmwareAssetVersionInfo[] versionInfoList) {
      // Do nothing.
    }

    @Override public void onTmsCountryCode(String countryCode) {
      // Do nothing.
    }



    /**
     * Replaces any stored runnable and runs continueUpdates after 10000 ms. If reset runs first,
     * the continuation is cancelled.
     */
    private void scheduleContinueUpdateAfterReboot() {
      continueUpdateRunnable = () -> continueUpdates();
      mainThread.executeDelayed(continueUpdateRunnable, FWUP_REBOOT_WAIT_TIME_MSEC);
    }
  }
}
