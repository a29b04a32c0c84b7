/*
 * Enum of the three contact-set kinds with their wire numbers 1 to 3. fromValue maps a number back
 * to its constant, and the nested EnumAdapter relies on it to read the enum as a protobuf value.
 */
package com.squareup.protos.client.rolodex;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

public enum ContactSetType implements WireEnum {
  ALL_CONTACTS(1),

  INCLUDED_CONTACTS(2),

  GROUP(3);

  public static final ProtoAdapter<ContactSetType> ADAPTER = new ProtoAdapter_ContactSetType();

  private final int value;

  private ContactSetType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static ContactSetType fromValue(int value) {
    switch (value) {
      case 1: return ALL_CONTACTS;
      case 2: return INCLUDED_CONTACTS;
      case 3: return GROUP;
      // Any other number, 0 included, gives null, which the adapter reports as an unknown
      // constant.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_ContactSetType extends EnumAdapter<ContactSetType> {
    ProtoAdapter_ContactSetType() {
      super(ContactSetType.class);
    }

    @Override
    protected ContactSetType fromValue(int value) {
      return ContactSetType.fromValue(value);
    }
  }
}
