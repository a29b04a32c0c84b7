/*
 * Maps three IdvState constants to their protobuf numbers 0, 1 and 2. The static fromValue turns a
 * number back into a constant, and ADAPTER uses it when decoding.
 */
package com.squareup.protos.client.bizbank;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

public enum IdvState implements WireEnum {
  DO_NOT_USE(0),

  APPROVED(1),

  INCOMPLETE(2);

  public static final ProtoAdapter<IdvState> ADAPTER = new ProtoAdapter_IdvState();

  private final int value;

  private IdvState(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static IdvState fromValue(int value) {
    switch (value) {
      case 0: return DO_NOT_USE;
      case 1: return APPROVED;
      case 2: return INCOMPLETE;
      // Any number outside 0 to 2, such as 3 or -1, yields null rather than an exception.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_IdvState extends EnumAdapter<IdvState> {
    ProtoAdapter_IdvState() {
      super(IdvState.class);
    }

    @Override
    protected IdvState fromValue(int value) {
      // Delegating keeps the number-to-constant mapping in the single switch above.
      return IdvState.fromValue(value);
    }
  }
}
