package com.squareup.cardreader.lcr;

/**
 * Named and numbered as the reader protocol's TmnMessage (cardreader/TmnMessage.kt), from 0 in this
 * order.
 */
public enum CrsTmnMessage {
  TMN_MSG_UNKNOWN_ERROR,
  TMN_MSG_WAITING,
  TMN_MSG_PROCESSING_TRANSACTION,
  TMN_MSG_COMPLETE_NORMAL_SETTLE,
  TMN_MSG_INSUFFICIENT_BALANCE,
  TMN_MSG_SEVERAL_SUICA_CARD,
  TMN_MSG_RETAP_WAITING,
  TMN_MSG_ONLINE_PROCESSING,
  TMN_MSG_COMPLETE_NORMAL_CHECK_BAL,
  TMN_MSG_READ_ERROR,
  TMN_MSG_WRITE_ERROR,
  TMN_MSG_INVALID_CARD,
  TMN_MSG_CANCEL,
  TMN_MSG_DIFFERENT_CARD,
  TMN_MSG_COMMON_ERROR,
  TMN_MSG_EXCEEDED_LIMIT_AMOUNT,
  TMN_MSG_EXPIRED_CARD,
  TMN_MSG_LOCKED_MOBILE_SERVICE,
  TMN_MSG_WRONG_CARD_ERROR,
  TMN_MSG_POLLING_TIMEOUT,
  TMN_MSG_MIRYO_RESULT_SUCCESS,
  TMN_MSG_MIRYO_RESULT_FAILURE,
  TMN_MSG_MIRYO_RESULT_UNKNOWN;

  public final int swigValue() {
    return swigValue;
  }

  public static CrsTmnMessage swigToEnum(int swigValue) {
    CrsTmnMessage[] swigValues = CrsTmnMessage.class.getEnumConstants();
    // Fast path: the constants here take 0, 1, 2... in declaration order.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // The scan finds constants that were given explicit numbers; a value that no constant holds
    // throws.
    for (CrsTmnMessage swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CrsTmnMessage.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private CrsTmnMessage() {
    // Each constant without an argument takes the next number, starting from 0.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private CrsTmnMessage(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private CrsTmnMessage(CrsTmnMessage swigEnum) {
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
