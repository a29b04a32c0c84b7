/*
 * Enum of the four quick-amounts settings options, numbered 0 to 3 on the wire, with an adapter
 * that turns those numbers into constants during protobuf decoding.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

public enum CatalogQuickAmountsSettingsOption implements WireEnum {
  QUICK_AMOUNTS_SETTINGS_OPTION_DO_NOT_USE(0),

  DISABLED(1),

  MANUAL(2),

  AUTO(3);

  public static final ProtoAdapter<CatalogQuickAmountsSettingsOption> ADAPTER = new ProtoAdapter_CatalogQuickAmountsSettingsOption();

  private final int value;

  CatalogQuickAmountsSettingsOption(int value) {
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
  public static CatalogQuickAmountsSettingsOption fromValue(int value) {
    // Numbers outside 0 to 3 give null; for example 4 has no constant.
    switch (value) {
      case 0: return QUICK_AMOUNTS_SETTINGS_OPTION_DO_NOT_USE;
      case 1: return DISABLED;
      case 2: return MANUAL;
      case 3: return AUTO;
      default: return null;
    }
  }

  private static final class ProtoAdapter_CatalogQuickAmountsSettingsOption extends EnumAdapter<CatalogQuickAmountsSettingsOption> {
    ProtoAdapter_CatalogQuickAmountsSettingsOption() {
      super(CatalogQuickAmountsSettingsOption.class);
    }

    @Override
    protected CatalogQuickAmountsSettingsOption fromValue(int value) {
      // Delegates to the static lookup. A null result marks the number as unknown, which
      // CatalogQuickAmountsSettings.decode catches as EnumConstantNotFoundException and keeps as
      // an unknown field.
      return CatalogQuickAmountsSettingsOption.fromValue(value);
    }
  }
}
