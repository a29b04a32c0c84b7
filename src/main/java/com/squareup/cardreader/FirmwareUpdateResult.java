package com.squareup.cardreader;

import com.squareup.cardreader.lcr.CrFirmwareFeatureResult;

import logcat.LogPriority;
import logcat.LogcatKt;

/** LCR firmware update results codes, received asynchronously after submitting an update request. When the update is
 * complete, one of these values will be passed to the host. */
public enum FirmwareUpdateResult {
  /** Update has been completed successfully. */
  SUCCESS(0, "Success"),

  /** Update is in progress and more data is required. */
  SEND_DATA(1, "Send data"),

  /** Update is in progress and more data is required. Invalid image header received. */
  SEND_DATA_INVALID_IMAGE_HEADER(2, "Send data; Invalid image header"),

  /** Update is in progress and more data is required. Invalid image received. */
  SEND_DATA_INVALID_IMAGE(3, "Send data; Invalid image"),

  /**
   * Update is in progress and more data is required. Invalid image received; a full retry is required.
   */
  SEND_DATA_INVALID_IMAGE_WILL_RETRY(4, "Send data; Invalid image; Will retry"),

  /** Update failure; the update operation was not initialized properly. */
  NOT_INITIALIZED(5, "Not initialized"),

  /** Update failure; the image header is invalid. */
  INVALID_IMAGE_HEADER(6, "Invalid image header"),

  /** Update failure; the update image is invalid. */
  INVALID_IMAGE(7, "Invalid image"),

  /** Update failure; the update image is the correct format but could not be decrypted. */
  DECRYPTION_FAILURE(8, "Decryption failure"),

  /** Update failure; the update header and image were received and verified successfully but writing to the flash
   * failed. */
  FLASH_FAILURE(9, "Flash failure"),

  /** Update failure; an argument to a firmware update function was invalid. */
  BAD_ARGUMENT(10, "Bad argument"),

  /** Update failure; the update header was not received before the update image was received. */
  BAD_HEADER(11, "Bad header"),

  /** Update failure; the update image was not received aligned to block boundaries required for flashing. */
  BAD_WRITE_ALIGNMENT(12, "Bad write alignment"),

  /** Update failure; the update header specifies a fixed key for encryption that the reader did not expect. */
  BAD_ENCRYPTION_KEY(13, "Bad encryption key"),

  /** Update failure; the update header specifies an update firmware image for a slot that has already been updated
   * during this update operation. */
  DUPLICATE_UPDATE_TO_SLOT(14, "Duplicate update to slot"),

  /** Update failure; the update specifies a plaintext image, but the reader refuses to accept plaintext
   * images when in production mode. */
  ENCRYPTED_UPDATE_REQUIRED(
      15, "Attempting to update a production unit with a plaintext image")
  , ERROR_UNKNOWN(16, "Unknown error"),
  /**
   * Codes must match the reader's numbering exactly; getNativeIndex is compared against raw ints
   * from the reader, so reordering or renumbering silently misreports results.
   */
  INVALID_IMAGE_VERSION(17, "Invalid image version"),

  // Generic item
  NONE(0xFF, "None");

  /**
   * Numeric code as defined by LCR, not the ordinal; NONE uses 0xFF so it can never collide with a
   * real result.
   */
  private final int nativeIndex;
  private final String message;

  private FirmwareUpdateResult(int nativeIndex, String message) {
    this.nativeIndex = nativeIndex;
    this.message = message;
  }

  /**
   * Get the integer value used to define enumeration values in LCR. This is used for conversion
   * between enumeration types for incoming callback handlers.
   *
   * @return Integer value used to define this enumeration value in LCR.
   */
  public int getNativeIndex() {
    return nativeIndex;
  }

  public String getMessage() {
    return message;
  }

  /**
   * Looks up the LCR result type, not this enum, by its native value. Linear scan over all values;
   * returns null and logs an error when the reader sends an unknown code, so callers must handle
   * null.
   */
  public static CrFirmwareFeatureResult getByIntegerValue(final int intValue) {
    for (CrFirmwareFeatureResult enumValue : CrFirmwareFeatureResult.values()) {
      if (intValue == enumValue.swigValue()) {
        return enumValue;
      }
    }
    LogcatKt.logcat("FirmwareUpdateResult", LogPriority.ERROR,
        () -> String.format("Unknown firmware update result from reader: %d", intValue));
    return null;
  }

  /**
   * Compares a raw reader code against SUCCESS's native value, 0; every other code, including the
   * in-progress SEND_DATA variants, counts as not successful.
   */
  static boolean isSuccess(int firmwareUpdateResult) {
      return firmwareUpdateResult == SUCCESS.nativeIndex;
  }
}
