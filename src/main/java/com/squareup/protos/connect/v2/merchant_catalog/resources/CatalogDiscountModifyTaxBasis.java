/*
 * Maps the two tax-basis choices to fixed wire numbers 0 and 1 and back, so Wire messages can
 * carry them as protobuf enum values. getValue gives the number written on encode, and ADAPTER
 * turns a decoded number back into a constant through fromValue.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * Indicates whether the tax basis should be modified by the discount.
 */
public enum CatalogDiscountModifyTaxBasis implements WireEnum {
  MODIFY_TAX_BASIS(0),
  DO_NOT_MODIFY_TAX_BASIS(1);

  public static final ProtoAdapter<CatalogDiscountModifyTaxBasis> ADAPTER = new ProtoAdapter_CatalogDiscountModifyTaxBasis();

  private final int value;

  CatalogDiscountModifyTaxBasis(int value) {
    this.value = value;
  }

  /**
   * Returns null for any number other than 0 or 1, so callers must handle a value they don't
   * recognize.
   */
  public static CatalogDiscountModifyTaxBasis fromValue(int value) {
    switch (value) {
      case 0: return MODIFY_TAX_BASIS;
      case 1: return DO_NOT_MODIFY_TAX_BASIS;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_CatalogDiscountModifyTaxBasis extends EnumAdapter<CatalogDiscountModifyTaxBasis> {
    ProtoAdapter_CatalogDiscountModifyTaxBasis() {
      super(CatalogDiscountModifyTaxBasis.class);
    }

    @Override
    protected CatalogDiscountModifyTaxBasis fromValue(int value) {
      // Lets the Wire enum codec resolve decoded numbers by delegating to the public lookup.
      return CatalogDiscountModifyTaxBasis.fromValue(value);
    }
  }
}
