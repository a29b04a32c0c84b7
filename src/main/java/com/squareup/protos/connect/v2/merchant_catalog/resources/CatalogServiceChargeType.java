package com.squareup.protos.connect.v2.merchant_catalog.resources;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * Wire enum for CatalogServiceCharge.type. Each constant's number is its protobuf value and has to
 * stay stable.
 */
public enum CatalogServiceChargeType implements WireEnum {
  SERVICE_CHARGE_TYPE_DO_NOT_USE(0),

  /**
   * The amount of this service charge is applied automatically.
   */
  AUTO_GRATUITY(1),

  /**
   * The amount of this service charge is set as a custom service charge.
   */
  CUSTOM(2);

  public static final ProtoAdapter<CatalogServiceChargeType> ADAPTER = new ProtoAdapter_CatalogServiceChargeType();

  private final int value;

  CatalogServiceChargeType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static CatalogServiceChargeType fromValue(int value) {
    // Returns null for unlisted numbers. CatalogServiceCharge.decode then keeps the raw number as
    // an unknown field under tag 3.
    switch (value) {
      case 0: return SERVICE_CHARGE_TYPE_DO_NOT_USE;
      case 1: return AUTO_GRATUITY;
      case 2: return CUSTOM;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_CatalogServiceChargeType extends EnumAdapter<CatalogServiceChargeType> {
    ProtoAdapter_CatalogServiceChargeType() {
      super(CatalogServiceChargeType.class);
    }

    @Override
    protected CatalogServiceChargeType fromValue(int value) {
      return CatalogServiceChargeType.fromValue(value);
    }
  }
}
