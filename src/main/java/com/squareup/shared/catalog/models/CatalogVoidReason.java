/*
 * Wraps a synced VoidReason message and exposes its name, which is empty when unset, and its
 * ordinal, which is VoidReason.DEFAULT_ORDINAL when unset. Its Builder edits copies of the wrapper
 * and the message and sets the message into the wrapper only on build; createForTest chains that
 * builder.
 */
package com.squareup.shared.catalog.models;

import com.squareup.api.items.VoidReason;
import com.squareup.shared.catalog.data.models.CatalogModelObject;

import shadow.com.squareup.api.sync.ObjectWrapper;
import shadow.com.squareup.wire.Wire;

public final class CatalogVoidReason extends CatalogObject<VoidReason> {

  public static CatalogVoidReason createForTest(String id, String name, int ordinal) {
    return new CatalogVoidReason.Builder()
        .setIdForTest(id)
        .setName(name)
        .setOrdinal(ordinal)
        .build();
  }

  public CatalogVoidReason(ObjectWrapper object) {
    super(object);
  }

  /**
   * Returns the name of this void reason.
   * Empty string if not set.
   */
  public String getName() {
    return Wire.get(object().name, "");
  }

  /**
   * Returns the ordinal of this void reason.
   */
  public int getOrdinal() {
    return Wire.get(object().ordinal, VoidReason.DEFAULT_ORDINAL);
  }

  public CatalogVoidReason.Builder newBuilder() {
    return new CatalogVoidReason.Builder(this);
  }

  public static final class Builder implements CatalogModelObject.Builder<CatalogVoidReason> {
    private final ObjectWrapper.Builder wrapper;
    private final VoidReason.Builder voidReason;

    public Builder() {
      this.wrapper = CatalogObjectType.VOID_REASON.createWrapper();
      // The message id is seeded from the fresh wrapper's object id so that both ids match from
      // the start.
      this.voidReason = new VoidReason.Builder()
          .id(wrapper.object_id.id);
    }

    public Builder(CatalogVoidReason voidReason) {
      this.wrapper = voidReason.getBackingObject().newBuilder();
      this.voidReason = wrapper.void_reason.newBuilder();
    }

    public Builder setIdForTest(String id) {
      // A null id is ignored and both ids stay unchanged. Otherwise the message and the wrapper's
      // ObjectId get the same new id, and the ObjectId's other fields are kept.
      if (id != null) {
        voidReason.id(id);
        wrapper.object_id(wrapper.object_id.newBuilder().id(id).build());
      }
      return this;
    }

    public Builder setName(String name) {
      voidReason.name(name);
      return this;
    }

    public Builder setOrdinal(int ordinal) {
      voidReason.ordinal(ordinal);
      return this;
    }

    @Override public CatalogVoidReason build() {
      // The edited message replaces the wrapper's void_reason before the wrapper is built.
      wrapper.void_reason(voidReason.build());
      return new CatalogVoidReason(wrapper.build());
    }
  }
}
