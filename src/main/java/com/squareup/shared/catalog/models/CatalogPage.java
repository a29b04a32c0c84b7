/*
 * Wraps a synced ObjectWrapper that carries a Page message and reads the page's name, index,
 * layout and tag, using fallback defaults when a field is unset. Edits go through the nested
 * Builder or through copyWithIndex for a one-field change. The Builder holds a builder for the
 * wrapper and a separate builder for the page, and joins them only in build(). getRelations
 * reports the page's tag id under REF_PAGE_MENU_GROUP.
 */
package com.squareup.shared.catalog.models;

import com.squareup.api.items.Page;
import com.squareup.api.items.PageLayout;
import com.squareup.api.items.Type;
import com.squareup.shared.catalog.data.models.CatalogModelObject;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import shadow.com.squareup.api.sync.ObjectId;
import shadow.com.squareup.api.sync.ObjectType;
import shadow.com.squareup.api.sync.ObjectWrapper;
import shadow.com.squareup.wire.Wire;

public final class CatalogPage extends CatalogObject<Page> {
  public CatalogPage(ObjectWrapper backingObject) {
    super(backingObject);
  }

  public String getName() {
    return Wire.get(object().name, "");
  }

  public int getPageIndex() {
    return Wire.get(object().page_index, Page.DEFAULT_PAGE_INDEX);
  }

  public PageLayout getPageLayout() {
    return Wire.get(object().layout, Page.DEFAULT_LAYOUT);
  }

  public ObjectId getMenuGroup() {
    // Returns the raw tag reference, which is null when the page has no tag; getRelations checks
    // for that before reading its id.
    return object().tag;
  }

  public CatalogPage copyWithIndex(int newIndex) {
    // Rebuilds the page message with only page_index replaced and hands it to copy, so the name,
    // layout and tag carry over unchanged.
    return copy(object().newBuilder().page_index(newIndex).build());
  }

  @Override public Map<CatalogRelation, List<String>> getRelations() {
    // An unset tag yields an empty map rather than an entry with a null id.
    Map<CatalogRelation, List<String>> relations = new LinkedHashMap<>();
    if (getMenuGroup() != null) {
      relations.put(CatalogRelation.REF_PAGE_MENU_GROUP, Collections.singletonList(getMenuGroup().id));
    }
    return relations;
  }

  @Override public List<Type> getReferentTypes() {
    return Collections.singletonList(Type.TAG);
  }

  public Builder newBuilder() {
    return new Builder(this);
  }

  public static final class Builder implements CatalogModelObject.Builder<CatalogPage> {
    private final ObjectWrapper.Builder wrapper;
    private final Page.Builder page;

    public Builder() {
      wrapper = CatalogObjectType.PAGE.createWrapper();
      // The page id is taken from the new wrapper's object id so the wrapper and the message it
      // carries share one id.
      page = new Page.Builder().id(wrapper.object_id.id);
    }

    public Builder(CatalogPage catalogPage) {
      wrapper = catalogPage.getBackingObject().newBuilder();
      // The page builder is detached from the wrapper builder, so setter calls reach the wrapper
      // only when build() writes the page back.
      page = wrapper.page.newBuilder();
    }

    public Builder setName(String name) {
      page.name(name);
      return this;
    }

    public Builder setPageIndex(int pageIndex) {
      page.page_index(pageIndex);
      return this;
    }

    public Builder setLayout(PageLayout layout) {
      page.layout(layout);
      return this;
    }

    public Builder setTagId(String tag) {
      page.tag(new ObjectId.Builder().id(tag).
          type(new ObjectType.Builder().type(Type.TAG).build()).build());
      return this;
    }

    @Override public CatalogPage build() {
      wrapper.page(page.build());
      return new CatalogPage(wrapper.build());
    }
  }
}
