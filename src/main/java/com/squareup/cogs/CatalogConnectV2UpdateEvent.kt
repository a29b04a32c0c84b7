package com.squareup.cogs

import com.squareup.shared.catalog.connectv2.models.CatalogConnectV2Object
import com.squareup.shared.catalog.connectv2.models.CatalogConnectV2ObjectType

/**
 * Holds one sync's catalog changes. When several update batches were merged, the object lists are
 * not kept and only the flag is meaningful.
 */
public class CatalogConnectV2UpdateEvent private constructor(
    updated: Collection<CatalogConnectV2Object>,
    deleted: Collection<CatalogConnectV2Object>,
    public val hasMultipleUpdateBatches: Boolean
) {

    // Updates, deletes and their types are only kept for a single update batch.
    private val _updated: Collection<CatalogConnectV2Object>? =
        if (!hasMultipleUpdateBatches) updated else null

    private val _deleted: Collection<CatalogConnectV2Object>? =
        if (!hasMultipleUpdateBatches) deleted else null

    /**
     * Types from updated and deleted merged without duplicates. Two updated objects of one type
     * plus a deleted object of another type give a two-element set.
     */
    private val typesInEvent: Set<CatalogConnectV2ObjectType>? =
        if (!hasMultipleUpdateBatches) {
          updated.map { it.type }.union(
              deleted.map { it.type }
          )
        } else {
          null
        }

  public val updated: Collection<CatalogConnectV2Object>
    get() = if (hasMultipleUpdateBatches) {
      throw IllegalStateException("updated is undefined when hasMultipleUpdateBatches is true.")
    } else {
        // Never null here, because _updated is set whenever hasMultipleUpdateBatches is false.
        _updated!!
      }

  public val deleted: Collection<CatalogConnectV2Object>
    get() = if (hasMultipleUpdateBatches) {
      throw IllegalStateException("deleted is undefined when hasMultipleUpdateBatches is true.")
    } else {
      _deleted!!
    }

  /**
   * Returns true if this event contains updates/deletes for any of the given types.
   *
   * If [hasMultipleUpdateBatches] is true, returns true regardless of the types tested.
   */
  public fun hasOneOf(vararg types: CatalogConnectV2ObjectType): Boolean {
    // With several batches the contents are unknown, so callers must assume any type may have
    // changed.
    return if (hasMultipleUpdateBatches) {
      true
    } else {
      // Passing no types returns false.
      types.any { it in typesInEvent!! }
    }
  }

  public companion object {
    /**
     * Creates an event from the given updated and deleted objects.
     */
    @JvmStatic
    public fun of(
        updated: Collection<CatalogConnectV2Object>,
        deleted: Collection<CatalogConnectV2Object>,
        hasMultipleUpdateBatches: Boolean
    ): CatalogConnectV2UpdateEvent =
        CatalogConnectV2UpdateEvent(updated, deleted, hasMultipleUpdateBatches)
  }
}
