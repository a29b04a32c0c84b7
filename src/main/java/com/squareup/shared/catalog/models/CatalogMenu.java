package com.squareup.shared.catalog.models;

import com.squareup.api.items.Menu;
import com.squareup.api.items.Type;
import com.squareup.shared.catalog.data.models.CatalogModelObject;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import shadow.com.squareup.api.sync.ObjectId;
import shadow.com.squareup.api.sync.ObjectWrapper;
import shadow.com.squareup.wire.Wire;

/**
 * A {@link CatalogObject} for a menu within a catalog.
 * The basic set of menu information is kept here.
 */
public final class CatalogMenu extends CatalogObject<Menu> {

  /**
   * Builder for a menu; unlike the variation builder it keeps no dirty flag.
   */
  public static final class Builder implements CatalogModelObject.Builder<CatalogMenu> {

    private final ObjectWrapper.Builder wrapper;
    private final Menu.Builder menu;

    /**
     * A {@link Builder} for an {@link Menu} and {@link ObjectWrapper}
     * that back this {@link CatalogMenu}.
     */
    public Builder() {
      this.wrapper = CatalogObjectType.MENU.createWrapper();
      // The menu id is copied from the wrapper's generated object id so the two agree.
      this.menu = new Menu.Builder()
          .id(wrapper.object_id.id);
    }

    public Builder(CatalogMenu catalogMenu) {
      this.wrapper = catalogMenu.getBackingObject().newBuilder();
      // Expects the existing backing object to hold a menu body.
      this.menu = wrapper.menu.newBuilder();
    }

    @Override public CatalogMenu build() {
      // Writes the menu into the wrapper before building, so earlier setter calls are included.
      wrapper.menu(menu.build());
      return new CatalogMenu(wrapper.build());
    }

    public Builder setName(String name) {
      menu.name(name);
      return this;
    }

    /**
     * Set the root tag that defines the menu's 'menu groups'.
     */
    public Builder setRootTag(ObjectId rootTag) {
      menu.root_tag(rootTag);
      return this;
    }

  }

  protected CatalogMenu(ObjectWrapper backingObject) {
    super(backingObject);
  }

  @Override
  public String getMerchantCatalogObjectToken() {
    return object().catalog_object_reference == null
            ? null
            : object().catalog_object_reference.catalog_object_token;
  }

  public String getName() {
    return Wire.get(object().name, "");
  }

  /**
   * Returns the root tag object_id that defines the menu's 'menu groups'.
   */
  public ObjectId getRootTag() {
    // May be null when no root tag is set; getRelations checks for that.
    return object().root_tag;
  }

  @Override public Map<CatalogRelation, List<String>> getRelations() {
    // Returns an empty map when there is no root tag; otherwise it holds one relation to the root
    // tag id.
    Map<CatalogRelation, List<String>> relations = new LinkedHashMap<CatalogRelation, List<String>>();
    if (getRootTag() != null) {
      relations.put(CatalogRelation.REF_MENU_MENU_GROUP, Collections.singletonList(getRootTag().id));
    }
    return relations;
  }

  @Override public String getSortText() {
    return getName();
  }

  @Override public List<Type> getReferentTypes() {
    return Collections.singletonList(Type.TAG);
  }

  public Builder newBuilder() {
    return new Builder(this);
  }
}
