package com.squareup.cardreader.lcr;

/**
 * Values of the native enum; numbered from 0 in this order where no caller gives a number.
 */
public enum CrSecureSessionUxHint {
  SECURESESSION_FEATURE_SERVER_UX_HINT_NO_SUGGESTED_ACTION,
  SECURESESSION_FEATURE_SERVER_UX_HINT_SUGGEST_RETRY,
  SECURESESSION_FEATURE_SERVER_UX_HINT_SUGGEST_ACTIVATION,
  SECURESESSION_FEATURE_SERVER_UX_HINT_SUGGEST_CONTACT_SUPPORT,
  SECURESESSION_FEATURE_SERVER_UX_HINT_COUNT;

  public final int swigValue() {
    return swigValue;
  }

  public static CrSecureSessionUxHint swigToEnum(int swigValue) {
    CrSecureSessionUxHint[] swigValues = CrSecureSessionUxHint.class.getEnumConstants();
    // Fast path: the constants here take 0, 1, 2... in declaration order.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // The scan finds constants that were given explicit numbers; a value that no constant holds
    // throws.
    for (CrSecureSessionUxHint swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CrSecureSessionUxHint.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private CrSecureSessionUxHint() {
    // Each constant without an argument takes the next number, starting from 0.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private CrSecureSessionUxHint(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private CrSecureSessionUxHint(CrSecureSessionUxHint swigEnum) {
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
