/*
 * Declares the firmware update calls as instance methods: firmware_update_initialize turns a
 * reader handle and a Java object into a feature handle, and every other method takes that handle
 * type.
 */
package com.squareup.cardreader.lcr;

/**
 * Instance-level view of the FirmwareUpdateFeatureNative calls, so callers can swap the static native calls
 * for another implementation.
 */
public interface FirmwareUpdateFeatureNativeInterface {
  CrFirmwareFeatureResult cr_firmware_update_feature_term(SWIGTYPE_p_cr_firmware_update_feature_t firmwareUpdateFeature);

  CrFirmwareFeatureResult cr_firmware_update_feature_free(SWIGTYPE_p_cr_firmware_update_feature_t firmwareUpdateFeature);

  CrFirmwareFeatureResult cr_firmware_update_feature_get_manifest(SWIGTYPE_p_cr_firmware_update_feature_t firmwareUpdateFeature);

  CrFirmwareFeatureResult cr_firmware_update_feature_stop_sending_data(SWIGTYPE_p_cr_firmware_update_feature_t firmwareUpdateFeature);

  SWIGTYPE_p_cr_firmware_update_feature_t firmware_update_initialize(SWIGTYPE_p_cr_cardreader_t swigCptr, Object swigCjarg);

  /**
   * Unlike the others, it returns nothing, so no result code reports its outcome.
   */
  void cleanup_jni_resources_firmware_update(SWIGTYPE_p_cr_firmware_update_feature_t swigCptr);

  /**
   * Payload, header and trailer go as three separate byte arrays, in that order.
   */
  CrFirmwareFeatureResult firmware_send_data(SWIGTYPE_p_cr_firmware_update_feature_t firmwareUpdateFeature, byte[] updatePayload, byte[] updateHeader, byte[] updateTrailer);
}
