package com.squareup.protos.connect.v2.merchant_catalog.resources;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * Wire enum for a quick amount's type. Each constant's number is its protobuf wire value, so
 * renumbering breaks decoding of stored or sent data.
 */
public enum CatalogQuickAmountType implements WireEnum {
  QUICK_AMOUNT_TYPE_DO_NOT_USE(0),

  QUICK_AMOUNT_TYPE_MANUAL(1),

  QUICK_AMOUNT_TYPE_AUTO(2);

  public static final ProtoAdapter<CatalogQuickAmountType> ADAPTER = new ProtoAdapter_CatalogQuickAmountType();

  private final int value;

  CatalogQuickAmountType(int value) {
    this.value = value;
  }

  /**
   * The value used to identify this enum.
   */
  @Override
  public int getValue() {
    return value;
  }

  /**
   * Get the enum value corresponding to a runtime value. Returns null if there is no enum with this
   * value.
   */
  public static CatalogQuickAmountType fromValue(int value) {
    // Unknown numbers yield null rather than throwing, so callers must handle null. For example, 7
    // returns null.
    switch (value) {
      case 0: return QUICK_AMOUNT_TYPE_DO_NOT_USE;
      case 1: return QUICK_AMOUNT_TYPE_MANUAL;
      case 2: return QUICK_AMOUNT_TYPE_AUTO;
      default: return null;
    }
  }

  private static final class ProtoAdapter_CatalogQuickAmountType extends EnumAdapter<CatalogQuickAmountType> {
    ProtoAdapter_CatalogQuickAmountType() {
      super(CatalogQuickAmountType.class);
    }

    /**
     * The adapter relies on this lookup. A null result makes the decoder raise
     * EnumConstantNotFoundException.
     */
    @Override
    protected CatalogQuickAmountType fromValue(int value) {
      return CatalogQuickAmountType.fromValue(value);
    }
  }
}
