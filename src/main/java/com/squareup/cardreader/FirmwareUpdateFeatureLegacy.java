/*
 * Drives firmware updates on a card reader through the native firmware-update feature and turns
 * its callbacks into calls on a FirmwareUpdateListener. initialize creates the native handle from
 * the reader id, with this object as the callback target. requestManifest, update and pauseUpdates
 * then send commands on that handle. The native side answers through the version, manifest,
 * progress, completion and country-code callbacks, each of which forwards to the stored listener.
 * The handle and the listener are the shared state: resetFirmwareFeature terminates and frees the
 * handle and clears both, after which initialize can run again.
 */
package com.squareup.cardreader;

import com.squareup.cardreader.lcr.CrFirmwareFeatureResult;
import com.squareup.cardreader.lcr.CrsFirmwareUpdateResult;
import com.squareup.cardreader.lcr.FirmwareUpdateFeatureNativeInterface;
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_firmware_update_feature_t;
import com.squareup.protos.client.tarkin.Asset;
import com.squareup.protos.client.tarkin.AssetEncodedBlockIndexTable;
import com.squareup.protos.client.tarkin.AssetUpdateRequest;

import javax.inject.Inject;
import javax.inject.Provider;

import shadow.timber.log.Timber;

class FirmwareUpdateFeatureLegacy implements FirmwareUpdateFeature {

  private final Provider<CardReaderPointer> cardReaderPointer;
  private final FirmwareUpdateFeatureNativeInterface firmwareUpdateFeatureNative;
  private final CardReaderConstants cardReaderConstants;
  /**
   * Native handle. Null before initialize and after reset, which is what the initialize guard and
   * the early return in update test.
   */
  private SWIGTYPE_p_cr_firmware_update_feature_t feature;
  private CardReaderDispatch.FirmwareUpdateListener apiListener;

  @Inject FirmwareUpdateFeatureLegacy(Provider<CardReaderPointer> cardReaderPointer,
      CardReaderConstants cardReaderConstants,
      FirmwareUpdateFeatureNativeInterface firmwareUpdateFeatureNative) {
    this.cardReaderPointer = cardReaderPointer;
    this.cardReaderConstants = cardReaderConstants;
    this.firmwareUpdateFeatureNative = firmwareUpdateFeatureNative;
  }

  /**
   * Swaps the listener without the null check initialize performs and without touching the native
   * handle.
   */
  void setApiListener(CardReaderDispatch.FirmwareUpdateListener apiListener) {
    this.apiListener = apiListener;
  }

  public void initialize(CardReaderDispatch.FirmwareUpdateListener apiListener) {
    if (feature != null) {
      throw new IllegalStateException("FirmwareUpdateFeature is already initialized!");
    }
    if (apiListener == null) {
      throw new IllegalArgumentException("apiListener cannot be null");
    }
    this.apiListener = apiListener;
    // The reader pointer is fetched from its provider only now, so construction does not need a
    // live reader.
    this.feature = firmwareUpdateFeatureNative.firmware_update_initialize(cardReaderPointer.get().getId(), this);
  }

  public void resetFirmwareFeature() {
    if (feature != null) {
      // Terminate first, then free. Clearing both fields afterwards makes a second reset a no-op
      // and lets initialize pass its guard.
      firmwareUpdateFeatureNative.cr_firmware_update_feature_term(feature);
      firmwareUpdateFeatureNative.cr_firmware_update_feature_free(feature);
      feature = null;
      apiListener = null;
    }
  }

  public void requestManifest() {
    CrFirmwareFeatureResult result = firmwareUpdateFeatureNative.cr_firmware_update_feature_get_manifest(feature);
    Timber.d("Requested firmware manifest. Result: %s", result);
  }

  public void update(Asset asset) {
    // Without a native handle the asset is dropped silently and the listener hears nothing.
    if (feature == null) {
      return;
    }

    Timber.d("Firmware update, %s: Sending %d bytes body; header %s",
        asset.is_blocking ? "blocking" : "non-blocking", asset.encrypted_data.size(),
        asset.header.base64());

    // An absent block index table becomes an empty byte array instead of null, so the native call
    // always receives three arrays. A present table is encoded with its proto adapter.
    byte[] encodedBlockIndexTable = asset.block_index_table == null
        ? new byte[] {} : AssetEncodedBlockIndexTable.ADAPTER.encode(asset.block_index_table);

    CrFirmwareFeatureResult result = firmwareUpdateFeatureNative.firmware_send_data(
        feature,
        asset.header.toByteArray(),
        asset.encrypted_data.toByteArray(),
        encodedBlockIndexTable);

    // The listener takes a CrsFirmwareUpdateResult, so any non-success send result is reported as
    // CRS_FWUP_RESULT_ERROR_UNKNOWN. A successful send reports nothing here.
    if (result != CrFirmwareFeatureResult.CR_FIRMWARE_UPDATE_FEATURE_RESULT_SUCCESS) {
      Timber.d("Firmware update feature error: %s", result);
      apiListener.onFirmwareUpdateError(CrsFirmwareUpdateResult.CRS_FWUP_RESULT_ERROR_UNKNOWN);
    }
  }

  public void pauseUpdates() {
    Timber.d("Pausing firmware updates");
    firmwareUpdateFeatureNative.cr_firmware_update_feature_stop_sending_data(feature);
  }

  @Override
  public void onVersionInfo(FirmwareAssetVersionInfo[] firmwareAssetVersionInfos) {
    Timber.d("updateFirmwareComponentVersions: received version info from reader");
    apiListener.onVersionInfo(firmwareAssetVersionInfos);
  }

  @Override
  public void receivedManifest(byte[] manifest, boolean isSigned, int schemaVersion) {
    Timber.d("Firmware update: received manifest from reader");
    // The listener receives the manifest bytes and the signed flag together with the transport,
    // app and ep protocol versions taken from CardReaderConstants and packed into one
    // CommsProtocolVersion.
    apiListener.onManifestReceived(manifest, isSigned, new AssetUpdateRequest.CommsProtocolVersion.Builder()
        .transport(cardReaderConstants.transportProtocolVersion())
        .app(cardReaderConstants.appProtocolVersion())
        .ep(cardReaderConstants.epProtocolVersion())
        .build());
  }

  @Override public void updateProgress(int progress) {
    Timber.d("Firmware asset update progress: %d%%", progress);
    apiListener.onFirmwareUpdateProgress(progress);
  }

  @Override public void updateComplete(int result) {
    Timber.d("Firmware update complete with result %s", result);
    // The result arrives as the raw integer of a CrsFirmwareUpdateResult. If it equals the success
    // value's swigValue, success is reported. Any other value is mapped back to the enum by
    // swigToEnum for the error callback.
    if (result == CrsFirmwareUpdateResult.CRS_FWUP_RESULT_SUCCESS.swigValue()) {
      apiListener.onFirmwareUpdateSuccess();
    } else {
      apiListener.onFirmwareUpdateError(CrsFirmwareUpdateResult.swigToEnum(result));
    }
  }

  @Override
  public void onFirmwareUpdateTmsCountryChanges(String tmsCountryCode) {
    apiListener.onTmsCountryCode(tmsCountryCode);
  }

}
