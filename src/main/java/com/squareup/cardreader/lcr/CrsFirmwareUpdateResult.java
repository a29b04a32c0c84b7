package com.squareup.cardreader.lcr;

/**
 * Result codes of the native call; numbered from 0 in this order (the native library's order).
 */
public enum CrsFirmwareUpdateResult {
  CRS_FWUP_RESULT_SUCCESS,
  CRS_FWUP_RESULT_ERROR_UNKNOWN;

  public final int swigValue() {
    return swigValue;
  }

  public static CrsFirmwareUpdateResult swigToEnum(int swigValue) {
    CrsFirmwareUpdateResult[] swigValues = CrsFirmwareUpdateResult.class.getEnumConstants();
    // Fast path: the constants here take 0, 1, 2... in declaration order.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // The scan finds constants that were given explicit numbers; a value that no constant holds
    // throws.
    for (CrsFirmwareUpdateResult swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CrsFirmwareUpdateResult.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private CrsFirmwareUpdateResult() {
    // Each constant without an argument takes the next number, starting from 0.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private CrsFirmwareUpdateResult(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private CrsFirmwareUpdateResult(CrsFirmwareUpdateResult swigEnum) {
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
