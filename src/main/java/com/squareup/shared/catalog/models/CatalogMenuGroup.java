package com.squareup.shared.catalog.models;

import com.squareup.api.items.Tag;
import com.squareup.shared.catalog.data.models.CatalogModelObject;

import java.util.List;

import shadow.com.squareup.api.sync.ObjectId;
import shadow.com.squareup.api.sync.ObjectWrapper;
import shadow.com.squareup.wire.Wire;

/**
 * A {@link CatalogObject} for a menu group within a catalog.
 * It holds name, type and color information of a group and the list of
 * tag memberships (represented as object IDs).
 */
public final class CatalogMenuGroup extends CatalogObject<Tag> {

  /**
   * Builder for a menu group, stored as a Tag inside the wrapper.
   */
  public static final class Builder implements CatalogModelObject.Builder<CatalogMenuGroup> {

    private final ObjectWrapper.Builder wrapper;
    private final Tag.Builder tag;

    /**
     * A {@link Builder} for an {@link Tag} and {@link ObjectWrapper}
     * that back this {@link CatalogMenuGroup}.
     */
    public Builder() {
      this.wrapper = CatalogObjectType.MENU_GROUP.createWrapper();
      // The tag id starts equal to the wrapper's generated object id.
      this.tag = new Tag.Builder()
          .id(wrapper.object_id.id);
    }

    public Builder(CatalogMenuGroup catalogMenuGroup) {
      this.wrapper = catalogMenuGroup.getBackingObject().newBuilder();
      this.tag = wrapper.tag.newBuilder();
    }

    @Override public CatalogMenuGroup build() {
      wrapper.tag(tag.build());
      return new CatalogMenuGroup(wrapper.build());
    }

    public Builder setId(String id) {
      // Changes only the tag id; the wrapper's object id stays as it was, so the two can differ
      // after this call.
      tag.id(id);
      return this;
    }

    public Builder setName(String name) {
      tag.name(name);
      return this;
    }

    public Builder setTagType(Tag.Type type) {
      tag.type(type);
      return this;
    }

    public Builder setTagMemberships(List<ObjectId> memberships) {
      // Replaces the whole membership list rather than adding to it.
      tag.tag_membership(memberships);
      return this;
    }

    public Builder setColor(String color) {
      tag.color(color);
      return this;
    }

  }

  protected CatalogMenuGroup(ObjectWrapper backingObject) {
    super(backingObject);
  }

  public String getName() {
    return Wire.get(object().name, "");
  }

  public Tag.Type getTagType() {
    return Wire.get(object().type, Tag.DEFAULT_TYPE);
  }

  /**
   * @return a list of tag membership
   */
  public List<ObjectId> getTagMemberships() {
    // Returned directly from the backing object without a default.
    return object().tag_membership;
  }

  public String getColor() {
    return Wire.get(object().color, "");
  }

  public Builder newBuilder() {
    return new Builder(this);
  }

}
