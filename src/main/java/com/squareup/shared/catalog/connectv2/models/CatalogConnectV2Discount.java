/*
 * Wraps a catalog object that carries discount data and offers a Builder that can only be created
 * from an existing discount. The Builder copies the outer object and its discount data into
 * separate Wire builders and exposes no setters, so build() writes back the same discount content
 * and wraps it again.
 */
package com.squareup.shared.catalog.connectv2.models;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogDiscount;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObject;
import com.squareup.shared.catalog.data.models.CatalogModelObject;
import com.squareup.shared.catalog.utils.PreconditionUtils;

/** A read-only wrapper around a {@link CatalogObject} with a populated {@link CatalogDiscount}. */
public final class CatalogConnectV2Discount extends CatalogConnectV2Object {

  /** Instantiates a new {@link CatalogConnectV2Discount} model object. */
  public CatalogConnectV2Discount(CatalogObject backingDiscountObject) {
    super(backingDiscountObject);
    // Builder relies on this check when it dereferences discount_data.
    PreconditionUtils.nonNull(backingDiscountObject.discount_data, "Discount data");
  }

  public CatalogConnectV2Discount.Builder newBuilder() {
    return new CatalogConnectV2Discount.Builder(this);
  }

  /**
   * A builder class to create/update a {@link CatalogConnectV2Discount}.
   */
  public static class Builder implements CatalogModelObject.Builder<CatalogConnectV2Discount>  {
    private final CatalogObject.Builder backingObject;
    private final CatalogDiscount.Builder discount;

    public Builder(CatalogConnectV2Discount catalogDiscount) {
      backingObject = catalogDiscount.getBackingObject().newBuilder();
      // This reads discount_data from the copied outer builder and relies on the wrapper having
      // passed its discount-data check.
      discount = backingObject.discount_data.newBuilder();
    }

    @Override public CatalogConnectV2Discount build() {
      // The outer builder is changed in place, so repeated build() calls each rewrite
      // discount_data from the same discount builder.
      backingObject.discount_data(discount.build());
      return new CatalogConnectV2Discount(backingObject.build());
    }
  }
}
