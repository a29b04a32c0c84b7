/*
 * Wraps the AckReason protobuf enum, which maps the wire numbers 0 through 6 to constants and back
 * for Wire encoding.
 */
package com.squareup.protos.connect.v2;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

public final class AckReasons {
  /**
   * Holder class only; the AssertionError stops instantiation even through reflection.
   */
  private AckReasons() {
    throw new AssertionError();
  }

  public enum AckReason implements WireEnum {
    DO_NOT_USE(0),

    UNKNOWN(1),

    PUSH(2),

    POLL(3),

    INITIAL_POLL(4),

    USER_INITIATED(5),

    OTHER(6);

    public static final ProtoAdapter<AckReason> ADAPTER = new ProtoAdapter_AckReason();

    private final int value;

    AckReason(int value) {
      this.value = value;
    }

    /**
     * Returns null for any number outside 0 to 6, which the nested EnumAdapter treats as an
     * unknown constant rather than a valid reason.
     */
    public static AckReason fromValue(int value) {
      switch (value) {
        case 0: return DO_NOT_USE;
        case 1: return UNKNOWN;
        case 2: return PUSH;
        case 3: return POLL;
        case 4: return INITIAL_POLL;
        case 5: return USER_INITIATED;
        case 6: return OTHER;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_AckReason extends EnumAdapter<AckReason> {
      ProtoAdapter_AckReason() {
        super(AckReason.class);
      }

      @Override
      protected AckReason fromValue(int value) {
        return AckReason.fromValue(value);
      }
    }
  }
}
