package com.squareup.protos.onboarding.underwriting;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * Wire numbers for these constants must stay fixed, because they are encoded as varints. Number 0
 * is UNKNOWN_STATUS.
 */
public enum Status implements WireEnum {
  /**
   * Unknown status
   */
  UNKNOWN_STATUS(0),

  /**
   * We are processing the case
   */
  PROCESSING(1),

  /**
   * We are done processing the case
   */
  COMPLETED(2),

  /**
   * The server encountered an error
   */
  ERRORED(3),

  /**
   * The case is waiting for an answer to a quiz
   */
  QUIZ(4),

  /**
   * Asking for the user's SSN
   */
  SSN(5),

  /**
   * Retry Quiz Answer
   */
  RETRY_ANSWER(6),

  /**
   * Retrieving the quiz timed out
   */
  QUIZ_TIME_OUT(7);

  public static final ProtoAdapter<Status> ADAPTER = new ProtoAdapter_Status();

  private final int value;

  private Status(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static Status fromValue(int value) {
    // Any number outside 0 through 7 returns null. The EnumAdapter then treats that as an unknown
    // constant.
    switch (value) {
      case 0: return UNKNOWN_STATUS;
      case 1: return PROCESSING;
      case 2: return COMPLETED;
      case 3: return ERRORED;
      case 4: return QUIZ;
      case 5: return SSN;
      case 6: return RETRY_ANSWER;
      case 7: return QUIZ_TIME_OUT;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Decoding goes through fromValue, so a new constant needs a case there as well as in the enum
   * list.
   */
  private static final class ProtoAdapter_Status extends EnumAdapter<Status> {
    ProtoAdapter_Status() {
      super(Status.class);
    }

    @Override
    protected Status fromValue(int value) {
      return Status.fromValue(value);
    }
  }
}
