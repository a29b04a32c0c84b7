package com.squareup.cardreader.lcr;

/**
 * Values of the native enum; numbered from 0 in this order where no caller gives a number.
 */
public enum CrPaymentCardAction {
  CR_PAYMENT_CARD_ACTION_CONTACTLESS_CARD_ERROR_TRY_AGAIN,
  CR_PAYMENT_CARD_ACTION_CONTACTLESS_CARD_ERROR_TRY_ANOTHER_CARD,
  CR_PAYMENT_CARD_ACTION_INSERT,
  CR_PAYMENT_CARD_ACTION_INSERT_AGAIN,
  CR_PAYMENT_CARD_ACTION_SWIPE_TECHNICAL,
  CR_PAYMENT_CARD_ACTION_SWIPE_SCHEME,
  CR_PAYMENT_CARD_ACTION_SWIPE_AGAIN,
  CR_PAYMENT_CARD_ACTION_INSERT_FROM_CONTACTLESS,
  CR_PAYMENT_CARD_ACTION_CONTACTLESS_SEE_PHONE_FOR_INSTRUCTION,
  CR_PAYMENT_CARD_ACTION_CONTACTLESS_UNLOCK_PHONE_TO_PAY,
  CR_PAYMENT_CARD_ACTION_CONTACTLESS_PRESENT_ONLY_ONE,
  CR_PAYMENT_CARD_ACTION_CONTACTLESS_CARD_LIMIT_EXCEEDED_ERROR_TRY_ANOTHER_CARD,
  CR_PAYMENT_CARD_ACTION_CONTACTLESS_CARD_LIMIT_EXCEEDED_INSERT_CARD,
  CR_PAYMENT_CARD_ACTION_REQUEST_TAP;

  public final int swigValue() {
    return swigValue;
  }

  public static CrPaymentCardAction swigToEnum(int swigValue) {
    CrPaymentCardAction[] swigValues = CrPaymentCardAction.class.getEnumConstants();
    // Fast path: the constants here take 0, 1, 2... in declaration order.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // The scan finds constants that were given explicit numbers; a value that no constant holds
    // throws.
    for (CrPaymentCardAction swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CrPaymentCardAction.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private CrPaymentCardAction() {
    // Each constant without an argument takes the next number, starting from 0.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private CrPaymentCardAction(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private CrPaymentCardAction(CrPaymentCardAction swigEnum) {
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
