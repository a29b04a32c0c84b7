package com.squareup.protos.connect.v2.resources;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

/**
 * A country, by its ISO 3166 code; the wire value is the ISO numeric code (ZZ, unknown: 0). Only the
 * countries this code names are listed; any other decodes as an unknown field.
 */
public enum Country implements WireEnum {
  ZZ(0),

  US(840);

  public static final ProtoAdapter<Country> ADAPTER = new ProtoAdapter_Country();

  private final int value;

  Country(int value) {
    this.value = value;
  }

  /**
   * Returns null for a number without a constant; the adapter then keeps it as an unknown field.
   */
  public static Country fromValue(int value) {
    switch (value) {
      case 0: return ZZ;
      case 840: return US;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_Country extends EnumAdapter<Country> {
    ProtoAdapter_Country() {
      super(Country.class, Syntax.PROTO_2, null);
    }

    @Override
    protected Country fromValue(int value) {
      return Country.fromValue(value);
    }
  }
}
