/*
 * Wraps the `AliasType` enum so that it maps protobuf numbers 0 to 2 onto `UNKNOWN`, `PHONE` and
 * `EMAIL`. Its `ADAPTER` converts between wire numbers and constants, and `fromValue` returns null
 * for any other number.
 */
package com.squareup.protos.multipass.common;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

/**
 * Wraps the AliasType enum in a scope.
 */
public final class AliasTypeScope {
  private AliasTypeScope() {
    // Throwing here stops even a reflective call from creating an instance, so the class serves
    // only as a namespace.
    throw new AssertionError();
  }

  public enum AliasType implements WireEnum {
    UNKNOWN(0),

    PHONE(1),

    EMAIL(2);

    public static final ProtoAdapter<AliasType> ADAPTER = new ProtoAdapter_AliasType();

    private final int value;

    AliasType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static AliasType fromValue(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return PHONE;
        case 2: return EMAIL;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_AliasType extends EnumAdapter<AliasType> {
      ProtoAdapter_AliasType() {
        // `UNKNOWN`, value 0, is registered as the proto2 identity value.
        super(AliasType.class, Syntax.PROTO_2, AliasType.UNKNOWN);
      }

      @Override protected AliasType fromValue(int value) {
        return AliasType.fromValue(value);
      }
    }
  }
}
