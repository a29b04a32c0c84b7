/*
 * Adapts a catalog object of the category type to the CatalogModelCategory interface. Name and
 * ordinal are read from the category data, while abbreviation and color are returned as empty
 * strings because this data has no such fields. The Builder pairs an outer CatalogObject builder
 * with a category-data builder and stores only name and ordinal. build() writes the category data
 * onto the outer builder before wrapping the result.
 */
package com.squareup.shared.catalog.connectv2.models;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogCategory;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObject;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObjectType;
import com.squareup.shared.catalog.data.models.CatalogModelCategory;
import com.squareup.shared.catalog.utils.PreconditionUtils;
import com.squareup.shared.catalog.utils.StringUtils;
import com.squareup.shared.catalog.utils.UUID;

import shadow.com.squareup.wire.Wire;

/** A read-only wrapper around a {@link CatalogObject} with a populated {@link CatalogCategory}. */
public final class CatalogConnectV2Category extends CatalogConnectV2Object
    implements CatalogModelCategory<CatalogObject> {

  /** Instantiates a new {@link CatalogConnectV2Category} model object. */
  public CatalogConnectV2Category(CatalogObject backingCategoryObject) {
    super(backingCategoryObject);
    // getCategory() and every getter dereference category_data without their own null check, so
    // they rely on this check.
    PreconditionUtils.nonNull(backingCategoryObject.category_data, "Category data");
  }

  @Override public String getName() {
    return Wire.get(getCategory().name, "");
  }

  @Override public String getAbbreviation() {
    // Abbreviations are not supported by V2 categories.
    return "";
  }

  @Override public int getOrdinal() {
    // An unset ordinal reads as CatalogCategory's default ordinal rather than null.
    return Wire.get(getCategory().ordinal, CatalogCategory.DEFAULT_ORDINAL).intValue();
  }

  @Override public String getColor() {
    return "";
  }

  @Override public String getAbbreviationOrAbbreviatedName() {
    final String abbreviation = getAbbreviation();
    // getAbbreviation is fixed in this class, so the same branch is taken for every instance, and
    // the returned text varies only with the name.
    return StringUtils.isBlank(abbreviation) ? StringUtils.abbreviate(getName()) : abbreviation;
  }

  @Override public CatalogConnectV2Category.Builder newBuilder() {
    return new CatalogConnectV2Category.Builder(this);
  }

  private CatalogCategory getCategory() {
    return backingObject.category_data;
  }

  /**
   * A builder class to create/update a {@link CatalogConnectV2Category}.
   */
  public static class Builder implements CatalogModelCategory.Builder<CatalogConnectV2Category> {

    private final CatalogObject.Builder backingObject;
    private final CatalogCategory.Builder category;

    /**
     * Instantiates a new {@link CatalogConnectV2Category} object builder.
     */
    public Builder() {
      // Unlike the component and composition builders, a new category gets an id straight away
      // from UUID.generateId, so build() works without an id being set first.
      backingObject = new CatalogObject.Builder().type(CatalogObjectType.CATEGORY);
      // New categories get a client-side temporary id prefixed with '#'.
      backingObject.id("#" + UUID.generateId());
      category = new CatalogCategory.Builder();
    }

    public Builder(CatalogConnectV2Category catalogCategory) {
      backingObject = catalogCategory.getBackingObject().newBuilder();
      // The category builder is taken from the copied outer builder's data, which the wrapper
      // constructor has already checked.
      category = backingObject.category_data.newBuilder();
    }

    @Override
    public CatalogModelCategory.Builder setName(String name) {
      category.name(name);
      return this;
    }

    @Override
    public String getName() {
      return Wire.get(category.name, "");
    }

    @Override
    public CatalogModelCategory.Builder setOrdinal(int ordinal) {
      category.ordinal(ordinal);
      return this;
    }

    @Override
    public int getOrdinal() {
      return Wire.get(category.ordinal, CatalogCategory.DEFAULT_ORDINAL).intValue();
    }

    /**
     * The value is dropped, which matches getAbbreviation returning an empty string.
     */
    @Override
    public CatalogModelCategory.Builder setAbbreviation(String abbreviation) {
      // Not used for V2 category
      return this;
    }

    @Override
    public String getAbbreviation() {
      return "";
    }

    @Override
    public CatalogModelCategory.Builder setColor(String color) {
      // Not used for V2 category
      return this;
    }

    @Override
    public String getColor() {
      return "";
    }

    @Override
    public CatalogConnectV2Category build() {
      // This writes into the builder's own outer builder, so each call sets category_data to the
      // latest edits, and later build() calls reflect any setter calls made in between.
      backingObject.category_data(category.build());
      return new CatalogConnectV2Category(backingObject.build());
    }
  }
}
