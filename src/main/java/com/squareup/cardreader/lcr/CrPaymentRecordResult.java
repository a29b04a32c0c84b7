/*
 * Converts between the reader's integer record result codes and enum constants. Each constant
 * takes its number from a counter in SwigNext as it is built, and swigToEnum maps a number back to
 * its constant.
 */
package com.squareup.cardreader.lcr;

/**
 * Result codes of a record request (read, write, erase) completed by the reader; numbered from 0
 * in this order.
 */
public enum CrPaymentRecordResult {
  RECORD_RESULT_NA,
  RECORD_RESULT_CANCELED,
  RECORD_RESULT_CARD_FULL,
  RECORD_RESULT_NOT_ACTIVATED,
  RECORD_RESULT_CRYPTO_ERROR,
  RECORD_RESULT_FAILED,
  RECORD_RESULT_INCORRECT_APPLICATION_TYPE,
  RECORD_RESULT_INCORRECT_MERCHANT_ID,
  RECORD_RESULT_RECORD_EXISTS,
  RECORD_RESULT_RECORD_NOT_FOUND,
  /**
   * The eleventh constant takes 10; inserting or reordering constants shifts every later number.
   */
  RECORD_RESULT_SUCCESS,
  RECORD_RESULT_TIMEOUT,
  RECORD_RESULT_UID_MISMATCH,
  RECORD_RESULT_UNSUPPORTED_CARD,
  RECORD_RESULT_DEFECTIVE_CARD,
  RECORD_RESULT_UNKNOWN_ERROR;

  public final int swigValue() {
    return swigValue;
  }

  public static CrPaymentRecordResult swigToEnum(int swigValue) {
    CrPaymentRecordResult[] swigValues = CrPaymentRecordResult.class.getEnumConstants();
    // Fast path: the constants here take 0, 1, 2... in declaration order.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // With only the no-argument constructor, every value from 0 to 15 matches on the fast path;
    // other values reach this scan and then throw.
    for (CrPaymentRecordResult swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CrPaymentRecordResult.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private CrPaymentRecordResult() {
    // Post-increment gives the first constant 0.
    this.swigValue = SwigNext.next++;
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
