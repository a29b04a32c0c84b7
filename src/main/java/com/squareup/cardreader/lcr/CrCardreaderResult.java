package com.squareup.cardreader.lcr;

/**
 * Result codes of the native call; numbered from 0 in this order (the native library's order).
 */
public enum CrCardreaderResult {
  CR_CARDREADER_RESULT_SUCCESS,
  CR_CARDREADER_RESULT_INVALID_PARAMETER,
  CR_CARDREADER_RESULT_OUT_OF_MEMORY,
  CR_CARDREADER_RESULT_NOT_INITIALIZED,
  CR_CARDREADER_RESULT_NOT_TERMINATED,
  CR_CARDREADER_RESULT_ALREADY_INITIALIZED,
  CR_CARDREADER_RESULT_ENDPOINT_NOT_REGISTERED,
  CR_CARDREADER_RESULT_ENDPOINT_ALREADY_REGISTERED,
  CR_CARDREADER_RESULT_FEATURE_NOT_ENABLED,
  CR_CARDREADER_RESULT_FEATURE_ALREADY_ENABLED,
  CR_CARDREADER_RESULT_SEND_MSG_ENDPOINT_BACK_PRESSURE,
  CR_CARDREADER_RESULT_SEND_MSG_NOT_CONNECTED,
  CR_CARDREADER_RESULT_COMMS_ERROR,
  CR_CARDREADER_RESULT_DECODE_FAILED,
  CR_CARDREADER_RESULT_PROTOCOL_INCOMPATIBLE;

  public final int swigValue() {
    return swigValue;
  }

  public static CrCardreaderResult swigToEnum(int swigValue) {
    CrCardreaderResult[] swigValues = CrCardreaderResult.class.getEnumConstants();
    // Fast path: the constants here take 0, 1, 2... in declaration order.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // The scan finds constants that were given explicit numbers; a value that no constant holds
    // throws.
    for (CrCardreaderResult swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CrCardreaderResult.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private CrCardreaderResult() {
    // Each constant without an argument takes the next number, starting from 0.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private CrCardreaderResult(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private CrCardreaderResult(CrCardreaderResult swigEnum) {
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
