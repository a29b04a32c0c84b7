/*
 * Wraps the `ChangeAliasType` enum, which maps protobuf numbers 0 to 3 onto `UNKNOWN`, `ADD`,
 * `REMOVE` and `UPDATE`. Its `ADAPTER` converts between those numbers and constants, using
 * `fromValue` for the lookup.
 */
package com.squareup.protos.multipass.common;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

/**
 * Scopes the change alias type
 */
public final class ChangeAliasTypeScope {
  private ChangeAliasTypeScope() {
    // The throwing constructor leaves the class usable only as a container for the enum.
    throw new AssertionError();
  }

  public enum ChangeAliasType implements WireEnum {
    UNKNOWN(0),

    ADD(1),

    REMOVE(2),

    UPDATE(3);

    public static final ProtoAdapter<ChangeAliasType> ADAPTER = new ProtoAdapter_ChangeAliasType();

    private final int value;

    ChangeAliasType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static ChangeAliasType fromValue(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return ADD;
        case 2: return REMOVE;
        case 3: return UPDATE;
        // Any number other than 0 to 3, for example 4 or -1, yields null.
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_ChangeAliasType extends EnumAdapter<ChangeAliasType> {
      ProtoAdapter_ChangeAliasType() {
        // `UNKNOWN`, value 0, is the proto2 identity value handed to the adapter.
        super(ChangeAliasType.class, Syntax.PROTO_2, ChangeAliasType.UNKNOWN);
      }

      @Override protected ChangeAliasType fromValue(int value) {
        return ChangeAliasType.fromValue(value);
      }
    }
  }
}
