/*
 * Lists how a question can be answered; multiple choice, with wire number 1, is the only constant.
 * fromValue maps wire numbers back to constants, and ADAPTER uses it when a Question's type is
 * read.
 */
package com.squareup.protos.onboarding.underwriting;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

public enum QuestionType implements WireEnum {
  MULTIPLE_CHOICE(1);

  public static final ProtoAdapter<QuestionType> ADAPTER = new ProtoAdapter_QuestionType();

  private final int value;

  private QuestionType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static QuestionType fromValue(int value) {
    switch (value) {
      case 1: return MULTIPLE_CHOICE;
      // Any other number gives null, which the adapter turns into the exception that Question's
      // decode catches.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_QuestionType extends EnumAdapter<QuestionType> {
    ProtoAdapter_QuestionType() {
      super(QuestionType.class);
    }

    @Override
    protected QuestionType fromValue(int value) {
      return QuestionType.fromValue(value);
    }
  }
}
