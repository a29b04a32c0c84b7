/*
 * Wire protobuf enum with a single constant, USD, encoded as 0 under proto2 syntax.
 */
package com.squareup.api.items;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public enum OBSOLETE_CurrencyCode implements WireEnum {
  USD(0);

  public static final ProtoAdapter<OBSOLETE_CurrencyCode> ADAPTER = new ProtoAdapter_OBSOLETE_CurrencyCode();

  private final int value;

  OBSOLETE_CurrencyCode(int value) {
    this.value = value;
  }

  @Override public int getValue() {
    return value;
  }

  /**
   * Maps a wire number back to its constant; any number other than 0 yields null rather than
   * throwing.
   */
  public static OBSOLETE_CurrencyCode fromValue(int value) {
    switch(value) {
      case 0: return USD;
      default: return null;
    }
  }

  /**
   * Hands USD and proto2 syntax to the EnumAdapter constructor and decodes through the static
   * fromValue, so unknown numbers come back as null.
   */
  private static final class ProtoAdapter_OBSOLETE_CurrencyCode extends EnumAdapter<OBSOLETE_CurrencyCode> {
    ProtoAdapter_OBSOLETE_CurrencyCode() {
      super(OBSOLETE_CurrencyCode.class, Syntax.PROTO_2, OBSOLETE_CurrencyCode.USD);
    }

    @Override
    protected OBSOLETE_CurrencyCode fromValue(int value) {
      return OBSOLETE_CurrencyCode.fromValue(value);
    }
  }
}
