package com.squareup.protos.connect.v2.resources;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

/**
 * How a customer profile came to be; callers name only OTHER, the default.
 */
public enum CustomerCreationSource implements WireEnum {
  OTHER(1);

  public static final ProtoAdapter<CustomerCreationSource> ADAPTER = new ProtoAdapter_CustomerCreationSource();

  private final int value;

  CustomerCreationSource(int value) {
    this.value = value;
  }

  /**
   * Returns null for a number without a constant; the adapter then keeps it as an unknown field.
   */
  public static CustomerCreationSource fromValue(int value) {
    switch (value) {
      case 1: return OTHER;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_CustomerCreationSource extends EnumAdapter<CustomerCreationSource> {
    ProtoAdapter_CustomerCreationSource() {
      super(CustomerCreationSource.class, Syntax.PROTO_2, null);
    }

    @Override
    protected CustomerCreationSource fromValue(int value) {
      return CustomerCreationSource.fromValue(value);
    }
  }
}
