/*
 * Static wrappers for the native firmware update feature. firmware_update_initialize turns a card
 * reader handle and a Java object into a SWIGTYPE_p_cr_firmware_update_feature_t handle, and
 * returns null when the native side yields address 0. The remaining methods unwrap that handle
 * with getCPtr and call FirmwareUpdateFeatureNativeJNI. Methods that report status convert the
 * native int into a CrFirmwareFeatureResult with swigToEnum, while
 * cleanup_jni_resources_firmware_update returns no status at all.
 */
package com.squareup.cardreader.lcr;

public class FirmwareUpdateFeatureNative implements FirmwareUpdateFeatureNativeConstants {
  public static CrFirmwareFeatureResult cr_firmware_update_feature_term(SWIGTYPE_p_cr_firmware_update_feature_t firmwareUpdateFeature) {
    return CrFirmwareFeatureResult.swigToEnum(FirmwareUpdateFeatureNativeJNI.cr_firmware_update_feature_term(SWIGTYPE_p_cr_firmware_update_feature_t.getCPtr(firmwareUpdateFeature)));
  }

  public static CrFirmwareFeatureResult cr_firmware_update_feature_free(SWIGTYPE_p_cr_firmware_update_feature_t firmwareUpdateFeature) {
    return CrFirmwareFeatureResult.swigToEnum(FirmwareUpdateFeatureNativeJNI.cr_firmware_update_feature_free(SWIGTYPE_p_cr_firmware_update_feature_t.getCPtr(firmwareUpdateFeature)));
  }

  public static CrFirmwareFeatureResult cr_firmware_update_feature_get_manifest(SWIGTYPE_p_cr_firmware_update_feature_t firmwareUpdateFeature) {
    return CrFirmwareFeatureResult.swigToEnum(FirmwareUpdateFeatureNativeJNI.cr_firmware_update_feature_get_manifest(SWIGTYPE_p_cr_firmware_update_feature_t.getCPtr(firmwareUpdateFeature)));
  }

  public static CrFirmwareFeatureResult cr_firmware_update_feature_stop_sending_data(SWIGTYPE_p_cr_firmware_update_feature_t firmwareUpdateFeature) {
    return CrFirmwareFeatureResult.swigToEnum(FirmwareUpdateFeatureNativeJNI.cr_firmware_update_feature_stop_sending_data(SWIGTYPE_p_cr_firmware_update_feature_t.getCPtr(firmwareUpdateFeature)));
  }

  public static SWIGTYPE_p_cr_firmware_update_feature_t firmware_update_initialize(SWIGTYPE_p_cr_cardreader_t swigCptr, Object swigCjarg) {
    long cPtr = FirmwareUpdateFeatureNativeJNI.firmware_update_initialize(SWIGTYPE_p_cr_cardreader_t.getCPtr(swigCptr), swigCjarg);
    return (cPtr == 0) ? null : new SWIGTYPE_p_cr_firmware_update_feature_t(cPtr, false);
  }

  public static void cleanup_jni_resources_firmware_update(SWIGTYPE_p_cr_firmware_update_feature_t swigCptr) {
    FirmwareUpdateFeatureNativeJNI.cleanup_jni_resources_firmware_update(SWIGTYPE_p_cr_firmware_update_feature_t.getCPtr(swigCptr));
  }

  /**
   * Hands the payload, header and trailer arrays to native code in a single call, in that argument
   * order. The Java side splits none of them and checks none of them for null, and the result is a
   * single status code.
   */
  public static CrFirmwareFeatureResult firmware_send_data(SWIGTYPE_p_cr_firmware_update_feature_t firmwareUpdateFeature, byte[] updatePayload, byte[] updateHeader, byte[] updateTrailer) {
    return CrFirmwareFeatureResult.swigToEnum(FirmwareUpdateFeatureNativeJNI.firmware_send_data(SWIGTYPE_p_cr_firmware_update_feature_t.getCPtr(firmwareUpdateFeature), updatePayload, updateHeader, updateTrailer));
  }
}
