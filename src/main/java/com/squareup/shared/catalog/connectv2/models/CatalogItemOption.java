/*
 * Wraps ITEM_OPTION catalog objects, whose values are stored as whole catalog objects nested in
 * the option's payload and wrapped as CatalogItemOptionValue when read. The builder edits the
 * outer object and the payload separately and joins them in build(). Builder getters read the
 * payload builder, so edits show before building. The builder can also encode itself and rebuild
 * from bytes through the model registry.
 */
package com.squareup.shared.catalog.connectv2.models;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObject;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObjectType;
import com.squareup.shared.catalog.data.models.CatalogModelObject;
import com.squareup.shared.catalog.utils.PreconditionUtils;
import com.squareup.shared.catalog.utils.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import shadow.com.squareup.wire.Wire;

/**
 * A wrapper for a {@link CatalogItemOption} that is persisted to the catalog.
 */

public final class CatalogItemOption extends CatalogConnectV2Object {

  public static class Builder implements CatalogModelObject.Builder<CatalogItemOption> {

    private final CatalogObject.Builder backingObject;
    /**
     * Written fully qualified because the wrapper class has the same simple name as the proto
     * type.
     */
    private final com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogItemOption.Builder itemOption;

    public Builder() {
      // The type is set up front because the base constructor maps it through the registry.
      this.backingObject = new CatalogObject.Builder().type(CatalogObjectType.ITEM_OPTION);
      this.itemOption =
          new com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogItemOption.Builder();
    }

    public Builder(CatalogItemOption itemOption) {
      this.backingObject = itemOption.backingObject.newBuilder();
      this.itemOption = itemOption.backingObject.item_option_data.newBuilder();
    }

    public String getName() {
      return Wire.get(itemOption.name, "");
    }

    public String getDisplayName() {
      return Wire.get(itemOption.display_name, "");
    }

    public boolean getShowColors() {
      return Wire.get(itemOption.show_colors,
          com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogItemOption.DEFAULT_SHOW_COLORS);
    }

    public String getId() {
      return backingObject.id;
    }

    public CatalogItemOption.Builder setId(String id) {
      this.backingObject.id(id);
      return this;
    }

    public CatalogItemOption.Builder setName(String name) {
      this.itemOption.name(name);
      return this;
    }

    public CatalogItemOption.Builder setDisplayName(String displayName) {
      // Blank names are stored as unset, so getDisplayName later returns "" for them.
      this.itemOption.display_name(StringUtils.isBlank(displayName)
          ? null : displayName);
      return this;
    }

    /**
     * If true, render colors in place of values in the item option.
     */
    public CatalogItemOption.Builder setShowColors(boolean showColors) {
      this.itemOption.show_colors(showColors);
      return this;
    }

    /**
     * Returns all values currently associated with this item option.
     */
    public List<CatalogItemOptionValue> getAllValues() {
      // Builds a fresh list of new wrappers on every call, so changes to it do not reach the
      // builder.
      List<CatalogItemOptionValue> values = new ArrayList<>();
      for (CatalogObject catalogObject : this.itemOption.values) {
        values.add(new CatalogItemOptionValue(catalogObject));
      }
      return values;
    }

    /**
     * Adds the item option value to the list of values associated with this item option.
     */
    public CatalogItemOption.Builder addValue(CatalogItemOptionValue value) {
      // Appends the value's backing proto without a duplicate check, so the same value can be
      // added twice.
      this.itemOption.values.add(value.backingObject);
      return this;
    }

    /**
     * Removes item option value from the list of values associated with this item option.
     */
    public CatalogItemOption.Builder removeValue(CatalogItemOptionValue value) {
      // Removes the first nested object equal to the value's proto, compared by content, and does
      // nothing if none matches.
      this.itemOption.values.remove(value.backingObject);
      return this;
    }

    public CatalogItemOption.Builder removeAllValues() {
      this.itemOption.values.clear();
      return this;
    }

    @Override
    public CatalogItemOption build() {
      CatalogObject builtObject = backingObject.item_option_data(itemOption.build()).build();
      return new CatalogItemOption(builtObject);
    }

    public byte[] toByteArray() {
      // Builds first, so the wrapper's constructor check applies before encoding.
      return build().toByteArray();
    }

    public static CatalogItemOption.Builder fromByteArray(byte[] bytes)
        throws IOException {
      // The registry picks the wrapper type from the bytes; bytes of any other object type fail
      // the cast with ClassCastException.
      return new CatalogItemOption
          .Builder((CatalogItemOption) CatalogModelObjectRegistry.INSTANCE.parse(bytes));
    }
  }

  public CatalogItemOption(CatalogObject backingObject) {
    super(backingObject);

    // Checked after the base constructor has mapped the type and id.
    PreconditionUtils.nonNull(this.backingObject.item_option_data, "Item Option data");
  }

  public String getName() {
    return Wire.get(backingObject.item_option_data.name, "");
  }

  public String getDisplayName() {
    return Wire.get(backingObject.item_option_data.display_name, "");
  }

  /**
   * if true, render colors in place of values in the item option
   */
  public boolean getShowColors() {
    // An unset flag reads as the proto's default.
    return Wire.get(backingObject.item_option_data.show_colors,
        com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogItemOption.DEFAULT_SHOW_COLORS);
  }

  /**
   * Returns all values currently associated with this item option.
   */
  public List<CatalogItemOptionValue> getAllValues() {
    // Wraps each nested object anew on every call, and the returned list is independent of the
    // proto.
    List<CatalogItemOptionValue> values = new ArrayList<>();
    for (CatalogObject catalogObject : this.backingObject.item_option_data.values) {
      values.add(new CatalogItemOptionValue(catalogObject));
    }
    return values;
  }

  public CatalogItemOption.Builder newBuilder() {
    return new CatalogItemOption.Builder(this);
  }

}
