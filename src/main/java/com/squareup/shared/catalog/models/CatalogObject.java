package com.squareup.shared.catalog.models;

import com.squareup.api.items.Item;
import com.squareup.api.items.ItemFeeMembership;
import com.squareup.api.items.ItemItemModifierListMembership;
import com.squareup.api.items.ItemModifierList;
import com.squareup.api.items.ItemModifierOption;
import com.squareup.api.items.ItemPageMembership;
import com.squareup.api.items.MenuCategory;
import com.squareup.api.items.Page;
import com.squareup.api.items.Type;
import com.squareup.shared.catalog.data.models.CatalogModelObject;
import com.squareup.shared.catalog.data.models.CatalogModelObjectType;
import com.squareup.shared.catalog.utils.PreconditionUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import shadow.com.squareup.api.sync.ObjectWrapper;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.okio.Buffer;
import shadow.okio.Okio;

/**
 * A {@link CatalogModelObject} which decorates an {@link ObjectWrapper}. {@code CatalogObject}
 * instances are constructed directly from an {@link ObjectWrapper}.
 */
public abstract class CatalogObject<T extends Message> implements CatalogModelObject<ObjectWrapper> {

  /**
   * Leading byte of a stored record; any value other than NOT_DIRTY is read back as dirty.
   */
  private static final int DIRTY = 1;
  private static final int NOT_DIRTY = 0;

  private final ObjectWrapper backingObject;

  // The catalog type of the backing object, based on which field is filled in the ObjectWrapper.
  private final CatalogObjectType catalogObjectType;

  /**
   * The nested message object of the backing object that represents what kind of catalog object
   * this represents.
   */
  private final T object;

  /** This object's id (never null). */
  private final String id;

  /** Extract the object id from a backing ObjectWrapper, or "" if it is not present. */
  private static String extractId(ObjectWrapper wrapper) {
    // Missing ids become "" so getId never returns null.
    return wrapper.object_id != null && wrapper.object_id.id != null //
        ? wrapper.object_id.id
        : "";
  }

  /**
   * Instantiates a catalog object whose type is determined by the backing object proto.
   *
   * @param backingObject The object which backs this model object. Must be loaded with one of the
   * object extensions in {@link CatalogObjectType}.
   */
  protected CatalogObject(ObjectWrapper backingObject) {
    this.backingObject = PreconditionUtils.nonNull(backingObject, "backingObject");
    this.catalogObjectType = CatalogObjectType.Adapter.typeFromWrapper(backingObject);

    // Rejects a wrapper whose filled field does not belong to the concrete subclass being built.
    if (!catalogObjectType.matches(this)) {
      throw new IllegalArgumentException(
          "Incompatible wrapper type: " + this + "; expected " + catalogObjectType);
    }

    // If the catalog type is defined by a message object, pull this out for use
    this.object = catalogObjectType.messageObject(backingObject);

    // The id is read once at construction; later wrapper copies keep it because the copy methods
    // never change object_id.
    this.id = extractId(backingObject);
  }

  public T object() {
    // Throws for wrappers with no message extension; call hasObjectExtension first when unsure.
    return PreconditionUtils.nonNull(this.object, "messageObject");
  }

  public boolean hasObjectExtension() {
    return object != null;
  }

  @Override
  public ObjectWrapper getBackingObject() {
    return this.backingObject;
  }

  /**
   * Create a copy of this object with the given {@link Page} value. You must ensure that you don't
   * update fields that are relations or change the id of the object.
   */
  public CatalogPage copy(Page modifiedPage) {
    ObjectWrapper.Builder copy = backingObject.newBuilder();
    copy.page(modifiedPage);
    // The cast holds only when this object's type already builds the matching subclass; on a
    // different type it throws ClassCastException.
    return (CatalogPage) catalogObjectType.newObjectFromWrapper(copy.build());
  }

  /**
   * Create a copy of this object with the given {@link MenuCategory} value. You must ensure that
   * you don't update fields that are relations or change the id of the object.
   */
  public CatalogItemCategory copy(MenuCategory modifiedItemCategory) {
    ObjectWrapper.Builder copy = backingObject.newBuilder();
    copy.menu_category(modifiedItemCategory);
    return (CatalogItemCategory) catalogObjectType.newObjectFromWrapper(copy.build());
  }

  /**
   * Create a copy of this object with the given {@link ItemModifierList} value. You must ensure
   * that you don't update fields that are relations or change the id of the object.
   */
  public CatalogItemModifierList copy(ItemModifierList modifiedObject) {
    ObjectWrapper.Builder copy = backingObject.newBuilder();
    copy.item_modifier_list(modifiedObject);
    return (CatalogItemModifierList) catalogObjectType.newObjectFromWrapper(copy.build());
  }

  /**
   * Create a copy of this object with the given {@link ItemModifierOption} value. You must ensure
   * that you don't update fields that are relations or change the id of the object.
   */
  public CatalogItemModifierOption copy(ItemModifierOption modifiedObject) {
    ObjectWrapper.Builder copy = backingObject.newBuilder();
    copy.item_modifier_option(modifiedObject);
    return (CatalogItemModifierOption) catalogObjectType.newObjectFromWrapper(copy.build());
  }

  /**
   * Create a copy of this object with the given {@link ItemItemModifierListMembership} value.
   * You must ensure that you don't update fields that are relations or change the id of the
   * object.
   */
  public CatalogItemItemModifierListMembership copy(ItemItemModifierListMembership modifiedObject) {
    ObjectWrapper.Builder copy = backingObject.newBuilder();
    copy.item_item_modifier_list_membership(modifiedObject);
    return (CatalogItemItemModifierListMembership) catalogObjectType.newObjectFromWrapper(copy.build());
  }

  /**
   * Create a copy of this object with the given {@link ItemPageMembership} value. You must ensure
   * that you don't update fields that are relations or change the id of the object.
   */
  public CatalogItemPageMembership copy(ItemPageMembership modifiedObject) {
    ObjectWrapper.Builder copy = backingObject.newBuilder();
    copy.item_page_membership(modifiedObject);
    return (CatalogItemPageMembership) catalogObjectType.newObjectFromWrapper(copy.build());
  }

  /**
   * Create a copy of this object with the given {@link Item} value. You must ensure that you don't
   * update fields that are relations or change the id of the object.
   */
  public CatalogItem copy(Item modifiedItem) {
    ObjectWrapper.Builder copy = backingObject.newBuilder();
    copy.item(modifiedItem);
    return (CatalogItem) catalogObjectType.newObjectFromWrapper(copy.build());
  }

  /**
   * Create a copy of this object with the given {@link ItemFeeMembership} value. You must ensure
   * that you don't update fields that are relations or change the id of the object.
   */
  public CatalogItemFeeMembership copy(ItemFeeMembership modifiedFeeMembership) {
    ObjectWrapper.Builder copy = backingObject.newBuilder();
    copy.item_fee_membership(modifiedFeeMembership);
    return (CatalogItemFeeMembership) catalogObjectType.newObjectFromWrapper(copy.build());
  }

  @Override
  public String getId() {
    return this.id;
  }

  public CatalogObjectType getType() {
    return this.catalogObjectType;
  }

  /** Compare two catalog model objects for strict equality of their backing objects. */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Exact class match, so two subclasses sharing an equal wrapper are still unequal.
    if (o == null || getClass() != o.getClass()) return false;
    CatalogObject<?> that = (CatalogObject<?>) o;
    return getBackingObject().equals(that.getBackingObject());
  }

  /** Generate a {@link #hashCode} based on the object backing the {@link CatalogObject}. */
  @Override
  public int hashCode() {
    return getBackingObject().hashCode();
  }

  /** Shared implementation for subclasses to not need to override this method. */
  public Map<CatalogRelation, List<String>> getRelations() {
    return Collections.emptyMap();
  }

  /** Shared implementation for subclasses to not need to override this method. */
  public List<Type> getReferentTypes() {
    return Collections.emptyList();
  }

  @Override
  public byte[] toByteArray() {
    ObjectWrapper bo = getBackingObject();

    return ProtoAdapter.get(ObjectWrapper.class).encode(bo);
  }

  /**
   * Layout is one flag byte followed by the encoded wrapper; fromByteArrayWithDirtyFlag skips
   * exactly that byte.
   */
  static byte[] toByteArrayWithDirtyPrefix(ObjectWrapper oob, boolean dirty) {

    Buffer out = new Buffer();
    out.writeByte(dirty ? DIRTY : NOT_DIRTY);

    try {
      ObjectWrapper.ADAPTER.encode(out, oob);
    } catch (IOException ex) {
      // The target is an in-memory buffer, so an IOException is not expected here.
      throw new RuntimeException("Should not be possible: ioexception on BAOS", ex);
    }
    return out.readByteArray();
  }

  static boolean dirtyFlag(final byte[] record) {

    // An empty record counts as not dirty rather than failing.
    return record.length > 0 && record[0] != NOT_DIRTY;
  }

  static ObjectWrapper.Builder fromByteArrayWithDirtyFlag(final byte[] record) {

    try {
      // Offset 1 drops the dirty flag; an empty record makes the length negative and the
      // constructor throws, which is rethrown as a RuntimeException.
      ByteArrayInputStream is = new ByteArrayInputStream(record, 1, record.length - 1);

      return ObjectWrapper.ADAPTER.decode(Okio.buffer(Okio.source(is)))
          .newBuilder();
    }  catch (final Exception ex) {
      // Any decode failure, including malformed bytes, becomes an unchecked RuntimeException.
      throw new RuntimeException(ex);
    }
  }

  @Override
  public String toString() {
    // Prefers the nested message for readability, falling back to the whole wrapper when there is
    // none.
    if (hasObjectExtension()) {
      return object().toString();
    }

    return getBackingObject().toString();
  }

  @Override
  public CatalogModelObjectType getModelObjectType() {
    return this.getType().modelObjectType;
  }

  /** Returns the merchant catalog object token for this object, or null. */
  @Override
  public String getMerchantCatalogObjectToken() {
    return null;
  }

  public String getSortText() {
    return null;
  }
}
