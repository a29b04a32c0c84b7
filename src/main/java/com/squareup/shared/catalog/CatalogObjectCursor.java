package com.squareup.shared.catalog;

import com.squareup.shared.catalog.models.CatalogObject;
import com.squareup.shared.catalog.models.CatalogObjectType;
import com.squareup.shared.sql.SQLCursor;

import java.io.IOException;

import shadow.com.squareup.api.sync.ObjectWrapper;

/**
 * Reads {@link CatalogObject}s from the serialized wrapper bytes in the first column of a
 * {@link SQLCursor}. The object type is derived from the given object class.
 */
public class CatalogObjectCursor<T extends CatalogObject> extends TypedCursor<T> {

  /**
   * Resolved once from the object class in the constructor, so every row this cursor reads is
   * decoded as that same type.
   */
  private final CatalogObjectType objectType;

  /**
   * Factory that binds the class to a cursor. The source cursor's first column must hold
   * serialized ObjectWrapper bytes.
   */
  public static <T extends CatalogObject> CatalogObjectCursor<T> from(Class<T> objectClass,
      SQLCursor objectCursor) {
    return new CatalogObjectCursor<>(objectClass, objectCursor);
  }

  /**
   * The cast happens when the wrapper is turned into a T in get(), so the class passed here must
   * match the rows the query returns.
   */
  @SuppressWarnings("unchecked")
  CatalogObjectCursor(Class<T> objectClass, SQLCursor source) {
    super(source);
    this.objectType = CatalogObjectType.Adapter.typeFromObject(objectClass);
  }

  @Override
  public T get() {
    // Column 0 must be the wrapper blob. A query that selects other columns first would decode the
    // wrong bytes.
    byte[] bytes = getBlob(0);
    ObjectWrapper wrapper;
    try {
      // A decode failure is rethrown unchecked, so a corrupt row ends iteration with a
      // RuntimeException rather than being skipped.
      wrapper = ObjectWrapper.ADAPTER.decode(bytes);
    } catch (IOException e) {
      // Should not get here in practice.
      throw new RuntimeException(e);
    }
    return (T) objectType.newObjectFromWrapper(wrapper);
  }
}
