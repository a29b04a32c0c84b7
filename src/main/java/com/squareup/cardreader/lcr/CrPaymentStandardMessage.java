package com.squareup.cardreader.lcr;

/**
 * Values of the native enum; numbered from 0 in this order where no caller gives a number.
 */
public enum CrPaymentStandardMessage {
  CR_PAYMENT_STD_MSG_NONE,
  CR_PAYMENT_STD_MSG_CALL_YOUR_BANK,
  CR_PAYMENT_STD_MSG_DECLINED,
  CR_PAYMENT_STD_MSG_PROCESSING_ERROR,
  CR_PAYMENT_STD_MSG_NOT_ACCEPTED,
  CR_PAYMENT_STD_MSG_SEE_PHONE_FOR_INSTRUCTIONS,
  CR_PAYMENT_STD_MSG_UNLOCK_PHONE_TO_PAY,
  CR_PAYMENT_STD_MSG_TRY_AGAIN,
  CR_PAYMENT_STD_MSG_TOO_MANY_TAP,
  CR_PAYMENT_STD_MSG_INSERT_SWIPE_OR_TRY_ANOTHER_CARD,
  CR_PAYMENT_STD_MSG_USE_MAG_STRIP,
  CR_PAYMENT_STD_MSG_INSERT_CARD,
  CR_PAYMENT_STD_MSG_USE_CHIP_READER;

  public final int swigValue() {
    return swigValue;
  }

  public static CrPaymentStandardMessage swigToEnum(int swigValue) {
    CrPaymentStandardMessage[] swigValues = CrPaymentStandardMessage.class.getEnumConstants();
    // Fast path: the constants here take 0, 1, 2... in declaration order.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // The scan finds constants that were given explicit numbers; a value that no constant holds
    // throws.
    for (CrPaymentStandardMessage swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CrPaymentStandardMessage.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private CrPaymentStandardMessage() {
    // Each constant without an argument takes the next number, starting from 0.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private CrPaymentStandardMessage(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private CrPaymentStandardMessage(CrPaymentStandardMessage swigEnum) {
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
