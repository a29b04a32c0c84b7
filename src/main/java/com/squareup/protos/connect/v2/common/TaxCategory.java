/*
 * Defines the tax category codes, each tied to the integer used on the wire. A nested Wire adapter
 * maps those integers back to constants through fromValue.
 */
package com.squareup.protos.connect.v2.common;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public enum TaxCategory implements WireEnum {
  /**
   * Default Tax Category should not be used.
   */
  TAX_CATEGORY_DO_NOT_USE(0),

  /**
   * Tax on general tangible goods.
   */
  GENERAL_TANGIBLE_GOOD(1),

  /**
   * Non-taxable.
   */
  NON_TAXABLE(2),

  SHIPPING_FEE(3);

  public static final ProtoAdapter<TaxCategory> ADAPTER = new ProtoAdapter_TaxCategory();

  private final int value;

  TaxCategory(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static TaxCategory fromValue(int value) {
    switch (value) {
      case 0: return TAX_CATEGORY_DO_NOT_USE;
      case 1: return GENERAL_TANGIBLE_GOOD;
      case 2: return NON_TAXABLE;
      case 3: return SHIPPING_FEE;
      // Any number other than 0 through 3 yields null rather than throwing, so callers must handle
      // a missing constant; for example, fromValue(7) returns null.
      default: return null;
    }
  }

  @Override public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_TaxCategory extends EnumAdapter<TaxCategory> {
    ProtoAdapter_TaxCategory() {
      // Registers the enum for proto2 decoding and passes TAX_CATEGORY_DO_NOT_USE as the adapter's
      // identity constant.
      super(TaxCategory.class, Syntax.PROTO_2, TAX_CATEGORY_DO_NOT_USE);
    }

    @Override protected TaxCategory fromValue(int value) {
      return TaxCategory.fromValue(value);
    }
  }
}
