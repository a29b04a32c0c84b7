package com.squareup.cardreader.lcr;

/**
 * Result codes of the native call; numbered from 0 in this order (the native library's order).
 */
public enum CrPaymentPaymentResult {
  CR_PAYMENT_PAYMENT_RESULT_SUCCESS_ICC_APPROVE,
  CR_PAYMENT_PAYMENT_RESULT_SUCCESS_ICC_APPROVE_WITH_SIGNATURE,
  CR_PAYMENT_PAYMENT_RESULT_FAILURE_ICC_REVERSE,
  CR_PAYMENT_PAYMENT_RESULT_FAILURE_ICC_DECLINE,
  CR_PAYMENT_PAYMENT_RESULT_TERMINATED,
  CR_PAYMENT_PAYMENT_RESULT_SUCCESS_MAGSWIPE,
  CR_PAYMENT_PAYMENT_RESULT_SUCCESS_MAGSWIPE_TECHNICAL_FALLBACK,
  CR_PAYMENT_PAYMENT_RESULT_SUCCESS_MAGSWIPE_SCHEME_FALLBACK,
  CR_PAYMENT_PAYMENT_RESULT_TIMED_OUT;

  public final int swigValue() {
    return swigValue;
  }

  public static CrPaymentPaymentResult swigToEnum(int swigValue) {
    CrPaymentPaymentResult[] swigValues = CrPaymentPaymentResult.class.getEnumConstants();
    // Fast path: the constants here take 0, 1, 2... in declaration order.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // The scan finds constants that were given explicit numbers; a value that no constant holds
    // throws.
    for (CrPaymentPaymentResult swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CrPaymentPaymentResult.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private CrPaymentPaymentResult() {
    // Each constant without an argument takes the next number, starting from 0.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private CrPaymentPaymentResult(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private CrPaymentPaymentResult(CrPaymentPaymentResult swigEnum) {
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
