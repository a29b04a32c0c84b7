package com.squareup.shared.catalog.connectv2.models;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogItem;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogItemOptionForItem;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObject;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObjectType;
import com.squareup.shared.catalog.data.models.CatalogModelObject;
import com.squareup.shared.catalog.utils.PreconditionUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import shadow.com.squareup.wire.Wire;

/** A read-only wrapper around a {@link CatalogObject} with a populated {@link CatalogItem}. */
public class CatalogConnectV2Item extends CatalogConnectV2Object {

  public CatalogConnectV2Item(CatalogObject backingItemObject) {
    super(backingItemObject);
    // Fails fast without item data, so the getters read item_data directly.
    PreconditionUtils.nonNull(backingItemObject.item_data, "Item data");
  }

  public String getName() {
    return Wire.get(backingObject.item_data.name, "");
  }

  /**
   * Keeps the order of the item's options; ids are copied as stored, including any unset ones.
   */
  public List<String> getAllItemOptionIds() {
    List<String> itemOptionIdList = new ArrayList<>();
    List<CatalogItemOptionForItem> itemOptionList = backingObject.item_data.item_options;
    for (CatalogItemOptionForItem itemOptionForItem : itemOptionList) {
      itemOptionIdList.add(itemOptionForItem.item_option_id);
    }
    return itemOptionIdList;
  }

  /**
   * Every nested variation must carry variation data or its wrapper construction throws.
   */
  public List<CatalogConnectV2ItemVariation> getAllVariations() {
    List<CatalogConnectV2ItemVariation> clientVariations = new ArrayList<>();
    List<CatalogObject> variations = backingObject.item_data.variations;
    for (CatalogObject variation : variations) {
      clientVariations.add(new CatalogConnectV2ItemVariation(variation));
    }
    return clientVariations;
  }

  public CatalogConnectV2Item.Builder newBuilder() {
    return new CatalogConnectV2Item.Builder(this);
  }

  /**
   * A builder class to create/update a {@link CatalogConnectV2Item}.
   */
  public static class Builder implements CatalogModelObject.Builder<CatalogConnectV2Item>  {
    private final CatalogObject.Builder backingObject;
    private final CatalogItem.Builder item;

    /**
     * Instantiates a new {@link CatalogConnectV2Item} object builder.
     */
    public Builder() {
      // New items get no id here, unlike categories; set it with setId before relying on it.
      backingObject = new CatalogObject.Builder().type(CatalogObjectType.ITEM);
      item = new CatalogItem.Builder();
    }

    public Builder(CatalogConnectV2Item catalogItem) {
      backingObject = catalogItem.backingObject.newBuilder();
      item = catalogItem.backingObject.item_data.newBuilder();
    }

    /**
     * Sets the catalog {@link CatalogItem} id.
     *
     * @param id id for the item
     */
    public CatalogConnectV2Item.Builder setId(String id) {
      this.backingObject.id(id);
      return this;
    }

    public String getName() {
      return Wire.get(item.name, "");
    }

    public CatalogConnectV2Item.Builder setName(String name) {
      this.item.name(name);
      return this;
    }

    /**
     * Adds a {@link CatalogItemOption} to the {@link CatalogConnectV2Item}.
     *
     * @param itemOption {@link CatalogItemOption} to add.
     */
    public CatalogConnectV2Item.Builder addOption(CatalogItemOption itemOption) {
      String optionId = itemOption.getId();
      CatalogItemOptionForItem optionForItem = new CatalogItemOptionForItem.Builder()
          .item_option_id(optionId)
          .build();
      // Matches by the whole option entry; an existing entry with the same id but other fields set
      // is not equal, so it is added again.
      if (!this.item.item_options.contains(optionForItem)) {
        this.item.item_options.add(optionForItem);
      }
      return this;
    }

    /**
     * Removes a {@link CatalogItemOption} from the {@link CatalogConnectV2Item}. Has no effect if
     * the {@link CatalogItemOption} is not associated with the {@link CatalogConnectV2Item}.
     *
     * @param itemOption {@link CatalogItemOption} to remove.
     */
    public CatalogConnectV2Item.Builder removeOption(CatalogItemOption itemOption) {
      String optionId = itemOption.getId();
      CatalogItemOptionForItem optionForItem = new CatalogItemOptionForItem.Builder()
          .item_option_id(optionId)
          .build();
      // Removes only an entry equal to one holding just the id, the same matching rule used when
      // adding.
      this.item.item_options.remove(optionForItem);
      return this;
    }

    /**
     * Adds or replaces a {@link CatalogConnectV2ItemVariation} of the
     * {@link CatalogConnectV2Item}. A {@link CatalogConnectV2ItemVariation} is replaced
     * if there is an existing {@link CatalogConnectV2ItemVariation} with the same id.
     *
     * @param variation {@link CatalogConnectV2ItemVariation} to add or replace.
     */
    public CatalogConnectV2Item.Builder addOrReplaceVariation(
        CatalogConnectV2ItemVariation variation) {
      CatalogObject variationToAdd = variation.backingObject;
      List<CatalogObject> variations = this.item.variations;
      for (int i = 0; i < variations.size(); i++) {
        // The existing variation's id is dereferenced, so a stored variation without an id throws
        // here. Only the first id match is replaced.
        if (variations.get(i).id.equals(variationToAdd.id)) {
          variations.set(i, variationToAdd);
          return this;
        }
      }
      variations.add(variationToAdd);
      return this;
    }

    /**
     * Remove the {@link CatalogConnectV2ItemVariation} with given variationId.
     *
     * @param variationId id for the {@link CatalogConnectV2ItemVariation} to be removed. Do not throw Exception
     *                    when there is no {@link CatalogConnectV2ItemVariation} with such variation id.
     */
    public CatalogConnectV2Item.Builder removeVariationWithId(String variationId) {
      Iterator<CatalogObject> iter = item.variations.iterator();
      while (iter.hasNext()) {
        CatalogObject variation = iter.next();
        // Stops after the first match, so any later variation with the same id is kept. A missing
        // id is a silent no-op.
        if (variation.id.equals(variationId)) {
          iter.remove();
          break;
        }
      }
      return this;
    }

    /**
     * Remove all the {@link CatalogItemOption}s from the {@link CatalogConnectV2Item}.
     */
    public CatalogConnectV2Item.Builder removeAllOptions() {
      item.item_options.clear();
      return this;
    }

    @Override public CatalogConnectV2Item build() {
      // Item data is attached only here, so variations and options changed above reach the object
      // at build time.
      CatalogObject object = this.backingObject.item_data(item.build()).build();
      return new CatalogConnectV2Item(object);
    }
  }
}
