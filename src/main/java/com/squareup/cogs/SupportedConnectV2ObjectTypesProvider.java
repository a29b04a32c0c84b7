/*
 * Decides which Connect V2 catalog object types are synced. Each builder method appends its types
 * only when its flag is true, and build() exposes the result as a read-only list. The order
 * follows call order, and calling a method twice adds its types twice.
 */
package com.squareup.cogs;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObjectType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObjectType.CATEGORY;
import static com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObjectType.COMPONENT;
import static com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObjectType.COMPOSITION;
import static com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObjectType.ITEM_OPTION;
import static com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObjectType.ITEM_OPTION_VAL;
import static com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObjectType.MEASUREMENT_UNIT;
import static com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObjectType.QUICK_AMOUNTS_SETTINGS;
import static com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObjectType.RESOURCE;

public class SupportedConnectV2ObjectTypesProvider {
  public final List<CatalogObjectType> objectTypesToSync;

  private SupportedConnectV2ObjectTypesProvider(List<CatalogObjectType> features) {
    // Callers cannot modify objectTypesToSync through this field.
    objectTypesToSync = Collections.unmodifiableList(features);
  }

  public static class Builder {

    private List<CatalogObjectType> featuresToSync = new ArrayList<>();

    public Builder addMeasurementUnit(boolean enabled) {
      if (enabled) {
        featuresToSync.add(MEASUREMENT_UNIT);
      }
      return this;
    }

    /**
     * One flag enables two types, option and option value, added in that order.
     */
    public Builder addItemOptions(boolean enabled) {
      if (enabled) {
        featuresToSync.add(ITEM_OPTION);
        featuresToSync.add(ITEM_OPTION_VAL);
      }
      return this;
    }

    public Builder addQuickAmountsOptions(boolean enabled) {
      if (enabled) {
        featuresToSync.add(QUICK_AMOUNTS_SETTINGS);
      }
      return this;
    }

    public Builder addResourceOptions(boolean enabled) {
      if (enabled) {
        featuresToSync.add(RESOURCE);
      }
      return this;
    }

    /**
     * Enabling adds COMPOSITION then COMPONENT as a pair.
     */
    public Builder addCompositionsAndComponents(boolean enabled) {
      if (enabled) {
        featuresToSync.add(COMPOSITION);
        featuresToSync.add(COMPONENT);
      }
      return this;
    }

    public Builder addCategories(boolean enabled) {
      if (enabled) {
        featuresToSync.add(CATEGORY);
      }
      return this;
    }

    /**
     * With every flag false, or no method called, the list is empty.
     */
    public SupportedConnectV2ObjectTypesProvider build() {
      return new SupportedConnectV2ObjectTypesProvider(
          featuresToSync
      );
    }
  }
}
