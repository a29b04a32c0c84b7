/*
 * Wraps a catalog object of the composition type, which holds a quantity ratio plus a list of
 * nested component catalog objects that are read back as CatalogComponent wrappers. The Builder
 * keeps an outer CatalogObject builder and a separate composition-data builder. Quantity and
 * component changes go to the second one, and build() attaches the finished data to the outer
 * object and wraps it again. getAllComponents, on either the wrapper or the builder, returns a
 * freshly filled list on each call, so adding to or removing from that list does not alter the
 * composition.
 */
package com.squareup.shared.catalog.connectv2.models;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObject;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObjectType;
import com.squareup.protos.connect.v2.merchant_catalog.resources.QuantityRatio;
import com.squareup.shared.catalog.data.models.CatalogModelObject;
import com.squareup.shared.catalog.utils.PreconditionUtils;

import java.util.ArrayList;
import java.util.List;

import shadow.com.squareup.wire.Wire;

/** A read-only wrapper around a {@link CatalogObject} with a populated {@link CatalogComposition}. */
public final class CatalogComposition extends CatalogConnectV2Object {

  public CatalogComposition(CatalogObject backingObject) {
    super(backingObject);
    // The getters dereference composition_data directly and rely on this check.
    PreconditionUtils.nonNull(backingObject.composition_data, "Composition data");
  }

  public List<CatalogComponent> getAllComponents() {
    List<CatalogComponent> list = new ArrayList<>();
    // Each nested object goes through the CatalogComponent constructor, so each is held to the
    // same component-data check. An empty components list yields an empty result.
    for (CatalogObject object : backingObject.composition_data.components) {
      list.add(new CatalogComponent(object));
    }
    return list;
  }

  public int getQuantity() {
    QuantityRatio ratio = backingObject.composition_data.quantity;
    // A missing ratio and a missing numerator inside it both give the default quantity.
    return ratio == null ? QuantityRatio.DEFAULT_QUANTITY
        : Wire.get(ratio.quantity, QuantityRatio.DEFAULT_QUANTITY).intValue();
  }

  public int getQuantityDenominator() {
    QuantityRatio ratio = backingObject.composition_data.quantity;
    return ratio == null ? QuantityRatio.DEFAULT_QUANTITY_DENOMINATOR
        : Wire.get(ratio.quantity_denominator,
            QuantityRatio.DEFAULT_QUANTITY_DENOMINATOR).intValue();
  }

  public CatalogComposition.Builder newBuilder() {
    return new CatalogComposition.Builder(this);
  }

  /** A builder class to create/update a {@link CatalogComposition}. */
  public static class Builder implements CatalogModelObject.Builder<CatalogComposition> {

    /**
     * The outer builder's own composition_data is left stale until build() overwrites it with the
     * edited composition builder.
     */
    private final CatalogObject.Builder backingObject;
    private final
        com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogComposition.Builder
        composition;

    /** Instantiates a new {@link CatalogComposition} object builder. */
    public Builder() {
      // No id is assigned here, unlike in the category builder, so callers set one with setId.
      backingObject = new CatalogObject.Builder().type(CatalogObjectType.COMPOSITION);
      composition =
          new
              com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogComposition.Builder();
    }

    public Builder(CatalogComposition composition) {
      backingObject = composition.backingObject.newBuilder();
      this.composition = composition.backingObject.composition_data.newBuilder();
    }

    public String getId() {
      return backingObject.id;
    }

    public int getQuantity() {
      QuantityRatio ratio = composition.quantity;
      return ratio == null ? QuantityRatio.DEFAULT_QUANTITY
          : Wire.get(ratio.quantity, QuantityRatio.DEFAULT_QUANTITY).intValue();
    }

    public int getQuantityDenominator() {
      QuantityRatio ratio = composition.quantity;
      return ratio == null ? QuantityRatio.DEFAULT_QUANTITY_DENOMINATOR
          : Wire.get(ratio.quantity_denominator,
              QuantityRatio.DEFAULT_QUANTITY_DENOMINATOR).intValue();
    }

    public List<CatalogComponent> getAllComponents() {
      List<CatalogComponent> list = new ArrayList<>();
      // This reads the builder's current list, so components added or removed so far are included
      // even before build().
      for (CatalogObject object : composition.components) {
        list.add(new CatalogComponent(object));
      }
      return list;
    }

    /** Sets the composition id. */
    public CatalogComposition.Builder setId(String id) {
      backingObject.id(id);
      return this;
    }

    /** Sets the composition quantity and quantity denominator. */
    public Builder setQuantity(int quantity, int quantityDenominator) {
      QuantityRatio ratio = new QuantityRatio(quantity, quantityDenominator);
      composition.quantity(ratio);
      return this;
    }

    /** Adds one component to the composition. */
    public CatalogComposition.Builder addComponent(CatalogComponent component) {
      // This stores the component's backing object itself and does not check for an existing equal
      // entry, so adding the same component twice keeps two entries.
      this.composition.components.add(component.backingObject);
      return this;
    }

    /** Removes one component from the composition. */
    public CatalogComposition.Builder removeComponent(CatalogComponent component) {
      // Matching uses the Wire message's value equality and removes only the first equal entry. A
      // component that was rebuilt with different fields since it was added is not removed, even
      // if its id is the same.
      this.composition.components.remove(component.backingObject);
      return this;
    }

    @Override public CatalogComposition build() {
      // As in CatalogComponent, the outer object's composition_data is replaced with the built
      // data, and the new wrapper checks it again.
      CatalogObject object = backingObject.composition_data(composition.build()).build();
      return new CatalogComposition(object);
    }

  }
}
