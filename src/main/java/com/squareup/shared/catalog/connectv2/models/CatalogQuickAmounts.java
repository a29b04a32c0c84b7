/*
 * Wraps a catalog object holding quick amounts settings: which option is in use, the list of
 * preset amounts and whether automatic amounts are allowed. Getters fall back to the settings
 * message's defaults when a field is unset. The public builder constructor gives each new object
 * an id made of '#' and a generated id, while the copying constructor is reached only through
 * newBuilder. Location limits are edited on the outer object builder, and build() attaches the
 * settings and checks them again in the constructor.
 */
package com.squareup.shared.catalog.connectv2.models;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObject;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObjectType;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogQuickAmount;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogQuickAmountsSettings;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogQuickAmountsSettingsOption;
import com.squareup.shared.catalog.data.models.CatalogModelObject;
import com.squareup.shared.catalog.utils.PreconditionUtils;
import com.squareup.shared.catalog.utils.UUID;

import java.util.Collections;
import java.util.List;

import shadow.com.squareup.wire.Wire;

public final class CatalogQuickAmounts extends CatalogConnectV2Object {

  public CatalogQuickAmounts(CatalogObject backingObject) {
    super(backingObject);
    // Every getter below reads quick_amounts_settings_data without its own null check, relying on
    // this one.
    PreconditionUtils.nonNull(backingObject.quick_amounts_settings_data, "Quick Amounts settings data");
  }

  public CatalogQuickAmountsSettingsOption getQuickAmountsOption() {
    return Wire.get(backingObject.quick_amounts_settings_data.option,
        CatalogQuickAmountsSettings.DEFAULT_OPTION);
  }

  public List<CatalogQuickAmount> getQuickAmounts() {
    // Unlike the other getters, no default is applied; the list is returned as the message holds
    // it.
    return backingObject.quick_amounts_settings_data.amounts;
  }

  public boolean isEligibleForAutoAmounts() {
    return Wire.get(backingObject.quick_amounts_settings_data.eligible_for_auto_amounts,
        CatalogQuickAmountsSettings.DEFAULT_ELIGIBLE_FOR_AUTO_AMOUNTS);
  }

  public CatalogQuickAmounts.Builder newBuilder() {
    return new Builder(this);
  }

  public static class Builder implements CatalogModelObject.Builder<CatalogQuickAmounts> {

    private final CatalogObject.Builder backingObject;
    private final CatalogQuickAmountsSettings.Builder quickAmountsSettings;

    public Builder() {
      // This builder has no id setter, so the '#'-prefixed generated id set here is the only id a
      // new object gets.
      backingObject = new CatalogObject.Builder().type(CatalogObjectType.QUICK_AMOUNTS_SETTINGS).id("#"+ UUID.generateId());
      quickAmountsSettings = new CatalogQuickAmountsSettings.Builder();
    }

    /**
     * @see CatalogQuickAmounts#newBuilder()
     */
    private Builder(CatalogQuickAmounts amounts) {
      backingObject = amounts.backingObject.newBuilder();
      quickAmountsSettings = amounts.backingObject.quick_amounts_settings_data.newBuilder();
    }

    public Builder setCatalogQuickAmountsSettingsOption(CatalogQuickAmountsSettingsOption option) {
      quickAmountsSettings.option(option);
      return this;
    }

    public Builder setAmounts(List<CatalogQuickAmount> amounts) {
      quickAmountsSettings.amounts(amounts);
      return this;
    }

    public Builder setEligibleForAutoAmounts(boolean isEligibleForAutoAmounts) {
      quickAmountsSettings.eligible_for_auto_amounts(isEligibleForAutoAmounts);
      return this;
    }

    public Builder enableOnlyAtLocation(String locationId) {
      // Together these three steps leave the object present only at locationId. It becomes the
      // single listed location, earlier absent-location entries are dropped, and the all-locations
      // flag is turned off.
      backingObject.present_at_location_ids(Collections.singletonList(locationId));
      backingObject.absent_at_location_ids.clear();
      backingObject.present_at_all_locations = false;
      return this;
    }

    /**
     * The constructor runs the payload check again; it finds the settings because they are
     * attached just before.
     */
    @Override public CatalogQuickAmounts build() {
      return new CatalogQuickAmounts(
          backingObject.quick_amounts_settings_data(quickAmountsSettings.build()).build());
    }
  }
}
