/*
 * Links one item to one tax by holding two id references inside a synced ObjectWrapper. The id
 * getters return an empty string when a reference or its id is missing, and getRelations exposes
 * both links, each as a single-id list. Instances come from an existing wrapper, from decoding
 * serialized wrapper bytes, or from the Builder, which can seed the wrapper from a supplied core
 * id and wraps the item and tax ids as typed references.
 */
package com.squareup.shared.catalog.models;

import com.squareup.api.items.ItemFeeMembership;
import com.squareup.api.items.Type;
import com.squareup.shared.catalog.data.models.CatalogModelObject;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import shadow.com.squareup.api.sync.ObjectWrapper;

/**
 * A model that simply relates a tax (fee) to a {@link CatalogItem}.
 */
public final class CatalogItemFeeMembership extends CatalogObject<ItemFeeMembership> {
  public CatalogItemFeeMembership(ObjectWrapper backingObject) {
    super(backingObject);
  }

  public String getItemId() {
    ItemFeeMembership item = object();
    // Checking both the reference and its id means a membership with no item still returns an
    // empty string rather than null.
    return item.item != null && item.item.id != null ? item.item.id : "";
  }

  public String getFeeId() {
    ItemFeeMembership item = object();
    return item.fee != null && item.fee.id != null ? item.fee.id : "";
  }

  @Override public Map<CatalogRelation, List<String>> getRelations() {
    // A HashMap gives no fixed order between the item and tax entries; both entries are always
    // present, possibly holding an empty id.
    Map<CatalogRelation, List<String>> result = new HashMap<>();
    result.put(CatalogRelation.REF_ITEM_FEE_MEMBERSHIP_ITEM,
        Collections.singletonList(getItemId()));
    result.put(CatalogRelation.REF_ITEM_FEE_MEMBERSHIP_TAX,
        Collections.singletonList(getFeeId()));
    return Collections.unmodifiableMap(result);
  }

  @Override public List<Type> getReferentTypes() {
    return Arrays.asList(
        Type.ITEM,
        Type.FEE);
  }

  /**
   * Decodes the bytes as an ObjectWrapper protobuf; an IOException from decoding is rethrown as a
   * RuntimeException.
   */
  public static CatalogItemFeeMembership fromByteArray(byte[] byteArray) {
    try {
      return new CatalogItemFeeMembership(ObjectWrapper.ADAPTER.decode(byteArray));
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  public Builder newBuilder() {
    return new Builder(this);
  }

  public static final class Builder implements CatalogModelObject.Builder<CatalogItemFeeMembership> {
    private final ObjectWrapper.Builder wrapper;
    private final ItemFeeMembership.Builder membership;

    public Builder() {
      // Passes a null core id, and the cast selects the String constructor over the copy
      // constructor.
      this((String) null);
    }

    public Builder(String coreId) {
      // createWrapper receives the core id, and the membership id is copied from the resulting
      // wrapper id.
      this.wrapper = CatalogObjectType.ITEM_FEE_MEMBERSHIP.createWrapper(coreId);
      this.membership = new ItemFeeMembership.Builder().id(this.wrapper.object_id.id);
    }

    public Builder(CatalogItemFeeMembership itemFeeMembership) {
      this.wrapper = itemFeeMembership.getBackingObject().newBuilder();
      this.membership = wrapper.item_fee_membership.newBuilder();
    }

    public Builder setItemId(String itemId) {
      this.membership.item(CatalogObjectType.ITEM.wrapId(itemId));
      return this;
    }

    public Builder setFeeId(String taxId) {
      // The fee reference is tagged with the TAX object type.
      this.membership.fee(CatalogObjectType.TAX.wrapId(taxId));
      return this;
    }

    @Override
    public CatalogItemFeeMembership build() {
      this.wrapper.item_fee_membership(this.membership.build());
      return new CatalogItemFeeMembership(this.wrapper.build());
    }
  }
}
