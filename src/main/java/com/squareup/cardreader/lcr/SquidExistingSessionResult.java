/*
 * Maps the two existing-session outcomes to the int codes used by native code, and back again.
 * Constants built with the no-argument constructor take consecutive codes from a shared counter,
 * so SUCCESS gets 0 and ERROR gets 1.
 */
package com.squareup.cardreader.lcr;

public enum SquidExistingSessionResult {
  CR_SQUID_EXISTING_SESSION_FEATURE_RESULT_SUCCESS,
  CR_SQUID_EXISTING_SESSION_FEATURE_RESULT_ERROR;

  public final int swigValue() {
    return swigValue;
  }

  public static SquidExistingSessionResult swigToEnum(int swigValue) {
    SquidExistingSessionResult[] swigValues = SquidExistingSessionResult.class.getEnumConstants();
    // Fast path: when the code is a valid index and matches that constant, it returns directly, so
    // 1 gives ERROR. Otherwise a scan runs, and codes such as 5 or -1 find nothing and throw
    // IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (SquidExistingSessionResult swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + SquidExistingSessionResult.class + " with value " + swigValue);
  }

  private SquidExistingSessionResult() {
    this.swigValue = SwigNext.next++;
  }

  private SquidExistingSessionResult(int swigValue) {
    this.swigValue = swigValue;
    // An explicit code also resets the counter, so any later no-argument constants continue from
    // that code plus one.
    SwigNext.next = swigValue+1;
  }

  private SquidExistingSessionResult(SquidExistingSessionResult swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter lives in a nested class because an enum's constructors may not refer to the enum's
   * own static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
