package com.squareup.cogs;

import com.squareup.shared.catalog.models.CatalogObject;
import com.squareup.shared.catalog.models.CatalogObjectType;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * An event posted when catalog updates.
 */
public class CatalogUpdateEvent {
  private final Collection<? extends CatalogObject<?>> updated;
  private final Collection<? extends CatalogObject<?>> deleted;
  private final boolean hasMultipleUpdateBatches;
  private final Set<CatalogObjectType> updatedTypes;
  private final boolean isItemSuggestionDeleted;

  /**
   * Creates an event object representing the objects that have been touched by an update.
   *
   * @param updated Objects that were created or updated by the update.
   * @param deleted Objects that were deleted by the update.
   * @param hasMultipleUpdateBatches Whether the update spans multiple batches; if so, clients should make a full
   * query to refresh.
   */
  public CatalogUpdateEvent(Collection<? extends CatalogObject<?>> updated,
      Collection<? extends CatalogObject<?>> deleted, boolean hasMultipleUpdateBatches) {
    this.updated = updated;
    this.deleted = deleted;
    this.hasMultipleUpdateBatches = hasMultipleUpdateBatches;
    // Types from updated and deleted objects go into one set. hasOneOf therefore cannot tell an
    // update from a deletion, and repeated types collapse.
    updatedTypes = new HashSet<>();
    for (CatalogObject<?> object : updated) {
      updatedTypes.add(object.getType());
    }
    for (CatalogObject<?> object : deleted) {
      updatedTypes.add(object.getType());
    }
    isItemSuggestionDeleted = false;
  }

  /**
   * Item-suggestion event: no objects, no types, one batch. hasOneOf returns false for every type,
   * and the getters return empty sets.
   */
  public CatalogUpdateEvent(boolean isItemSuggestionDeleted) {
    updated = Collections.emptySet();
    deleted = Collections.emptySet();
    hasMultipleUpdateBatches = false;
    updatedTypes = Collections.emptySet();
    this.isItemSuggestionDeleted = isItemSuggestionDeleted;
  }

  /**
   * Check if any of the given types were updated or deleted in this event.
   *
   * <p>If {@link #hasMultipleUpdateBatches()} is true, this will return true.
   */
  public boolean hasOneOf(CatalogObjectType... types) {
    // With multiple batches the recorded types are not consulted. Every query answers true,
    // pushing clients to a full refresh.
    if (hasMultipleUpdateBatches) {
      return true;
    }

    // Called with no types, this returns false.
    for (CatalogObjectType type : types) {
      if (updatedTypes.contains(type)) {
        return true;
      }
    }

    return false;
  }

  /** @return the objects that were added or updated. */
  public Collection<? extends CatalogObject<?>> getUpdated() {
    // Throws instead of returning the collection, because it is undefined for multi-batch events.
    if (hasMultipleUpdateBatches) {
      throw new IllegalStateException(
          "updated is undefined when hasMultipleUpdateBatches is true.");
    }
    return updated;
  }

  /** @return the objects that were deleted. */
  public Collection<? extends CatalogObject<?>> getDeleted() {
    if (hasMultipleUpdateBatches) {
      throw new IllegalStateException(
          "deleted is undefined when hasMultipleUpdateBatches is true.");
    }
    return deleted;
  }

  /** @return whether the update spans multiple batches, in which case clients should make a full query to
   * refresh. */
  public boolean hasMultipleUpdateBatches() {
    return hasMultipleUpdateBatches;
  }

  public boolean isItemSuggestionDeleted() {
    return isItemSuggestionDeleted;
  }
}
