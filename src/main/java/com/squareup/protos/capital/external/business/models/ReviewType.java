/*
 * Lists the review kinds an offer flow can carry, each paired with its protobuf number, and the
 * adapter that converts between those numbers and constants.
 */
package com.squareup.protos.capital.external.business.models;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

public enum ReviewType implements WireEnum {
  RT_DO_NOT_USE(0),

  AUTO(1),

  MANUAL(2);

  public static final ProtoAdapter<ReviewType> ADAPTER = new ProtoAdapter_ReviewType();

  private final int value;

  private ReviewType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static ReviewType fromValue(int value) {
    // Only 0, 1 and 2 resolve; any other number, such as 3, returns null, which makes the enum
    // adapter throw the exception PreviewOfferFlow's decode catches.
    switch (value) {
      case 0: return RT_DO_NOT_USE;
      case 1: return AUTO;
      case 2: return MANUAL;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_ReviewType extends EnumAdapter<ReviewType> {
    ProtoAdapter_ReviewType() {
      super(ReviewType.class);
    }

    @Override
    protected ReviewType fromValue(int value) {
      return ReviewType.fromValue(value);
    }
  }
}
