/*
 * Presents a synced menu item stored in an ObjectWrapper, reading each field through Wire.get so
 * unset values come back as empty strings or proto defaults. An image or menu category counts as
 * present only when its id is non-null and non-empty, and these has* checks gate both the id
 * getters and getRelations. The name drives the sort text and the search keywords. Builder edits a
 * builder copy of the wrapper and item, keeps a dirty flag that most content setters raise, and
 * can round-trip through a byte array that carries that flag alongside the built object.
 */
package com.squareup.shared.catalog.models;

import com.squareup.api.items.Item;
import com.squareup.api.items.ItemOptionForItem;
import com.squareup.api.items.MerchantCatalogObjectReference;
import com.squareup.api.items.Type;
import com.squareup.api.items.Visibility;
import com.squareup.shared.catalog.connectv2.models.CatalogItemOption;
import com.squareup.shared.catalog.data.models.CatalogModelObject;
import com.squareup.shared.catalog.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import shadow.com.squareup.api.sync.ObjectId;
import shadow.com.squareup.api.sync.ObjectWrapper;
import shadow.com.squareup.wire.Wire;

/**
 * Represents an item in the menu.
 */
public final class CatalogItem extends CatalogObject<Item>
    implements SupportsSearch {

  public CatalogItem(ObjectWrapper backingObject) {
    super(backingObject);
  }

  @Override
  public String getMerchantCatalogObjectToken() {
    // Returns null rather than an empty string when no merchant reference exists, unlike the other
    // string getters.
    return object().catalog_object_reference == null ? null
        : object().catalog_object_reference.catalog_object_token;
  }

  public Builder newBuilder() {
    return new Builder(this);
  }

  public Item.Type getItemType() {
    return Wire.get(this.object().type, Item.DEFAULT_TYPE);
  }

  public boolean isGiftCard() {
    return getItemType() == Item.Type.GIFT_CARD;
  }

  public String getName() {
    return Wire.get(this.object().name, "");
  }

  public String getDescription() {
    return Wire.get(this.object().description, "");
  }

  public boolean isAvailableForPickup() {
    return Wire.get(this.object().available_for_pickup, Item.DEFAULT_AVAILABLE_FOR_PICKUP);
  }

  public boolean isPublic() {
    return Visibility.PUBLIC.equals(
        Wire.get(this.object().visibility, Item.DEFAULT_VISIBILITY));
  }

  public boolean hasImage() {
    Item item = this.object();
    // An image reference with an empty id is treated the same as no image.
    return item.image != null && item.image.id != null && !item.image.id.equals("");
  }

  public String getImageId() {
    Item item = this.object();
    // Falls back to an empty string rather than null when hasImage is false.
    return hasImage() ? item.image.id : "";
  }

  public String getAbbreviation() {
    return Wire.get(this.object().abbreviation, "");
  }

  public String getAbbreviationOrAbbreviatedName() {
    // Prefers the stored abbreviation; when it is unset, Wire.get yields an empty string, which
    // counts as blank, so an abbreviation computed from the name is returned instead.
    String abbreviation = getAbbreviation();
    if (StringUtils.isBlank(abbreviation)) {
      abbreviation = StringUtils.abbreviate(getName());
    }
    return abbreviation;
  }

  public String getColor() {
    return Wire.get(this.object().color, "");
  }

  public boolean hasMenuCategory() {
    Item item = this.object();
    return item.menu_category != null && item.menu_category.id != null &&
        !item.menu_category.id.equals("");
  }

  public String getMenuCategoryId() {
    Item item = this.object();
    return hasMenuCategory() ? item.menu_category.id : "";
  }

  public boolean skipsModifierScreen() {
    return Wire.get(this.object().skips_modifier_screen, Item.DEFAULT_SKIPS_MODIFIER_SCREEN);
  }

  public List<String> getAllItemOptionIds() {
    List<String> ids = new ArrayList<>();
    // Collects option ids in stored order, keeping any duplicates as they appear.
    for (ItemOptionForItem option : this.object().item_options) {
      ids.add(option.item_option_id);
    }
    return ids;
  }

  public boolean isEcomAvailable() {
    return Wire.get(this.object().ecom_available, Item.DEFAULT_ECOM_AVAILABLE);
  }

  @Override
  public Map<CatalogRelation, List<String>> getRelations() {
    Map<CatalogRelation, List<String>> result = new LinkedHashMap<>();
    // Entries are added only for references that pass the has* checks, so an item with neither a
    // category nor an image yields an empty unmodifiable map.
    if (hasMenuCategory()) {
      result.put(CatalogRelation.REF_ITEM_CATEGORY, Collections.singletonList(getMenuCategoryId()));
    }
    if (hasImage()) {
      result.put(CatalogRelation.REF_ITEM_IMAGE, Collections.singletonList(getImageId()));
    }
    return Collections.unmodifiableMap(result);
  }

  @Override
  public List<Type> getReferentTypes() {
    // Lists both types on every call, even when the item has no category or image.
    return Arrays.asList(Type.MENU_CATEGORY, Type.ITEM_IMAGE);
  }

  // Search methods
  @Override
  public String getSortText() {
    return Wire.get(this.object().name, "");
  }

  @Override
  public List<String> searchKeywords() {
    // Keywords come from the name only; the description and abbreviation are not searched.
    return StringUtils.normalizedKeywordsForWordPrefixSearchWithSpecialCharactersIgnored(getName());
  }

  public static final class Builder implements CatalogModelObject.Builder<CatalogItem> {
    private final ObjectWrapper.Builder wrapper;
    private final Item.Builder item;

    /**
     * Whether or not this builder has modified the original base catalog object.
     */
    private boolean dirty;

    /**
     * Creates a builder for a new item object with the given item type.
     * The type of the item cannot be changed once it has been created.
     */
    public Builder(Item.Type type) {
      // Starts from a fresh wrapper whose generated id the item reuses, and is marked dirty
      // because there is no base object for it to match.
      this.wrapper = CatalogObjectType.ITEM.createWrapper();
      this.item = new Item.Builder()
          .type(type)
          .id(wrapper.object_id.id);
      dirty = true;
    }

    public Builder(CatalogItem item) {
      this.wrapper = item.getBackingObject().newBuilder();
      this.item = this.wrapper.item.newBuilder();
      // A builder over an existing item starts clean, and only the setters that raise dirty change
      // that.
      this.dirty = false;
    }

    private Builder(ObjectWrapper.Builder wrapper, Item.Builder item, boolean dirty) {
      this.wrapper = wrapper;
      this.item = item;
      this.dirty = dirty;
    }

    /**
     * Serializes the built object prefixed with this builder's dirty flag, so that a builder
     * with pending modifications can be persisted and restored.
     *
     * @see #fromByteArray(byte[])
     * @see #build().
     */
    public byte[] toByteArray() {
      // Calls build(), which also writes the current item message into the wrapper builder.
      return toByteArrayWithDirtyPrefix(build().getBackingObject(), this.dirty);
    }

    public static Builder fromByteArray(byte[] byteArray) {
      // Reads the flag and the wrapper from the same array, following the layout that toByteArray
      // writes.
      boolean dirty = dirtyFlag(byteArray);
      ObjectWrapper.Builder wrapper = fromByteArrayWithDirtyFlag(byteArray);
      Item.Builder item =
          wrapper.item == null ? new Item.Builder() : wrapper.item.newBuilder();
      return new Builder(wrapper, item, dirty);
    }

    public Builder setId(String id) {
      // Reuses an existing ObjectId to keep its other fields, or starts from an empty one when the
      // wrapper has none; the item id is then set to match.
      ObjectId objectId = Wire.get(this.wrapper.object_id, new ObjectId.Builder().build());
      this.wrapper.object_id = objectId.newBuilder()
          .id(id)
          .build();
      item.id(id);
      return this;
    }

    public Builder setMerchantCatalogObjectReference(
        MerchantCatalogObjectReference merchantCatalogObjectReference) {
      item.catalog_object_reference(merchantCatalogObjectReference);
      return this;
    }

    public Builder setIsAvailableForPickup(boolean availableForPickup) {
      dirty = true;
      item.available_for_pickup(availableForPickup);
      return this;
    }

    public String getDescription() {
      return Wire.get(item.description, "");
    }

    public Builder setDescription(String description) {
      dirty = true;
      item.description(description);
      return this;
    }

    public String getName() {
      return Wire.get(item.name, "");
    }

    public Builder setName(String name) {
      dirty = true;
      item.name(name);
      return this;
    }

    public Builder addOption(CatalogItemOption option) {
      // Builds a fresh ItemOptionForItem from the option id and appends it, so adding the same
      // option twice stores two entries.
      ItemOptionForItem itemOptionForItem = new ItemOptionForItem(option.getId());
      item.item_options.add(itemOptionForItem);
      return this;
    }

    public Builder removeOption(CatalogItemOption option) {
      ItemOptionForItem itemOptionForItem = new ItemOptionForItem(option.getId());
      // List.remove matches by message equality and deletes only the first equal entry, so an
      // option added twice needs two calls to disappear.
      item.item_options.remove(itemOptionForItem);
      return this;
    }

    public Builder removeAllOptions() {
      item.item_options.clear();
      return this;
    }

    public Builder clearImageId() {
      dirty = true;
      item.image(null);
      return this;
    }

    public Builder setImageId(String imageId) {
      dirty = true;
      // Wraps the id as an item-image ObjectId reference; clearImageId instead drops the reference
      // so that hasImage becomes false.
      item.image(CatalogObjectType.ITEM_IMAGE.wrapId(imageId));
      return this;
    }

    public String getAbbreviation() {
      return Wire.get(item.abbreviation, "");
    }

    public Builder setAbbreviation(String abbreviation) {
      dirty = true;
      item.abbreviation(abbreviation);
      return this;
    }

    public String getColor() {
      return Wire.get(item.color, "");
    }

    public String getId() {
      // Returns an empty string when the wrapper has no object id or id yet.
      return wrapper.object_id != null && wrapper.object_id.id != null ? wrapper.object_id.id : "";
    }

    public Item.Type getItemType() {
      return Wire.get(item.type, Item.DEFAULT_TYPE);
    }

    public Builder setColor(String color) {
      dirty = true;
      item.color(color);
      return this;
    }

    public Builder setCategoryId(String itemCategoryIdOrNull) {
      dirty = true;
      // Null clears the category reference. Any other value, including an empty string, is wrapped
      // as a category reference, though hasMenuCategory treats an empty id as no category.
      if (itemCategoryIdOrNull != null) {
        item.menu_category(CatalogObjectType.ITEM_CATEGORY.wrapId(itemCategoryIdOrNull));
      } else {
        item.menu_category = null;
      }

      return this;
    }

    public Builder setSkipsModifierScreen(boolean skipsModifierScreen) {
      dirty = true;
      item.skips_modifier_screen(skipsModifierScreen);
      return this;
    }

    public boolean isEcomAvailable() {
      return Wire.get(item.ecom_available, Item.DEFAULT_ECOM_AVAILABLE);
    }

    public Builder setEcomAvailable(boolean ecomAvailable) {
      dirty = true;
      item.ecom_available(ecomAvailable);
      return this;
    }

    @Override
    public CatalogItem build() {
      // Stores the current item message into the wrapper builder before building, so repeated
      // build() calls reflect the latest edits.
      this.wrapper.item(item.build());
      return new CatalogItem(this.wrapper.build());
    }

    public String getMerchantCatalogObjectToken() {
      // Reads the in-progress item builder, so it reflects setMerchantCatalogObjectReference calls
      // made before build().
      return item.catalog_object_reference == null ? null
          : item.catalog_object_reference.catalog_object_token;
    }
  }
}
