/*
 * Enum of payment states, each bound to the number used on the wire, with an adapter that maps
 * numbers back to constants.
 */
package com.squareup.protos.queuebert.model;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * Where a forwarded v1 payment stands on the server. No schema gives the numbers: they are in order.
 */
public enum PaymentStatus implements WireEnum {
  UNKNOWN_PAYMENT_STATUS(0),

  UNPROCESSED(1),

  AUTHORIZE_PENDING(2),

  AUTHORIZE_SUCCESS(3),

  AUTHORIZE_FAILURE(4),

  CAPTURE_SUCCESS(5),

  CAPTURE_FAILURE(6);

  public static final ProtoAdapter<PaymentStatus> ADAPTER = new ProtoAdapter_PaymentStatus();

  /**
   * Wire number, which getValue reports and the adapter writes as a varint.
   */
  private final int value;

  PaymentStatus(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PaymentStatus fromValue(int value) {
    // Must list the same numbers the constructors receive; a number absent here returns null,
    // which the adapter turns into EnumConstantNotFoundException.
    switch (value) {
      case 0: return UNKNOWN_PAYMENT_STATUS;
      case 1: return UNPROCESSED;
      case 2: return AUTHORIZE_PENDING;
      case 3: return AUTHORIZE_SUCCESS;
      case 4: return AUTHORIZE_FAILURE;
      case 5: return CAPTURE_SUCCESS;
      case 6: return CAPTURE_FAILURE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_PaymentStatus extends EnumAdapter<PaymentStatus> {
    ProtoAdapter_PaymentStatus() {
      super(PaymentStatus.class);
    }

    @Override
    protected PaymentStatus fromValue(int value) {
      // Delegates to the public lookup, so both paths share one table.
      return PaymentStatus.fromValue(value);
    }
  }
}
