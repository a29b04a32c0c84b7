package com.squareup.cardreader.lcr;

/**
 * Result codes of the native call; numbered from 0 in this order (the native library's order).
 */
public enum CrStsFeatureResult {
  CR_STS_FEATURE_RESULT_SUCCESS,
  CR_STS_FEATURE_RESULT_ALREADY_INITIALIZED,
  CR_STS_FEATURE_RESULT_ALREADY_TERMINATED,
  CR_STS_FEATURE_RESULT_AUTH_ERROR,
  CR_STS_FEATURE_RESULT_CALL_UNEXPECTED,
  CR_STS_FEATURE_RESULT_GENERIC_ERROR,
  CR_STS_FEATURE_RESULT_INVALID_PARAMETER,
  CR_STS_FEATURE_RESULT_NOT_INITIALIZED,
  CR_STS_FEATURE_RESULT_NOT_TERMINATED,
  CR_STS_FEATURE_RESULT_NO_READER,
  CR_STS_FEATURE_RESULT_PROTOCOL_ERROR,
  CR_STS_FEATURE_RESULT_SESSION_ERROR,
  CR_STS_FEATURE_RESULT_SESSION_EXPIRED;

  public final int swigValue() {
    return swigValue;
  }

  public static CrStsFeatureResult swigToEnum(int swigValue) {
    CrStsFeatureResult[] swigValues = CrStsFeatureResult.class.getEnumConstants();
    // Fast path: the constants here take 0, 1, 2... in declaration order.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // The scan finds constants that were given explicit numbers; a value that no constant holds
    // throws.
    for (CrStsFeatureResult swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CrStsFeatureResult.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private CrStsFeatureResult() {
    // Each constant without an argument takes the next number, starting from 0.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private CrStsFeatureResult(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private CrStsFeatureResult(CrStsFeatureResult swigEnum) {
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
