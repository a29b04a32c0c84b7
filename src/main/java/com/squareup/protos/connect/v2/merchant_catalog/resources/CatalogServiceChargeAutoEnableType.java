package com.squareup.protos.connect.v2.merchant_catalog.resources;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * Identifies the type by which service charge will be included by default.
 */
public enum CatalogServiceChargeAutoEnableType implements WireEnum {
  /**
   * Wire value 0. This is the DEFAULT_AUTO_ENABLE_TYPE of CatalogServiceCharge.
   */
  AUTO_ENABLE_TYPE_DO_NOT_USE(0),

  /**
   * Auto-enabled depending on minimum_seat_count.
   */
  MINIMUM_SEAT_COUNT(1),

  /**
   * Auto-enabled always regardless of minimum_seat_count.
   */
  ALWAYS(2);

  public static final ProtoAdapter<CatalogServiceChargeAutoEnableType> ADAPTER = new ProtoAdapter_CatalogServiceChargeAutoEnableType();

  /**
   * The protobuf field number. Changing it alters how stored and transmitted data decodes.
   */
  private final int value;

  CatalogServiceChargeAutoEnableType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static CatalogServiceChargeAutoEnableType fromValue(int value) {
    // Returns null for unlisted numbers. The adapter reports that as
    // EnumConstantNotFoundException, which CatalogServiceCharge.decode keeps as an unknown field.
    switch (value) {
      case 0: return AUTO_ENABLE_TYPE_DO_NOT_USE;
      case 1: return MINIMUM_SEAT_COUNT;
      case 2: return ALWAYS;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_CatalogServiceChargeAutoEnableType extends EnumAdapter<CatalogServiceChargeAutoEnableType> {
    ProtoAdapter_CatalogServiceChargeAutoEnableType() {
      super(CatalogServiceChargeAutoEnableType.class);
    }

    @Override
    protected CatalogServiceChargeAutoEnableType fromValue(int value) {
      return CatalogServiceChargeAutoEnableType.fromValue(value);
    }
  }
}
