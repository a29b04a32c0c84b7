/*
 * Maps the integer wire values of a protobuf enum to Java constants and back, so message adapters
 * such as the one in SourceApplication can read and write this field as a varint. getValue gives
 * the number written out, and ADAPTER turns a decoded number back into a constant through
 * fromValue.
 */
package com.squareup.protos.connect.v2.common;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

public enum Product implements WireEnum {
  PRODUCT_DO_NOT_USE(-1),

  SQUARE_POS(0),

  EXTERNAL_API(1),

  BILLING(2),

  APPOINTMENTS(3),

  INVOICES(4),

  ONLINE_STORE(5),

  PAYROLL(6),

  /**
   * Declaration order differs from wire order: OTHER is 7 but listed last. Because of this,
   * ordinal() does not match getValue(), and anything needing the wire number must use getValue.
   */
  DASHBOARD(8),

  ITEM_LIBRARY_IMPORT(9),

  OTHER(7);

  public static final ProtoAdapter<Product> ADAPTER = new ProtoAdapter_Product();

  private final int value;

  Product(int value) {
    this.value = value;
  }

  /**
   * Looks up by wire number, not by declaration order: for example, 8 gives DASHBOARD. Any number
   * outside -1..9 returns null, which the adapter reports as an unknown constant.
   */
  public static Product fromValue(int value) {
    switch (value) {
      case -1: return PRODUCT_DO_NOT_USE;
      case 0: return SQUARE_POS;
      case 1: return EXTERNAL_API;
      case 2: return BILLING;
      case 3: return APPOINTMENTS;
      case 4: return INVOICES;
      case 5: return ONLINE_STORE;
      case 6: return PAYROLL;
      case 7: return OTHER;
      case 8: return DASHBOARD;
      case 9: return ITEM_LIBRARY_IMPORT;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_Product extends EnumAdapter<Product> {
    ProtoAdapter_Product() {
      super(Product.class);
    }

    @Override
    protected Product fromValue(int value) {
      return Product.fromValue(value);
    }
  }
}
