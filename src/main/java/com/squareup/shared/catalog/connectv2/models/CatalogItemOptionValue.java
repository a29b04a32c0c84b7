/*
 * Wraps a catalog protocol-buffer object whose item option value payload must be present, and
 * exposes its fields with defaults. Reads go through Wire.get, so an unset name, color or option
 * id reads as an empty string, and an unset ordinal or variation count reads as the proto's
 * declared default. The builder keeps two separate proto builders, one for the outer object and
 * one for the option value data. It joins them only in build(), which reattaches the data and runs
 * the constructor's check again.
 */
package com.squareup.shared.catalog.connectv2.models;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObject;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObjectType;
import com.squareup.shared.catalog.data.models.CatalogModelObject;
import com.squareup.shared.catalog.utils.PreconditionUtils;

import shadow.com.squareup.wire.Wire;

public final class CatalogItemOptionValue extends CatalogConnectV2Object {

  public CatalogItemOptionValue(CatalogObject backingObject) {
    super(backingObject);
    // Rejecting a missing payload here is what lets every getter below dereference
    // item_option_value_data without its own null check.
    PreconditionUtils.nonNull(backingObject.item_option_value_data, "Item Option Value data");
  }

  public String getUid() {
    return backingObject.id;
  }

  public int getOrdinal() {
    return Wire.get(backingObject.item_option_value_data.ordinal,
        com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogItemOptionValue.DEFAULT_ORDINAL);
  }

  public String getName() {
    return Wire.get(backingObject.item_option_value_data.name, "");
  }

  public String getColor() {
    return Wire.get(backingObject.item_option_value_data.color, "");
  }

  public String getItemOptionID() {
    return Wire.get(backingObject.item_option_value_data.item_option_id, "");
  }

  /**
   * Returns a boxed Long, while the builder's getter of the same name returns a primitive long;
   * both fall back to the proto default when the field is unset.
   */
  public Long getItemVariationCount() {
    return Wire.get(backingObject.item_option_value_data.item_variation_count,
        com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogItemOptionValue.DEFAULT_ITEM_VARIATION_COUNT);
  }

  public Builder newBuilder() {
    return new Builder(this);
  }

  public static class Builder implements CatalogModelObject.Builder<CatalogItemOptionValue> {

    private final CatalogObject.Builder backingObject;
    private final com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogItemOptionValue.Builder itemOptionValue;

    public Builder() {
      // A fresh builder has its type set but no id, and setId is the only way to give it one
      // before build.
      backingObject = new CatalogObject.Builder().type(CatalogObjectType.ITEM_OPTION_VAL);
      itemOptionValue = new com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogItemOptionValue.Builder();
    }

    /**
     * @see CatalogItemOptionValue#newBuilder()
     */
    public Builder(CatalogItemOptionValue itemOptionValue) {
      // Edits go to new builders copied from the wrapped object's current fields, so the original
      // CatalogItemOptionValue keeps its values.
      backingObject = itemOptionValue.backingObject.newBuilder();
      this.itemOptionValue = itemOptionValue.backingObject.item_option_value_data.newBuilder();
    }

    public String getName() {
      return Wire.get(itemOptionValue.name, "");
    }

    public String getColor() {
      return Wire.get(itemOptionValue.color, "");
    }

    public String getUid() {
      return backingObject.id;
    }

    public String getItemOptionID() {
      return Wire.get(itemOptionValue.item_option_id, "");
    }

    public int getOrdinal() {
      return Wire.get(itemOptionValue.ordinal,
          com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogItemOptionValue.DEFAULT_ORDINAL);
    }

    public long getItemVariationCount() {
      return Wire.get(itemOptionValue.item_variation_count,
          com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogItemOptionValue.DEFAULT_ITEM_VARIATION_COUNT);
    }

    public Builder setOrdinal(int ordinal) {
      itemOptionValue.ordinal(ordinal);
      return this;
    }

    public Builder setName(String name) {
      itemOptionValue.name(name);
      return this;
    }

    public Builder setColor(String color) {
      itemOptionValue.color(color);
      return this;
    }

    public Builder setItemOptionID(String itemOptionID) {
      itemOptionValue.item_option_id(itemOptionID);
      return this;
    }

    /**
     * Passing null leaves the field unset, after which getItemVariationCount reads the proto
     * default.
     */
    public Builder setItemVariationCount(Long itemVariationCount) {
      itemOptionValue.item_variation_count(itemVariationCount);
      return this;
    }

    public Builder setId(String id) {
      backingObject.id(id);
      return this;
    }

    @Override public CatalogItemOptionValue build() {
      // The option value data is attached only here, so edits made on the two builders are merged
      // at this point; the new object then passes the same non-null check as any other.
      CatalogObject object = backingObject.item_option_value_data(itemOptionValue.build()).build();
      return new CatalogItemOptionValue(object);
    }
  }
}
