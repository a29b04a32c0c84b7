/*
 * Wraps a catalog object whose tax payload must be present, with a builder that copies the payload
 * out and reattaches it in build().
 */
package com.squareup.shared.catalog.connectv2.models;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObject;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogTax;
import com.squareup.shared.catalog.data.models.CatalogModelObject;
import com.squareup.shared.catalog.utils.PreconditionUtils;

/**
 * Wraps a {@link CatalogTax} into the Catalog Data layer.
 */
public final class CatalogConnectV2Tax extends CatalogConnectV2Object {

  public static class Builder implements CatalogModelObject.Builder<CatalogConnectV2Tax> {

    private final CatalogObject.Builder backingObject;
    private final CatalogTax.Builder tax;

    public Builder(CatalogConnectV2Tax tax) {
      this.backingObject = tax.getBackingObject().newBuilder();
      // Reads the payload from the outer builder just copied, which the wrapper's constructor has
      // guaranteed to be non-null.
      this.tax = backingObject.tax_data.newBuilder();
    }

    @Override
    public CatalogConnectV2Tax build() {
      // Replaces the outer object's payload with the edited copy before building.
      backingObject.tax_data(tax.build());
      return new CatalogConnectV2Tax(backingObject.build());
    }
  }

  public CatalogConnectV2Tax(CatalogObject backingObject) {
    super(backingObject);

    // Checked after the base constructor has mapped the type and id.
    PreconditionUtils.nonNull(this.backingObject.tax_data, "Tax data");
  }

  public CatalogConnectV2Tax.Builder newBuilder() {
    return new CatalogConnectV2Tax.Builder(this);
  }
}
