/*
 * Wraps a catalog object wrapper that holds a menu group membership, which links a parent menu
 * group to a member object. The id getters return "" when a reference or its id is absent. The
 * member's proto type decides which relations and referent types are reported. The Builder either
 * starts from a new wrapper or copies an existing one, gathers membership fields separately, and
 * only writes them into the wrapper in build().
 */
package com.squareup.shared.catalog.models;

import com.squareup.api.items.MenuGroupMembership;
import com.squareup.api.items.Type;
import com.squareup.shared.catalog.data.models.CatalogModelObject;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import shadow.com.squareup.api.sync.ObjectWrapper;

public final class CatalogMenuGroupMembership extends CatalogObject<MenuGroupMembership> {
  protected CatalogMenuGroupMembership(ObjectWrapper backingObject) {
    super(backingObject);
  }

  /** @return the catalog id of this membership's parent menu group. */
  public String getParentMenuGroupId() {
    MenuGroupMembership membership = object();
    return membership.parent_menu_group != null && membership.parent_menu_group.id != null
        ? membership.parent_menu_group.id
        : "";
  }

  /** @return the catalog id of this membership's member catalog object. */
  public String getMemberId() {
    MenuGroupMembership membership = object();
    return membership.member != null && membership.member.id != null //
        ? membership.member.id
        : "";
  }

  /** @return the {@link Type} of this membership's member catalog object. */
  public Type getMemberType() {
    // Unlike the id getters, this has no null fallback, so the member and its type must be set.
    return object().member.type.type;
  }

  /** @return the {@link CatalogObjectType} of this membership's member catalog object. */
  public CatalogObjectType getMemberCatalogObjectType() {
    return CatalogObjectType.Adapter.typeFromProtoType(getMemberType());
  }

  @Override
  public Map<CatalogRelation, List<String>> getRelations() {
    Map<CatalogRelation, List<String>> relations = new LinkedHashMap<>();
    Type memberType = getMemberType();
    // For a tag member, one relation holds both ids, parent first: parent "G" and tag "T" give [G,
    // T].
    if (memberType == Type.TAG) {
      relations.put(CatalogRelation.REF_MENU_GROUP_MEMBERSHIP_TAG,
          Arrays.asList(getParentMenuGroupId(), getMemberId()));
    }
    else if (memberType == Type.ITEM) {
      // For an item member, the parent id goes under the tag relation and the member id under its
      // own item relation.
      relations.put(CatalogRelation.REF_MENU_GROUP_MEMBERSHIP_TAG, Collections.singletonList(getParentMenuGroupId()));
      relations.put(CatalogRelation.REF_MENU_GROUP_MEMBERSHIP_ITEM, Collections.singletonList(getMemberId()));
    }
    else {
      // Any member type other than TAG or ITEM ends here.
      throw new AssertionError("Invalid MenuGroupMembership member type");
    }
    // LinkedHashMap keeps insertion order, and the unmodifiable view stops callers from changing
    // the relations.
    return Collections.unmodifiableMap(relations);
  }

  @Override public List<Type> getReferentTypes() {
    Type memberType = getMemberType();
    // A TAG member gives [TAG], while an ITEM member gives [TAG, ITEM].
    return memberType == Type.TAG
        ? Collections.singletonList(Type.TAG)
        : Arrays.asList(Type.TAG, memberType);
  }

  public Builder newBuilder() {
    return new Builder(this);
  }

  public static final class Builder implements CatalogModelObject.Builder<CatalogMenuGroupMembership> {
    private final ObjectWrapper.Builder wrapper;
    private final MenuGroupMembership.Builder menuGroupMembership;

    public Builder() {
      this.wrapper = CatalogObjectType.MENU_GROUP_MEMBERSHIP.createWrapper();
      // The membership's id is taken from the new wrapper so that both ids match.
      this.menuGroupMembership = new MenuGroupMembership.Builder()
          .id(wrapper.object_id.id);
    }

    public Builder(CatalogMenuGroupMembership item) {
      this.wrapper = item.getBackingObject().newBuilder();
      // Starting from the existing membership means setters replace only the fields they touch.
      this.menuGroupMembership = wrapper.menu_group_membership.newBuilder();
    }

    public Builder setParentMenuGroupId(String parentMenuGroupId) {
      menuGroupMembership.parent_menu_group(CatalogObjectType.MENU_GROUP.wrapId(parentMenuGroupId));
      return this;
    }

    public Builder setItemMemberId(String memberId) {
      menuGroupMembership.member(CatalogObjectType.ITEM.wrapId(memberId));
      return this;
    }

    public Builder setMenuGroupMemberId(String memberId) {
      menuGroupMembership.member(CatalogObjectType.MENU_GROUP.wrapId(memberId));
      return this;
    }

    @Override
    public CatalogMenuGroupMembership build() {
      // The membership is built separately, so it must be copied into the wrapper here, or the
      // wrapper keeps its previous membership.
      wrapper.menu_group_membership(menuGroupMembership.build());
      return new CatalogMenuGroupMembership(wrapper.build());
    }
  }
}
