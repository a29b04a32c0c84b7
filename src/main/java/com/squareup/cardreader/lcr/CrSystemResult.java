package com.squareup.cardreader.lcr;

/**
 * Named and ordered after SystemFeatureOutput.SystemResult on the POS side; numbered from 0
 * in this order.
 */
public enum CrSystemResult {
  CR_SYSTEM_RESULT_SUCCESS,
  CR_SYSTEM_RESULT_INVALID_PARAMETER,
  CR_SYSTEM_RESULT_NOT_INITIALIZED,
  CR_SYSTEM_RESULT_ALREADY_INITIALIZED,
  CR_SYSTEM_RESULT_NOT_TERMINATED,
  CR_SYSTEM_RESULT_ALREADY_TERMINATED,
  CR_SYSTEM_RESULT_SESSION_ERROR,
  CR_SYSTEM_RESULT_CALL_UNEXPECTED,
  CR_SYSTEM_RESULT_FATAL;

  public final int swigValue() {
    return swigValue;
  }

  public static CrSystemResult swigToEnum(int swigValue) {
    CrSystemResult[] swigValues = CrSystemResult.class.getEnumConstants();
    // Fast path: the constants here take 0, 1, 2... in declaration order.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // The scan finds constants that were given explicit numbers; a value that no constant holds
    // throws.
    for (CrSystemResult swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CrSystemResult.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private CrSystemResult() {
    // Each constant without an argument takes the next number, starting from 0.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private CrSystemResult(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private CrSystemResult(CrSystemResult swigEnum) {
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
