package com.squareup.cardreader.lcr;

/**
 * Values of the native enum; numbered from 0 in this order where no caller gives a number.
 */
public enum CrSecureTouchPinTry {
  CR_SECURE_TOUCH_MODE_PIN_TRY_NONE,
  CR_SECURE_TOUCH_MODE_PIN_TRY_FINAL,
  CR_SECURE_TOUCH_MODE_PIN_TRY_FIRST,
  CR_SECURE_TOUCH_MODE_PIN_TRY_RETRY;

  public final int swigValue() {
    return swigValue;
  }

  public static CrSecureTouchPinTry swigToEnum(int swigValue) {
    CrSecureTouchPinTry[] swigValues = CrSecureTouchPinTry.class.getEnumConstants();
    // Fast path: the constants here take 0, 1, 2... in declaration order.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // The scan finds constants that were given explicit numbers; a value that no constant holds
    // throws.
    for (CrSecureTouchPinTry swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CrSecureTouchPinTry.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private CrSecureTouchPinTry() {
    // Each constant without an argument takes the next number, starting from 0.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private CrSecureTouchPinTry(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private CrSecureTouchPinTry(CrSecureTouchPinTry swigEnum) {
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
