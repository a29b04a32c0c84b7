/*
 * Places one catalog object in the favorites list by holding a reference to that object and an
 * ordinal. It reports one relation, from FAVORITES_LIST_POSITION to the favorite's type, listing
 * the favorite's id as the only related id, and names that type as its sole referent type. Sort
 * text comes from Queries.fixedLengthOrdinal applied to the ordinal. The Builder has no id setter,
 * so a new position keeps the id its wrapper was created with.
 */
package com.squareup.shared.catalog.models;

import com.squareup.api.items.FavoritesListPosition;
import com.squareup.api.items.Type;
import com.squareup.shared.catalog.Queries;
import com.squareup.shared.catalog.data.models.CatalogModelObject;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import shadow.com.squareup.api.sync.ObjectId;
import shadow.com.squareup.api.sync.ObjectWrapper;
import shadow.com.squareup.wire.Wire;

/**
 * Model object that provides a position for a favorites list entry
 */
public final class CatalogFavoritesListPosition extends CatalogObject<FavoritesListPosition> {

  protected CatalogFavoritesListPosition(ObjectWrapper backingObject) {
    super(backingObject);
  }

  public ObjectId getFavoriteObject() {
    return object().favorite_object;
  }

  public int getOrdinal() {
    return Wire.get(object().ordinal, FavoritesListPosition.DEFAULT_ORDINAL);
  }

  /**
   * getFavoriteObject returns the raw field, so this throws NullPointerException when no favorite
   * object or its type is set; the map always holds exactly one entry.
   */
  @Override public Map<CatalogRelation, List<String>> getRelations() {
    Map<CatalogRelation, List<String>> relations = new LinkedHashMap<>();
    relations.put(new CatalogRelation(Type.FAVORITES_LIST_POSITION, getFavoriteObject().type.type),
        Collections.singletonList(getFavoriteObject().id));
    return relations;
  }

  @Override public List<Type> getReferentTypes() {
    return Collections.singletonList(getFavoriteObject().type.type);
  }

  /**
   * Sorting uses the ordinal rather than any name, so positions sort in the order that
   * fixedLengthOrdinal text gives.
   */
  @Override public String getSortText() {
    return Queries.fixedLengthOrdinal(getOrdinal());
  }

  public CatalogFavoritesListPosition.Builder newBuilder() {
    return new CatalogFavoritesListPosition.Builder(this);
  }

  public static final class Builder implements CatalogModelObject.Builder<CatalogFavoritesListPosition> {
    private final ObjectWrapper.Builder wrapper;
    private final FavoritesListPosition.Builder position;

    public Builder() {
      wrapper = CatalogObjectType.FAVORITES_LIST_POSITION.createWrapper();
      // The position takes the wrapper's id so both ids agree.
      position = new FavoritesListPosition.Builder().id(wrapper.object_id.id);
    }

    public Builder(CatalogFavoritesListPosition position) {
      wrapper = position.getBackingObject().newBuilder();
      // Edits start from the existing wrapper and position; the position goes back into the
      // wrapper only in build().
      this.position = wrapper.favorites_list_position.newBuilder();
    }

    public Builder setOrdinal(int ordinal) {
      position.ordinal(ordinal);
      return this;
    }

    public Builder setFavoriteObject(ObjectId objectId) {
      position.favorite_object(objectId);
      return this;
    }

    @Override public CatalogFavoritesListPosition build() {
      wrapper.favorites_list_position(position.build());
      return new CatalogFavoritesListPosition(wrapper.build());
    }
  }
}
