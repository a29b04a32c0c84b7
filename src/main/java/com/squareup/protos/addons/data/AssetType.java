/*
 * Enumerates asset kinds by their wire numbers 0 to 3, which ADAPTER reads and writes as varints.
 */
package com.squareup.protos.addons.data;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * The types of assets.
 */
public enum AssetType implements WireEnum {
  DO_NOT_USE_ASSET_TYPE(0),

  HERO_IMAGE(1),

  DEMO_VIDEO(2),

  IMAGE(3);

  public static final ProtoAdapter<AssetType> ADAPTER = new ProtoAdapter_AssetType();

  private final int value;

  AssetType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Numbers outside 0 to 3 give null, which the enum adapter reports as
   * EnumConstantNotFoundException; AssetUrl's decoder then keeps the raw number as an unknown
   * field.
   */
  public static AssetType fromValue(int value) {
    switch (value) {
      case 0: return DO_NOT_USE_ASSET_TYPE;
      case 1: return HERO_IMAGE;
      case 2: return DEMO_VIDEO;
      case 3: return IMAGE;
      default: return null;
    }
  }

  private static final class ProtoAdapter_AssetType extends EnumAdapter<AssetType> {
    ProtoAdapter_AssetType() {
      super(AssetType.class);
    }

    @Override
    protected AssetType fromValue(int value) {
      return AssetType.fromValue(value);
    }
  }
}
