/*
 * Wraps a catalog object of the component type and exposes its variation id, composition id and
 * quantity ratio, filling in defaults for unset fields. The Builder keeps two Wire builders, one
 * for the outer CatalogObject and one for the component data, and setters change only these.
 * build() puts the built component data onto the outer object and wraps the result in a new
 * CatalogComponent. newBuilder() starts from an existing component, and since Wire messages are
 * immutable, the wrapped instance itself is not changed.
 */
package com.squareup.shared.catalog.connectv2.models;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObject;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObjectType;
import com.squareup.protos.connect.v2.merchant_catalog.resources.QuantityRatio;
import com.squareup.shared.catalog.data.models.CatalogModelObject;
import com.squareup.shared.catalog.utils.PreconditionUtils;

import shadow.com.squareup.wire.Wire;

/** A read-only wrapper around a {@link CatalogObject} with a populated {@link CatalogComponent}. */
public final class CatalogComponent extends CatalogConnectV2Object {

  public CatalogComponent(CatalogObject backingObject) {
    super(backingObject);
    // Every getter below reads component_data without its own null check, so they depend on this
    // check made at construction.
    PreconditionUtils.nonNull(backingObject.component_data, "Component data");
  }

  public String getVariationToken() {
    // Wire.get returns the fallback when the field is unset, so a missing variation id reads as an
    // empty string rather than null.
    return Wire.get(backingObject.component_data.variation_id, "");
  }

  public String getCompositionId() {
    return Wire.get(backingObject.component_data.composition_id, "");
  }

  public int getQuantity() {
    // Two levels can be unset: the whole ratio, checked here, and the numerator inside it, handled
    // by Wire.get below. Both fall back to the same default.
    if (backingObject.component_data.quantity == null) {
      return QuantityRatio.DEFAULT_QUANTITY;
    }
    return Wire.get(backingObject.component_data.quantity.quantity, QuantityRatio.DEFAULT_QUANTITY)
        .intValue();
  }

  public int getQuantityDenominator() {
    // This is the same two-level fallback as getQuantity, applied to the denominator, so a ratio
    // with only a quantity set still yields the default denominator.
    if (backingObject.component_data.quantity == null) {
      return QuantityRatio.DEFAULT_QUANTITY_DENOMINATOR;
    }
    return Wire.get(
        backingObject.component_data.quantity.quantity_denominator,
        QuantityRatio.DEFAULT_QUANTITY_DENOMINATOR).intValue();
  }

  public CatalogComponent.Builder newBuilder() {
    return new CatalogComponent.Builder(this);
  }

  /** A builder class to create/update a {@link CatalogComponent}. */
  public static class Builder implements CatalogModelObject.Builder<CatalogComponent> {

    /**
     * The outer builder's own component_data goes stale once the component builder is edited, and
     * build() overwrites it.
     */
    private final CatalogObject.Builder backingObject;
    private final com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogComponent.Builder
        component;

    /** Instantiates a new {@link CatalogComponent} object builder. */
    public Builder() {
      // Only the type is set here, so a new component has no id until setId is called.
      backingObject = new CatalogObject.Builder().type(CatalogObjectType.COMPONENT);
      component =
          new com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogComponent.Builder();
    }

    public Builder(CatalogComponent component) {
      backingObject = component.backingObject.newBuilder();
      // The data is read from the wrapped object, whose constructor has checked it, so this
      // dereference expects it to be present.
      this.component = component.backingObject.component_data.newBuilder();
    }

    public String getId() {
      return backingObject.id;
    }

    public String getVariationId() {
      return Wire.get(component.variation_id, "");
    }

    public String getCompositionId() {
      return Wire.get(component.composition_id, "");
    }

    public int getQuantity() {
      if (component.quantity == null) {
        return QuantityRatio.DEFAULT_QUANTITY;
      }
      return Wire.get(component.quantity.quantity, QuantityRatio.DEFAULT_QUANTITY).intValue();
    }

    public int getQuantityDenominator() {
      if (component.quantity == null) {
        return QuantityRatio.DEFAULT_QUANTITY_DENOMINATOR;
      }
      return Wire.get(component.quantity.quantity_denominator,
          QuantityRatio.DEFAULT_QUANTITY_DENOMINATOR).intValue();
    }

    /** Sets the component id. */
    public CatalogComponent.Builder setId(String id) {
      backingObject.id(id);
      return this;
    }

    /** Sets the component variation id. */
    public CatalogComponent.Builder setVariationId(String variationId) {
      component.variation_id(variationId);
      return this;
    }

    /** Sets the component composition id. */
    public CatalogComponent.Builder setCompositionId(String compositionId) {
      component.composition_id(compositionId);
      return this;
    }

    /** Sets the component quantity and quantity denominator. */
    public Builder setQuantity(int quantity, int quantityDenominator) {
      // This builds a new QuantityRatio from both values and replaces any earlier ratio as a
      // whole, so this builder cannot set just one of the two.
      QuantityRatio ratio = new QuantityRatio(quantity, quantityDenominator);
      component.quantity(ratio);
      return this;
    }

    @Override public CatalogComponent build() {
      // The built component data replaces whatever component_data the outer builder held, and the
      // result passes the wrapper constructor's check again. The builders stay usable after this,
      // so calling build() twice gives two separate wrappers.
      CatalogObject object = backingObject.component_data(component.build()).build();
      return new CatalogComponent(object);
    }

  }
}
