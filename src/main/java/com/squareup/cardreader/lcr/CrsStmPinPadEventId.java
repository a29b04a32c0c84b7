package com.squareup.cardreader.lcr;

/**
 * Values of the native enum; numbered from 0 in this order where no caller gives a number.
 */
public enum CrsStmPinPadEventId {
  CRS_STM_EVENT_BUTTON_0,
  CRS_STM_EVENT_BUTTON_1,
  CRS_STM_EVENT_BUTTON_2,
  CRS_STM_EVENT_BUTTON_3,
  CRS_STM_EVENT_BUTTON_4,
  CRS_STM_EVENT_BUTTON_5,
  CRS_STM_EVENT_BUTTON_6,
  CRS_STM_EVENT_BUTTON_7,
  CRS_STM_EVENT_BUTTON_8,
  CRS_STM_EVENT_BUTTON_9,
  CRS_STM_EVENT_BUTTON_DONE,
  CRS_STM_EVENT_BUTTON_CANCEL,
  CRS_STM_EVENT_BUTTON_CLEAR,
  CRS_STM_EVENT_BUTTON_BACKSPACE,
  CRS_STM_EVENT_BUTTON_ACCESSIBILITY,
  CRS_STM_EVENT_SWIPE_CANCEL,
  CRS_STM_EVENT_BUTTON_GENERIC_NUMBER,
  CRS_STM_EVENT_TOUCH_DOWN,
  CRS_STM_EVENT_BUTTON_INVALID,
  CRS_STM_EVENT_TOO_MANY_TOUCHES,
  CRS_STM_EVENT_TOO_MANY_DIGITS,
  CRS_STM_EVENT_TOO_FEW_DIGITS,
  CRS_STM_EVENT_ENTERED_GENERIC_NUMBER,
  CRS_STM_EVENT_ACCESS_OUT_OF_BOUNDS,
  CRS_STM_EVENT_ENTERED_CLEAR,
  CRS_STM_EVENT_ENTERED_DONE,
  CRS_STM_EVENT_ENTERED_CANCEL,
  CRS_STM_EVENT_STAGED_GENERIC_NUMBER,
  CRS_STM_EVENT_STAGED_CLEAR,
  CRS_STM_EVENT_STAGED_DONE,
  CRS_STM_EVENT_STAGED_CANCEL,
  CRS_STM_EVENT_BUTTON_ID_MAX;

  public final int swigValue() {
    return swigValue;
  }

  public static CrsStmPinPadEventId swigToEnum(int swigValue) {
    CrsStmPinPadEventId[] swigValues = CrsStmPinPadEventId.class.getEnumConstants();
    // Fast path: the constants here take 0, 1, 2... in declaration order.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // The scan finds constants that were given explicit numbers; a value that no constant holds
    // throws.
    for (CrsStmPinPadEventId swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CrsStmPinPadEventId.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private CrsStmPinPadEventId() {
    // Each constant without an argument takes the next number, starting from 0.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private CrsStmPinPadEventId(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private CrsStmPinPadEventId(CrsStmPinPadEventId swigEnum) {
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
