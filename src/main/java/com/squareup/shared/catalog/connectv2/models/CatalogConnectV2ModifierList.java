/*
 * Wraps a catalog object whose modifier-list payload must be present, and offers a builder that
 * copies the payload into its own builder and reattaches it in build().
 */
package com.squareup.shared.catalog.connectv2.models;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogModifierList;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObject;
import com.squareup.shared.catalog.data.models.CatalogModelObject;
import com.squareup.shared.catalog.utils.PreconditionUtils;

/**
 * A wrapper for a {@link CatalogModifierList} that is persisted to the catalog.
 */
public final class CatalogConnectV2ModifierList extends CatalogConnectV2Object {

  /**
   * Can only be created from an existing wrapper, since it has no empty constructor.
   */
  public static class Builder implements
      CatalogModelObject.Builder<CatalogConnectV2ModifierList> {

    private final CatalogObject.Builder backingObject;
    private final CatalogModifierList.Builder modifierList;

    public Builder(CatalogConnectV2ModifierList modifierList) {
      this.backingObject = modifierList.backingObject.newBuilder();
      // Copies the payload out of the freshly copied outer builder; build() puts it back.
      this.modifierList = backingObject.modifier_list_data.newBuilder();
    }

    @Override
    public CatalogConnectV2ModifierList build() {
      backingObject.modifier_list_data(modifierList.build());
      return new CatalogConnectV2ModifierList(backingObject.build());
    }

  }

  public CatalogConnectV2ModifierList(CatalogObject backingObject) {
    super(backingObject);

    // Runs after the base constructor, so the type and id mapping has already happened.
    PreconditionUtils.nonNull(this.backingObject.modifier_list_data, "Modifier list data");
  }

  public CatalogConnectV2ModifierList.Builder newBuilder() {
    return new CatalogConnectV2ModifierList.Builder(this);
  }
}
