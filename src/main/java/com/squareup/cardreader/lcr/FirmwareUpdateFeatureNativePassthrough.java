/*
 * Implements FirmwareUpdateFeatureNativeInterface by forwarding every call to the static
 * FirmwareUpdateFeatureNative method of the same name, with its arguments in the same order. It
 * holds no state, so one instance can serve any number of firmware update handles, and every
 * result, including a null handle from initialization, is returned as is.
 */
package com.squareup.cardreader.lcr;

public class FirmwareUpdateFeatureNativePassthrough implements FirmwareUpdateFeatureNativeInterface {
  public CrFirmwareFeatureResult cr_firmware_update_feature_term(SWIGTYPE_p_cr_firmware_update_feature_t firmwareUpdateFeature) {
    return FirmwareUpdateFeatureNative.cr_firmware_update_feature_term(firmwareUpdateFeature);
  }

  public CrFirmwareFeatureResult cr_firmware_update_feature_free(SWIGTYPE_p_cr_firmware_update_feature_t firmwareUpdateFeature) {
    return FirmwareUpdateFeatureNative.cr_firmware_update_feature_free(firmwareUpdateFeature);
  }

  public CrFirmwareFeatureResult cr_firmware_update_feature_get_manifest(SWIGTYPE_p_cr_firmware_update_feature_t firmwareUpdateFeature) {
    return FirmwareUpdateFeatureNative.cr_firmware_update_feature_get_manifest(firmwareUpdateFeature);
  }

  public CrFirmwareFeatureResult cr_firmware_update_feature_stop_sending_data(SWIGTYPE_p_cr_firmware_update_feature_t firmwareUpdateFeature) {
    return FirmwareUpdateFeatureNative.cr_firmware_update_feature_stop_sending_data(firmwareUpdateFeature);
  }

  public SWIGTYPE_p_cr_firmware_update_feature_t firmware_update_initialize(SWIGTYPE_p_cr_cardreader_t swigCptr, Object swigCjarg) {
    return FirmwareUpdateFeatureNative.firmware_update_initialize(swigCptr, swigCjarg);
  }

  public void cleanup_jni_resources_firmware_update(SWIGTYPE_p_cr_firmware_update_feature_t swigCptr) {
    FirmwareUpdateFeatureNative.cleanup_jni_resources_firmware_update(swigCptr);
  }

  /**
   * The three firmware arrays pass through untouched and in the same order. Swapping header and
   * trailer here would reach native code with no error on the Java side.
   */
  public CrFirmwareFeatureResult firmware_send_data(SWIGTYPE_p_cr_firmware_update_feature_t firmwareUpdateFeature, byte[] updatePayload, byte[] updateHeader, byte[] updateTrailer) {
    return FirmwareUpdateFeatureNative.firmware_send_data(firmwareUpdateFeature, updatePayload, updateHeader, updateTrailer);
  }
}
