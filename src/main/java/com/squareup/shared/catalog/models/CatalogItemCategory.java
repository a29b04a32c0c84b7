/*
 * Presents a synced menu category from its ObjectWrapper, returning empty strings, or the proto
 * default ordinal, for unset fields. The name provides the sort text and the search keywords, and
 * the display abbreviation falls back to one computed from the name when the stored one is blank.
 * Builder either creates a new wrapper whose generated id seeds the category, or edits a builder
 * copy of an existing one. Its getters read the in-progress values, and build() writes the
 * category message into the wrapper.
 */
package com.squareup.shared.catalog.models;

import com.squareup.api.items.MenuCategory;
import com.squareup.shared.catalog.data.models.CatalogModelCategory;
import com.squareup.shared.catalog.utils.StringUtils;

import java.util.List;

import shadow.com.squareup.api.sync.ObjectId;
import shadow.com.squareup.api.sync.ObjectWrapper;
import shadow.com.squareup.wire.Wire;

/**
 * Represents an item category in the menu.
 */
public class CatalogItemCategory extends CatalogObject<MenuCategory>
    implements SupportsSearch, CatalogModelCategory<ObjectWrapper> {

  public CatalogItemCategory(ObjectWrapper backingObject) {
    super(backingObject);
  }

  @Override public String getMerchantCatalogObjectToken() {
    // Null signals that the category has no merchant catalog reference.
    return this.object().catalog_object_reference == null ? null
        : this.object().catalog_object_reference.catalog_object_token;
  }

  @Override public Builder newBuilder() {
    return new Builder(this);
  }

  @Override
  public String getName() {
    return Wire.get(this.object().name, "");
  }

  @Override
  public int getOrdinal() {
    return Wire.get(this.object().ordinal, MenuCategory.DEFAULT_ORDINAL);
  }

  @Override
  public String getAbbreviation() {
    return Wire.get(this.object().abbreviation, "");
  }

  @Override
  public String getAbbreviationOrAbbreviatedName() {
    // A blank stored abbreviation, such as the empty string returned when it is unset, is replaced
    // by StringUtils.abbreviate applied to the name.
    String abbreviation = getAbbreviation();
    if (StringUtils.isBlank(abbreviation)) {
      abbreviation = StringUtils.abbreviate(getName());
    }
    return abbreviation;
  }

  @Override
  public String getColor() {
    return Wire.get(this.object().color, "");
  }

  // Search methods
  @Override
  public String getSortText() {
    return getName();
  }

  @Override
  public List<String> searchKeywords() {
    return StringUtils.normalizedKeywordsForWordPrefixSearchWithSpecialCharactersIgnored(getName());
  }

  public static final class Builder implements CatalogModelCategory.Builder<CatalogItemCategory> {
    private final ObjectWrapper.Builder wrapper;
    private final MenuCategory.Builder category;

    public Builder() {
      this.wrapper = CatalogObjectType.ITEM_CATEGORY.createWrapper();
      // Seeds the category id from the wrapper's generated id so that both start equal.
      this.category = new MenuCategory.Builder().id(this.wrapper.object_id.id);
    }

    public Builder(CatalogItemCategory category) {
      this.wrapper = category.getBackingObject().newBuilder();
      // Reads menu_category from the wrapper, so the source must carry a category message.
      this.category = this.wrapper.menu_category.newBuilder();
    }

    @Override public Builder setName(String name) {
      this.category.name(name);
      return this;
    }

    @Override public Builder setOrdinal(int ordinal) {
      this.category.ordinal(ordinal);
      return this;
    }

    @Override public Builder setColor(String color) {
      this.category.color(color);
      return this;
    }

    @Override public Builder setAbbreviation(String abbreviation) {
      this.category.abbreviation(abbreviation);
      return this;
    }

    @Override
    public String getName() {
      return Wire.get(this.category.name, "");
    }

    @Override
    public int getOrdinal() {
      // An unset ordinal reads as MenuCategory.DEFAULT_ORDINAL, matching the model getter.
      return Wire.get(this.category.ordinal, MenuCategory.DEFAULT_ORDINAL);
    }

    @Override
    public String getAbbreviation() {
      return Wire.get(this.category.abbreviation, "");
    }

    @Override
    public String getColor() {
      return Wire.get(this.category.color, "");
    }

    public Builder setIdForTest(String id) {
      // Keeps any existing ObjectId fields but replaces the id, then sets the same id on the
      // category so that both agree.
      ObjectId objectId = Wire.get(this.wrapper.object_id, new ObjectId.Builder().build());
      this.wrapper.object_id = objectId.newBuilder()
          .id(id)
          .build();
      category.id(id);
      return this;
    }

    @Override
    public CatalogItemCategory build() {
      // The category message reaches the wrapper only here; each call builds a new
      // CatalogItemCategory from the current state.
      this.wrapper.menu_category(category.build());
      return new CatalogItemCategory(this.wrapper.build());
    }
  }
}
