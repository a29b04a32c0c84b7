/*
 * Maps transaction result codes from the native layer to enum constants and back; each constant
 * names its code explicitly.
 */
package com.squareup.cardreader.lcr;

public enum TmnTransactionResult {
  TMN_RESULT_SUCCESS(0),
  TMN_RESULT_CARD_READ_ERROR(1),
  TMN_RESULT_DISABLED_CARD(2),
  TMN_RESULT_INVALID_BRAND_SELECTION(3),
  TMN_RESULT_CANCELLATION(4),
  TMN_RESULT_INSUFFICIENT_BALANCE(5),
  TMN_RESULT_WAITING_FOR_RETOUCH(6),
  TMN_RESULT_TMN_CENTER_ERROR(7),
  TMN_RESULT_POLLING_TIMEOUT(8),
  TMN_RESULT_IMPOSSIBLE_OPERATION(9),
  TMN_RESULT_MULTIPLE_CARDS_DETECTED(10),
  TMN_RESULT_EXCEED_THRESHOLD(11),
  TMN_RESULT_CENTER_OPERATION_FAILED(12),
  TMN_RESULT_INVALID_PARAMETER(13),
  TMN_RESULT_SUMMARY_ERROR(14),
  TMN_RESULT_DISABLED_TERMINAL(15),
  TMN_RESULT_ONLINE_PROCESSING_FAILURE(16),
  /**
   * From here on, codes no longer match positions: 4096 sits at position 17, 4097 at 18 and -1 at
   * 19.
   */
  TMN_RESULT_MIRYO_RESOLUTION_FAILURE(4096),
  TMN_RESULT_MIRYO_RESULT_FAILURE(4097),
  TMN_RESULT_OTHER(-1);

  public final int swigValue() {
    return swigValue;
  }

  public static TmnTransactionResult swigToEnum(int swigValue) {
    TmnTransactionResult[] swigValues = TmnTransactionResult.class.getEnumConstants();
    // Codes 0 to 16 equal their constant's position, so 5, for example, indexes straight to
    // TMN_RESULT_INSUFFICIENT_BALANCE. For 4096 the length check fails and the scan finds
    // TMN_RESULT_MIRYO_RESOLUTION_FAILURE. For -1 the sign check fails before any array access,
    // and the scan finds TMN_RESULT_OTHER. A code such as 17 passes the bounds checks but matches
    // 4096, so the scan runs and IllegalArgumentException is thrown.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (TmnTransactionResult swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + TmnTransactionResult.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private TmnTransactionResult() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private TmnTransactionResult(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private TmnTransactionResult(TmnTransactionResult swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
