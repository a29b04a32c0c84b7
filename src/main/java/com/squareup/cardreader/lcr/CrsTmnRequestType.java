package com.squareup.cardreader.lcr;

/**
 * Named and numbered as the reader protocol's TmnRequestType (cardreader/TmnRequestType.kt), from 0 in this
 * order.
 */
public enum CrsTmnRequestType {
  TMN_REQUEST_TRANSACTION,
  TMN_REQUEST_CHECK_BALANCE,
  TMN_REQUEST_CANCELLATION,
  TMN_REQUEST_CHECK_HISTORY,
  TMN_REQUEST_ONLINE_TEST,
  TMN_REQUEST_CHECK_RESULT,
  TMN_REQUEST_VOID_UNKNOWN;

  public final int swigValue() {
    return swigValue;
  }

  public static CrsTmnRequestType swigToEnum(int swigValue) {
    CrsTmnRequestType[] swigValues = CrsTmnRequestType.class.getEnumConstants();
    // Fast path: the constants here take 0, 1, 2... in declaration order.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // The scan finds constants that were given explicit numbers; a value that no constant holds
    // throws.
    for (CrsTmnRequestType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CrsTmnRequestType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private CrsTmnRequestType() {
    // Each constant without an argument takes the next number, starting from 0.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private CrsTmnRequestType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private CrsTmnRequestType(CrsTmnRequestType swigEnum) {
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
