package com.squareup.cardreader.lcr;

/**
 * Values of the native enum; numbered from 0 in this order where no caller gives a number.
 */
public enum CrSecureSessionServerError {
  CR_SECURESESSION_FEATURE_SERVER_ERROR_NONE,
  CR_SECURESESSION_FEATURE_SERVER_ERROR_APP_DAMAGED,
  CR_SECURESESSION_FEATURE_SERVER_ERROR_APP_TOO_OLD,
  CR_SECURESESSION_FEATURE_SERVER_ERROR_DEVICE_FIRMWARE_DAMAGED,
  CR_SECURESESSION_FEATURE_SERVER_ERROR_DEVICE_FIRMWARE_MODIFIED,
  CR_SECURESESSION_FEATURE_SERVER_ERROR_DEVICE_FIRMWARE_NOT_SUPPORTED,
  CR_SECURESESSION_FEATURE_SERVER_ERROR_DEVICE_FIRMWARE_TOO_OLD,
  CR_SECURESESSION_FEATURE_SERVER_ERROR_DEVICE_HARDWARE_NOT_SUPPORTED,
  CR_SECURESESSION_FEATURE_SERVER_ERROR_DEVICE_IN_ACCESSIBILITY_MODE,
  CR_SECURESESSION_FEATURE_SERVER_ERROR_DEVICE_IN_DEVELOPER_MODE,
  CR_SECURESESSION_FEATURE_SERVER_ERROR_GENERIC_ERROR,
  CR_SECURESESSION_FEATURE_SERVER_ERROR_INVALID_REQUEST,
  CR_SECURESESSION_FEATURE_SERVER_ERROR_NOT_DENIED,
  CR_SECURESESSION_FEATURE_SERVER_ERROR_PARSE_ERROR,
  CR_SECURESESSION_FEATURE_SERVER_ERROR_SELLER_NOT_ACTIVATED,
  CR_SECURESESSION_FEATURE_SERVER_ERROR_SELLER_NOT_ELIGIBLE,
  CR_SECURESESSION_FEATURE_SERVER_ERROR_SELLER_SUSPENDED,
  CR_SECURESESSION_FEATURE_SERVER_ERROR_UNKNOWN_DENY_REASON;

  public final int swigValue() {
    return swigValue;
  }

  public static CrSecureSessionServerError swigToEnum(int swigValue) {
    CrSecureSessionServerError[] swigValues = CrSecureSessionServerError.class.getEnumConstants();
    // Fast path: the constants here take 0, 1, 2... in declaration order.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // The scan finds constants that were given explicit numbers; a value that no constant holds
    // throws.
    for (CrSecureSessionServerError swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CrSecureSessionServerError.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private CrSecureSessionServerError() {
    // Each constant without an argument takes the next number, starting from 0.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private CrSecureSessionServerError(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private CrSecureSessionServerError(CrSecureSessionServerError swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter sits in a nested class because an enum constructor may not read the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
