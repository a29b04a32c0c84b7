/*
 * Stores a point-of-sale catalog in SQLite. It keeps two kinds of records as encoded protobuf
 * blobs: classic catalog objects, which also carry reference rows, and Connect v2 model objects.
 * It also keeps metadata, a queue of pending write requests, and derived synthetic tables. A write
 * first validates IDs, then tells the update dispatcher, deletes, updates, and finally feeds
 * synthetic tables, all inside one transaction. A version sync opens a transaction in
 * beginVersionSync that stays open across applyCogsVersionBatch and applyConnectV2Batch calls
 * until endVersionSync or close ends it. requiresSyntheticTableRebuild must run before
 * rebuildSyntheticTables, which reads the Boolean it caches.
 */
package com.squareup.shared.catalog;

import com.squareup.api.items.Item;
import com.squareup.api.items.Type;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObjectType;
import com.squareup.shared.catalog.connectv2.models.CatalogConnectV2Object;
import com.squareup.shared.catalog.connectv2.models.CatalogConnectV2ObjectType;
import com.squareup.shared.catalog.connectv2.models.CatalogModelObjectRegistry;
import com.squareup.shared.catalog.connectv2.models.ModelObject;
import com.squareup.shared.catalog.connectv2.models.ModelObjectType;
import com.squareup.shared.catalog.connectv2.tables.ConnectV2ObjectsTable;
import com.squareup.shared.catalog.connectv2.tables.ConnectV2ReferencesTable;
import com.squareup.shared.catalog.connectv2.tables.SyncedObjectTypesTable;
import com.squareup.shared.catalog.logging.CatalogLogger;
import com.squareup.shared.catalog.logging.Clock;
import com.squareup.shared.catalog.models.CatalogDiscount;
import com.squareup.shared.catalog.models.CatalogItem;
import com.squareup.shared.catalog.models.CatalogItemCategory;
import com.squareup.shared.catalog.models.CatalogItemImage;
import com.squareup.shared.catalog.models.CatalogItemModifierList;
import com.squareup.shared.catalog.models.CatalogItemModifierOption;
import com.squareup.shared.catalog.models.CatalogItemVariation;
import com.squareup.shared.catalog.models.CatalogObject;
import com.squareup.shared.catalog.models.CatalogPricingRule;
import com.squareup.shared.catalog.models.CatalogRelation;
import com.squareup.shared.catalog.models.CatalogTicketGroup;
import com.squareup.shared.catalog.models.CatalogTicketTemplate;
import com.squareup.shared.catalog.models.CatalogTimePeriod;
import com.squareup.shared.catalog.synthetictables.SyntheticTable;
import com.squareup.shared.catalog.utils.StringUtils;
import com.squareup.shared.sql.DatabaseHelper;
import com.squareup.shared.sql.SQLCursor;
import com.squareup.shared.sql.SQLDatabase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import shadow.com.squareup.api.rpc.Request;
import shadow.com.squareup.api.sync.ObjectId;
import shadow.com.squareup.api.sync.ObjectType;
import shadow.com.squareup.api.sync.ObjectWrapper;

public class SqliteCatalogStore implements CatalogStore {
  /**
   * The "?" is not bound as a query parameter. rebuildSyntheticTables replaces it textually with
   * each table name before executing the statement.
   */
  private static final String DROP_TABLE_IF_EXISTS = "DROP TABLE IF EXISTS ?";
  /**
   * rebuildSyntheticTables feeds objects to synthetic tables in chunks of this many and reports
   * progress each time the running count reaches a multiple of it.
   */
  private static final int DEFAULT_BATCH_SIZE = 10000;

  // Maximum number of bound parameters per SQLite query.
  private static final int MAX_PARAMETER_COUNT = 999;

  /**
   * A blank ID, as judged by StringUtils.isBlank, is rejected with IllegalArgumentException.
   * Callers run this inside an open transaction, so the throw skips setTransactionSuccessful and
   * endTransaction rolls back.
   */
  private static <T extends CatalogObject> void requireId(T object) {
    if (StringUtils.isBlank(object.getId())) {
      throw new IllegalArgumentException("Object has no ID");
    }
  }

  /**
   * Same rule as requireId, but the ID of a Connect v2 object is read from its key.
   */
  private static <T extends ModelObject> void requireConnectV2Id(T object) {
    if (StringUtils.isBlank(object.getKey().getId())) {
      throw new IllegalArgumentException("ConnectV2 Object has no ID");
    }
  }

  /**
   * The request's writable_session_state.seq becomes the key of the pending-write row. A request
   * without session state is therefore rejected before any database work is done.
   */
  private static void requireSessionState(Request request) {
    if (request.writable_session_state == null) {
      throw new IllegalArgumentException("Request has no session state");
    }
  }

  /**
   * Whether a version sync has been started and is awaiting completion via {@link #endVersionSync}.
   */
  private boolean isVersionSyncInProgress;

  /**
   * Lazily computed by {@link #requiresSyntheticTableRebuild()}.
   * Indicates if it's necessary to rebuild SyntheticTables.
   */
  private Boolean requiresSyntheticTableRebuild;

  /**
   * Filled by requiresSyntheticTableRebuild with configured tables that have no recorded version
   * or a different one, and read by rebuildSyntheticTables. Insertion order decides the order in
   * which they are created and updated.
   */
  private Set<SyntheticTable> syntheticTablesToRebuild = new LinkedHashSet<>();
  /**
   * Names of recorded synthetic tables that are no longer configured or whose version changed.
   * rebuildSyntheticTables drops them before recreating anything.
   */
  private Set<String> syntheticTablesToDrop = new LinkedHashSet<>();

  private final DatabaseHelper helper;
  /**
   * Told of each change set before it hits the database. It is asked to dispatch after a
   * successful write, and cleanUp is called once the transaction ends.
   */
  private final CatalogUpdateDispatcher storeUpdateDispatcher;
  /**
   * The full configured set of synthetic tables. Every delete and update is pushed to each of
   * them, and their versions are recorded after a rebuild.
   */
  private final Set<SyntheticTable> syntheticTables;
  /**
   * Used only for elapsed-time measurements in the debug logs.
   */
  private final Clock clock;

  /**
   * Only stores its collaborators; no database is opened until a method asks the helper for one.
   */
  public SqliteCatalogStore(DatabaseHelper helper,
      CatalogUpdateDispatcher storeUpdateDispatcher,
      Set<SyntheticTable> syntheticTables,
      Clock clock) {
    this.helper = helper;
    this.storeUpdateDispatcher = storeUpdateDispatcher;
    this.syntheticTables = syntheticTables;
    this.clock = clock;
  }

  /**
   * Session ID, client state sequence, sync flag and applied version all live in the single
   * metadata table. Each accessor fetches its own readable or writable handle from the helper.
   */
  @Override public void writeSessionId(long sessionId) {
    SQLDatabase db = helper.getWritableDatabase();
    MetadataTable.instance().updateSessionId(sessionId, db);
  }

  @Override public Long readSessionId() {
    SQLDatabase db = helper.getReadableDatabase();
    return MetadataTable.instance().selectSessionId(db);
  }

  @Override public void writeClientStateSeq(long clientStateSeq) {
    SQLDatabase db = helper.getWritableDatabase();
    MetadataTable.instance().updateClientStateSeq(clientStateSeq, db);
  }

  @Override public long readClientStateSeq() {
    SQLDatabase db = helper.getReadableDatabase();
    return MetadataTable.instance().selectClientStateSeq(db);
  }

  /**
   * The flag is set true before the sync transaction begins and cleared only after it ends. It
   * therefore reads true if the process stops between beginVersionSync and the end of
   * endVersionSync.
   */
  @Override public boolean readVersionSyncIncomplete() {
    SQLDatabase db = helper.getReadableDatabase();
    return MetadataTable.instance().selectSyncIncomplete(db);
  }

  private void writeVersionSyncIncomplete(boolean incomplete) {
    SQLDatabase db = helper.getWritableDatabase();
    MetadataTable.instance().updateSyncIncomplete(incomplete, db);
  }

  /**
   * The seq is the same value enqueue took from the request's session state.
   */
  @Override public void deletePendingWriteRequest(long seq) {
    SQLDatabase db = helper.getWritableDatabase();
    PendingWriteRequestsTable.instance().delete(db, seq);
  }

  /**
   * Column 0 holds the seq and column 1 the encoded Request. A blob that fails to decode aborts
   * the whole read with a RuntimeException. The cursor is closed on every path, and the list keeps
   * cursor order and cannot be modified.
   */
  @Override public List<PendingWriteRequest> readPendingWriteRequests() {
    SQLDatabase db = helper.getReadableDatabase();
    List<PendingWriteRequest> requests = new ArrayList<>();
    SQLCursor cursor = null;
    try {
      cursor = PendingWriteRequestsTable.instance().readAll(db);
      while (cursor.moveToNext()) {
        long seq = cursor.getLong(0);
        Request request = Request.ADAPTER.decode(cursor.getBlob(1));
        requests.add(new PendingWriteRequest(seq, request));
      }
    } catch (IOException e) {
      throw new RuntimeException("Failed to parse protobuf from blob", e);
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return Collections.unmodifiableList(requests);
  }

  /**
   * Applies a local edit and queues the matching server request in the same transaction, so the
   * object rows and the queued request commit or roll back together. Deletes and updates go
   * through applyObjectChangesToDb as a local edit treated as a first batch, never as the first
   * server update.
   */
  @Override public void writeAndEnqueue(final Collection<? extends CatalogObject<?>> toUpdate,
      final Collection<? extends CatalogObject<?>> toDelete, Request request) {
    // Checked before the transaction opens, so a request without session state never starts one.
    requireSessionState(request);

    final SQLDatabase db = helper.getWritableDatabase();
    db.beginTransaction();
    try {
      // Every ID in both lists is checked before any write. One blank ID aborts the whole edit,
      // with nothing written.
      for (CatalogObject<?> object : toUpdate) {
        requireId(object);
      }
      for (CatalogObject<?> object : toDelete) {
        requireId(object);
      }

      // The arguments after the collections are: firstServerUpdate false, isFirstUpdateBatch true,
      // isLocalEdit true. Synthetic tables receive the last two unchanged.
      applyObjectChangesToDb(db, toUpdate, toDelete, false, true, true);
      // Runs after the object changes and before the transaction is marked successful, so a failed
      // enqueue also rolls back the edit.
      enqueue(request);
      db.setTransactionSuccessful();
      // Reached only when validation, writes and enqueue all succeeded. It runs before
      // endTransaction commits.
      storeUpdateDispatcher.dispatchLocalEdits();
      CatalogLogger.Logger.debug("CatalogStore: Successfully updated items");
    } finally {
      db.endTransaction();
      // Runs on success and on failure, always after the transaction has ended.
      storeUpdateDispatcher.cleanUp();
    }
  }

  /**
   * Same transaction and dispatch shape as writeAndEnqueue, but for Connect v2 model objects and
   * without queuing a request. All IDs are checked before anything is written.
   */
  @Override public void writeConnectV2Objects(
      final Collection<CatalogConnectV2Object> toUpdate,
      final Collection<CatalogConnectV2Object> toDelete) {

    final SQLDatabase db = helper.getWritableDatabase();
    db.beginTransaction();
    try {
      for (ModelObject<?> object : toUpdate) {
        requireConnectV2Id(object);
      }
      for (ModelObject<?> object : toDelete) {
        requireConnectV2Id(object);
      }

      applyConnectV2ObjectChangesToDb(db, toUpdate, toDelete);
      db.setTransactionSuccessful();
      storeUpdateDispatcher.dispatchLocalEdits();
      CatalogLogger.Logger.debug("CatalogStore: Successfully updated items in ConnectV2");
    } finally {
      db.endTransaction();
      storeUpdateDispatcher.cleanUp();
    }

  }

  /**
   * Stores the encoded request keyed by its session-state seq. writeAndEnqueue calls it while its
   * transaction is open.
   */
  private void enqueue(Request request) {
    requireSessionState(request);
    SQLDatabase db = helper.getWritableDatabase();
    long seq = request.writable_session_state.seq;
    PendingWriteRequestsTable.instance().enqueue(db, seq, Request.ADAPTER.encode(request));
  }

  /**
   * Returns false, changing nothing, when the server version is not newer than the applied one, a
   * sync timestamp exists, and no Connect v2 types are added or removed. For example, version 40
   * with 40 applied, a timestamp present and two empty lists returns false. Version 41 goes on to
   * the next checks. On true, the sync flag is set and a transaction is left open for the batches
   * that follow.
   */
  @Override public boolean beginVersionSync(
      long version,
      final List<CatalogObjectType> supportedNewConnectV2ObjectTypes,
      final List<CatalogObjectType> unsupportedConnectV2ObjectTypes) {
    boolean upToDateVersion = version <= readCogsAppliedServerVersion();
    boolean hasSyncTimestamp = readLastSyncTimestamp() != null;
    boolean upToDateConnectV2Types = supportedNewConnectV2ObjectTypes.isEmpty()
        && unsupportedConnectV2ObjectTypes.isEmpty();
    if (upToDateVersion && hasSyncTimestamp && upToDateConnectV2Types) {
      CatalogLogger.Logger.debug("CatalogStore: No need to begin a sync. "
          + "The server version <= applied version, while supported connect v2 object types are up "
          + "to date.");
      return false;
    }
    // A sync is refused while put requests are still queued, even when the version or types would
    // otherwise call for one.
    if (hasPendingPutRequests()) {
      CatalogLogger.Logger.debug("CatalogStore: "
          + "Cannot begin a sync. There are pending put requests enqueued.");
      return false;
    }
    // Written before beginTransaction, so this flag is not part of the sync transaction and
    // survives its rollback.
    writeVersionSyncIncomplete(true);
    helper.getWritableDatabase().beginTransaction();
    // Lets close() end this open transaction if endVersionSync is never reached.
    isVersionSyncInProgress = true;
    // The new Connect v2 object types are registered inside the sync transaction.
    insertSupportedConnectV2ObjectTypes(supportedNewConnectV2ObjectTypes);
    // Only the type's row in the synced-types table is removed here, inside the sync transaction.
    deleteUnsupportedConnectV2ObjectTypes(unsupportedConnectV2ObjectTypes);
    return true;
  }

  /**
   * Must follow a beginVersionSync that returned true, because it ends the transaction that call
   * opened. With success, the target version and timestamp are written, the transaction is marked
   * successful, sync updates are dispatched, and endTransaction commits. Without success, the
   * transaction ends unmarked, so every batch and type change since beginVersionSync is discarded.
   * In both cases the incomplete flag is cleared afterwards.
   */
  @Override public void endVersionSync(long targetVersion, boolean success, Date timestamp) {
    SQLDatabase db = helper.getWritableDatabase();
    if (success) {
      try {
        MetadataTable metadata = MetadataTable.instance();
        metadata.updateCogsAppliedServerVersion(targetVersion, db);
        metadata.updateSyncTimestamp(timestamp, db);

        db.setTransactionSuccessful();
        storeUpdateDispatcher.dispatchSyncUpdates();
      } catch (Throwable e) {
        isVersionSyncInProgress = false;
        db.endTransaction();
        storeUpdateDispatcher.cleanUp();
        throw e;
      }
    }
    isVersionSyncInProgress = false;
    db.endTransaction();
    storeUpdateDispatcher.cleanUp();
    // Cleared after the transaction has ended, whether it committed or rolled back.
    writeVersionSyncIncomplete(false);
  }

  /**
   * Applies one server batch as a non-local change. Deletes are listed first in the signature but
   * are applied first regardless, inside applyObjectChangesToDb.
   */
  @Override public void applyCogsVersionBatch(
      List<? extends CatalogObject<?>> toDelete,
      List<? extends CatalogObject<?>> toUpdate, boolean isFirstUpdateBatch) {
    // Read before the batch's transaction. Within this class the applied version is written only
    // by endVersionSync, so every batch of a store's first sync sees 0 and passes
    // firstServerUpdate true.
    boolean firstServerUpdate = readCogsAppliedServerVersion() == 0;

    SQLDatabase db = helper.getWritableDatabase();
    // The measured time covers beginTransaction and endTransaction, not just the writes.
    long start = clock.getElapsedRealtime();
    db.beginTransaction();
    try {
      applyObjectChangesToDb(db, toUpdate, toDelete, firstServerUpdate, isFirstUpdateBatch, false);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
    CatalogLogger.Logger.debug(
        "Total applyCogsVersionBatch() time including transaction: %d ms",
        clock.getElapsedRealtime() - start);
  }

  /**
   * Connect v2 counterpart of applyCogsVersionBatch. No first-update flags are computed, because
   * these objects never reach synthetic tables.
   */
  @Override public void applyConnectV2Batch(
      List<CatalogConnectV2Object> toDelete,
      List<CatalogConnectV2Object> toUpdate) {
    SQLDatabase db = helper.getWritableDatabase();
    long start = clock.getElapsedRealtime();
    db.beginTransaction();
    try {
      applyConnectV2ObjectChangesToDb(db, toUpdate, toDelete);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
    CatalogLogger.Logger.debug("Total applyConnectV2Batch() time including transaction: %d ms",
        clock.getElapsedRealtime() - start);
  }

  /**
   * The dispatcher learns of both lists before any row changes. Deletes run before updates, so an
   * ID present in both lists ends up written. For example, deleting and updating item X in one
   * call leaves X stored with its new content.
   */
  private void applyObjectChangesToDb(final SQLDatabase db,
      final Collection<? extends CatalogObject<?>> toUpdateInCollection,
      final Collection<? extends CatalogObject<?>> toDeleteInCollection,
      boolean firstServerUpdate,
      boolean isFirstUpdateBatch,
      boolean isLocalEdit) {

    storeUpdateDispatcher.updateCogsObjects(toUpdateInCollection, toDeleteInCollection);

    applyDeletes(db, toDeleteInCollection, isLocalEdit);
    applyUpdates(db, toUpdateInCollection, firstServerUpdate, isFirstUpdateBatch, isLocalEdit);
  }

  /**
   * Same order as applyObjectChangesToDb: notify the dispatcher, then deletes, then updates.
   */
  private void applyConnectV2ObjectChangesToDb(
      final SQLDatabase db,
      final Collection<? extends ModelObject<?>> toUpdateInCollection,
      final Collection<? extends ModelObject<?>> toDeleteInCollection) {

    storeUpdateDispatcher.updateConnectV2Objects(toUpdateInCollection, toDeleteInCollection);
    applyConnectV2Deletes(db, toDeleteInCollection);
    applyConnectV2Updates(db, toUpdateInCollection);
  }

  /**
   * Works in two passes. The first builds a DeletedCatalogObjects from each object, looking up
   * parent IDs in the references table. The second deletes the object rows and their references,
   * and then each synthetic table receives the built result. The lookups need the reference rows
   * that the second pass removes, so the passes must keep this order.
   */
  private void applyDeletes(SQLDatabase db, Collection<? extends CatalogObject<?>> toDelete,
      boolean isLocalEdit) {
    // An empty list skips both passes and every synthetic table.
    if (toDelete.size() == 0) {
      return;
    }

    long startTimestamp = clock.getElapsedRealtime();
    // The builder carries isLocalEdit through to the synthetic tables.
    DeletedCatalogObjects.Builder builder = new DeletedCatalogObjects.Builder(isLocalEdit);
    for (CatalogObject<?> object : toDelete) {
      // Types without a case here, such as ITEM_IMAGE, are still removed from the core tables in
      // the second loop but add nothing to the builder.
      switch (object.getType().getProtoObjectType()) {
        case ITEM:
          builder.deletedItemIds.add(object.getId());
          break;
        case ITEM_VARIATION:
          CatalogItemVariation variation = (CatalogItemVariation) object;
          builder.deletedVariations.add(variation);
          // A variation carrying its object extension knows its item ID directly. Otherwise the
          // item is found through the variation-to-item reference, which still exists at this
          // point.
          if (variation.hasObjectExtension()) {
            builder.deletedVariationItemIds.put(variation.getId(), variation.getItemId());
          } else {
            String itemId = findFirstReferentId(db, CatalogRelation.REF_VARIATION_ITEM,
                variation.getId());
            if (itemId != null) {
              builder.deletedVariationItemIds.put(variation.getId(), itemId);
            } else {
              // A variation with no resolvable item still gets an entry, so every deleted
              // variation appears in deletedVariationItemIds.
              builder.deletedVariationItemIds.put(variation.getId(), "");
            }
          }
          break;
        case DISCOUNT:
          builder.deletedDiscountIds.add(object.getId());
          break;
        case MENU_CATEGORY:
          builder.deletedCategoryIds.add(object.getId());
          break;
        case PRICING_RULE:
          builder.deletedPricingRuleIds.add(object.getId());
          // The pricing rule id is recorded only among the deleted pricing rule ids.
          break;
        case ITEM_MODIFIER_LIST:
          builder.deletedModifierListIds.add(object.getId());
          break;
        case ITEM_MODIFIER_OPTION:
          builder.deletedModifierOptionIds.add(object.getId());
          break;
        // Between this removal and the check in the TICKET_TEMPLATE case, a deleted group never
        // ends up in updatedTicketTemplateByGroupIds, whichever comes first in toDelete.
        case TICKET_GROUP:
          builder.deletedTicketGroupIds.add(object.getId());

          // A deleted group needs no refresh of its ticket templates.
          builder.updatedTicketTemplateByGroupIds.remove(object.getId());
          break;
        case TICKET_TEMPLATE:
          CatalogTicketTemplate ticketTemplate = (CatalogTicketTemplate) object;
          builder.deletedTicketTemplateIds.add(ticketTemplate.getId());

          // We need to refresh the list of available ticket templates when a ticket template is
          // deleted. Place the parent group in updatedTicketTemplateByGroupIds unless it's one of
          // deletedTicketGroupIds.
          String ticketGroupId;
          // Group ID comes from the extension when present, otherwise from the template-to-group
          // reference. It may be null if no such reference exists.
          if (ticketTemplate.hasObjectExtension()) {
            ticketGroupId = ticketTemplate.getTicketGroupId();
          } else {
            ticketGroupId = findFirstReferentId(db,
                CatalogRelation.REF_TICKET_TEMPLATE_TICKET_GROUP, ticketTemplate.getId());
          }
          if (ticketGroupId != null && !builder.deletedTicketGroupIds.contains(ticketGroupId)) {
            // The empty list only marks the group for a template refresh; it carries no templates.
            builder.updatedTicketTemplateByGroupIds.put(ticketGroupId, Collections.EMPTY_LIST);
          }
          break;
        case TIME_PERIOD:
          builder.deletedTimePeriodIds.add(object.getId());
          break;
      }
    }

    // Runs only after every lookup above, because deleting references earlier would make
    // findFirstReferentId return null.
    for (CatalogObject<?> object : toDelete) {
      deleteObjectAndRelations(db, object);
    }

    long coreTablesTimestamp = clock.getElapsedRealtime();
    CatalogLogger.Logger.debug(
        "Deleted %s objects from core tables in %s ms",
        toDelete.size(), coreTablesTimestamp - startTimestamp);

    // Built once and handed to every configured synthetic table in set order.
    DeletedCatalogObjects deletedCatalogObjects = builder.build();

    for (SyntheticTable table : syntheticTables) {
      table.applyDeletes(db, deletedCatalogObjects);
    }
    long endTimestamp = clock.getElapsedRealtime();
    CatalogLogger.Logger.debug("Overall deleted %s items in %s ms", toDelete.size(), endTimestamp
        - startTimestamp);
  }

  /**
   * Removes Connect v2 objects and their reference rows only; no synthetic table is involved. Both
   * log lines measure the same span.
   */
  private void applyConnectV2Deletes(SQLDatabase db,
      Collection<? extends ModelObject<?>> toDelete) {
    if (toDelete.size() == 0) {
      return;
    }

    long startTimestamp = clock.getElapsedRealtime();

    for (ModelObject<?> object : toDelete) {
      deleteConnectV2ObjectAndRelations(db, object);
    }

    long coreTablesTimestamp = clock.getElapsedRealtime();
    CatalogLogger.Logger.debug(
        "Deleted %s objects from core tables in %s ms",
        toDelete.size(), coreTablesTimestamp - startTimestamp);

    long endTimestamp = clock.getElapsedRealtime();
    CatalogLogger.Logger.debug("Overall deleted %s items in %s ms", toDelete.size(), endTimestamp
        - startTimestamp);
  }

  /**
   * For each object, writes its row, replaces its reference rows, and sorts it into an
   * UpdatedCatalogObjects. That result then goes to each synthetic table together with
   * firstServerUpdate and isFirstUpdateBatch.
   */
  private void applyUpdates(final SQLDatabase db,
      Collection<? extends CatalogObject<?>> toUpdate,
      boolean firstServerUpdate,
      boolean isFirstUpdateBatch,
      boolean isLocalEdit) {
    // An empty list touches neither the core tables nor the synthetic tables.
    if (toUpdate.size() == 0) {
      return;
    }
    long startTimestamp = clock.getElapsedRealtime();
    UpdatedCatalogObjects.Builder updatedCatalogObjectsBuilder =
        new UpdatedCatalogObjects.Builder(isLocalEdit);
    for (CatalogObject<?> object : toUpdate) {
      writeObject(db, object);
      // writeRelations first clears the object's old references, so removed relations do not
      // linger.
      writeRelations(db, object);

      addObjectToUpdatedCatalogObjectBuilder(updatedCatalogObjectsBuilder, object,
          isFirstUpdateBatch);
    }
    long coreTablesTimestamp = clock.getElapsedRealtime();
    CatalogLogger.Logger.debug(
        "Updated %s objects in core tables in %s ms",
        toUpdate.size(), coreTablesTimestamp - startTimestamp);

    UpdatedCatalogObjects updatedCatalogObjects = updatedCatalogObjectsBuilder.build();

    for (SyntheticTable table : syntheticTables) {
      table.applyUpdates(db, updatedCatalogObjects, firstServerUpdate, isFirstUpdateBatch);
    }
    long endTimestamp = clock.getElapsedRealtime();
    CatalogLogger.Logger.debug(
        "Overall updated %s items in %s ms", toUpdate.size(), endTimestamp - startTimestamp);
  }

  /**
   * Writes only the object rows. No reference rows are written for Connect v2 updates here.
   */
  private void applyConnectV2Updates(SQLDatabase db,
      Collection<? extends ModelObject<?>> toUpdate) {
    if (toUpdate.size() == 0) {
      return;
    }
    long startTimestamp = clock.getElapsedRealtime();
    for (ModelObject<?> object : toUpdate) {
      writeConnectV2Object(db, object);
    }
    long coreTablesTimestamp = clock.getElapsedRealtime();
    CatalogLogger.Logger.debug(
        "Updated %s objects in core tables in %s ms",
        toUpdate.size(), coreTablesTimestamp - startTimestamp);

    long endTimestamp = clock.getElapsedRealtime();
    CatalogLogger.Logger.debug(
        "Overall updated %s items in %s ms", toUpdate.size(), endTimestamp - startTimestamp);
  }

  /**
   * Groups each object by type into the builder: items, lists, images, discounts, categories,
   * rules, groups and periods by ID; variations by item ID; options by list ID; templates by group
   * ID. Types without a case are ignored. Order within a batch matters. Outside the first batch,
   * item A with no variation yet gets an empty list, and a later variation of A is appended to
   * that same list. A variation seen before its item keeps its list.
   */
  private void addObjectToUpdatedCatalogObjectBuilder(
      UpdatedCatalogObjects.Builder updatedCatalogObjectsBuilder, CatalogObject<?> object,
      boolean isFirstUpdateBatch) {
    switch (object.getType().getProtoObjectType()) {
      case ITEM:
        CatalogItem item = (CatalogItem) object;
        updatedCatalogObjectsBuilder.updatedItemsById.put(item.getId(), item);
        //noinspection ConstantConditions
        if (!isFirstUpdateBatch
            && updatedCatalogObjectsBuilder.updatedVariationsByItemId.get(item.getId()) == null) {
          // Record an empty variation list for the item outside the first batch.
          updatedCatalogObjectsBuilder.updatedVariationsByItemId.put(item.getId(),
              new ArrayList<CatalogItemVariation>());
        }
        break;
      case ITEM_VARIATION:
        CatalogItemVariation variation = (CatalogItemVariation) object;
        // Lists are created on first use, keyed by the variation's own item ID, so variations of
        // one item in one batch share a list.
        List<CatalogItemVariation> updatedVars =
            updatedCatalogObjectsBuilder.updatedVariationsByItemId.get(variation.getItemId());
        if (updatedVars == null) {
          updatedVars = new ArrayList<>();
          updatedCatalogObjectsBuilder.updatedVariationsByItemId.put(variation.getItemId(),
              updatedVars);
        }
        updatedVars.add(variation);
        break;
      case ITEM_MODIFIER_LIST:
        CatalogItemModifierList modifierList = (CatalogItemModifierList) object;
        updatedCatalogObjectsBuilder.updatedItemModifierListsById
            .put(modifierList.getId(), modifierList);
        break;
      case ITEM_MODIFIER_OPTION:
        CatalogItemModifierOption modifierOption = (CatalogItemModifierOption) object;
        // Options are grouped under the modifier list ID they carry, with the list created on
        // first use.
        List<CatalogItemModifierOption> updatedModifierOptions =
            updatedCatalogObjectsBuilder.updatedItemModifierOptionsByModifierListId.get(
                modifierOption.getModifierListId());
        if (updatedModifierOptions == null) {
          updatedModifierOptions = new ArrayList<>();
          updatedCatalogObjectsBuilder.updatedItemModifierOptionsByModifierListId.put(
              modifierOption.getModifierListId(), updatedModifierOptions);
        }
        updatedModifierOptions.add(modifierOption);
        break;
      case ITEM_IMAGE:
        CatalogItemImage image = (CatalogItemImage) object;
        updatedCatalogObjectsBuilder.updatedImagesById.put(image.getId(), image);
        break;
      case DISCOUNT:
        CatalogDiscount discount = (CatalogDiscount) object;
        updatedCatalogObjectsBuilder.updatedDiscountsById.put(discount.getId(), discount);
        break;
      case MENU_CATEGORY:
        CatalogItemCategory category = (CatalogItemCategory) object;
        updatedCatalogObjectsBuilder.updatedCategoriesById.put(category.getId(), category);
        break;
      case PRICING_RULE:
        CatalogPricingRule pricingRule = (CatalogPricingRule) object;
        updatedCatalogObjectsBuilder.updatedPricingRulesById.put(pricingRule.getId(), pricingRule);
        break;
      case TICKET_GROUP:
        CatalogTicketGroup ticketGroup = (CatalogTicketGroup) object;
        updatedCatalogObjectsBuilder.updatedTicketGroupsById.put(ticketGroup.getId(), ticketGroup);
        break;
      case TICKET_TEMPLATE:
        CatalogTicketTemplate ticketTemplate = (CatalogTicketTemplate) object;
        // Templates are grouped under their own group ID, with the list created on first use.
        List<CatalogTicketTemplate> updatedTemplates =
            updatedCatalogObjectsBuilder.updatedTicketTemplatesByTicketGroupId.get(
                ticketTemplate.getTicketGroupId());
        if (updatedTemplates == null) {
          updatedTemplates = new ArrayList<>();
          updatedCatalogObjectsBuilder.updatedTicketTemplatesByTicketGroupId.put(
              ticketTemplate.getTicketGroupId(), updatedTemplates);
        }
        updatedTemplates.add((CatalogTicketTemplate) object);
        break;
      case TIME_PERIOD:
        CatalogTimePeriod timePeriod = (CatalogTimePeriod) object;
        updatedCatalogObjectsBuilder.updatedTimePeriodsById
            .put(timePeriod.getId(), timePeriod);
        break;
    }
  }

  /**
   * Package-visible; beginVersionSync uses it to refuse a sync while put requests are queued.
   */
  boolean hasPendingPutRequests() {
    SQLDatabase db = helper.getReadableDatabase();
    return PendingWriteRequestsTable.instance().hasPutRequests(db);
  }

  @Override public long readCogsAppliedServerVersion() {
    SQLDatabase db = helper.getReadableDatabase();
    return MetadataTable.instance().selectCogsAppliedServerVersion(db);
  }

  /**
   * Converts each stored integer back to a CatalogObjectType with fromValue, keeping cursor order.
   */
  @Override public List<CatalogObjectType> readAllSyncedConnectV2ObjectTypes() {
    SQLDatabase db = helper.getReadableDatabase();
    SQLCursor cursor = SyncedObjectTypesTable.instance().readAllObjectTypes(db);
    List<CatalogObjectType> result = new ArrayList<>();
    try {
      while (cursor.moveToNext()) {
        result.add(CatalogObjectType.fromValue(cursor.getInt(0)));
      }
    } finally {
      cursor.close();
    }
    return result;
  }

  @Override public Date readLastSyncTimestamp() {
    SQLDatabase db = helper.getReadableDatabase();
    return MetadataTable.instance().selectSyncTimestamp(db);
  }

  /**
   * The item-type filter is applied by the objects-table query itself.
   */
  @Override public int countItemsWithTypes(List<Item.Type> itemTypes) {
    SQLDatabase db = helper.getReadableDatabase();
    return ObjectsTable.instance().countItemsWithTypes(db, itemTypes);
  }

  /**
   * Counts rows whose stored type equals the model type's proto value.
   */
  @Override public int count(com.squareup.shared.catalog.models.CatalogObjectType type) {
    SQLDatabase db = helper.getReadableDatabase();
    return ObjectsTable.instance().countObjectsWithType(db, type.getProtoTypeValue());
  }

  /**
   * Passes required as true, so anything other than exactly one matching row throws
   * IllegalArgumentException.
   */
  @Override /** {@inheritDoc} */
  public <T extends CatalogObject<?>> T readById(Class<T> klass, String id) {
    return readById(helper.getReadableDatabase(), klass, id, true /* required */);
  }

  /**
   * The class is mapped to its model type through the registry, and the row is looked up by ID
   * plus that type's stable identifier. Zero or several matches throw IllegalArgumentException. A
   * decode failure becomes a RuntimeException, and the cursor is closed on every path.
   */
  @Override public <T extends CatalogConnectV2Object> T readConnectV2ObjectById(Class<T> klass,
      String id) {
    SQLDatabase db = helper.getReadableDatabase();
    ModelObjectType objectType =
        CatalogModelObjectRegistry.INSTANCE.typeFromModelClass(klass);
    SQLCursor cursor = ConnectV2ObjectsTable.instance().selectObjectById(db, id,
        objectType.getStableIdentifier());
    try {
      if (cursor.getCount() != 1) {
        throw new IllegalArgumentException(
            "Found " + cursor.getCount() + " " + klass.getSimpleName() + " for id " + id);
      }
      cursor.moveToFirst();
      return parseModelObjectFromCursor(cursor);
    } catch (IOException e) {
      throw new RuntimeException(e);
    } finally {
      cursor.close();
    }
  }

  /**
   * The cursor must be positioned on a row whose column 1 holds the encoded model object. A new
   * CatalogModelObjectRegistry parses it, and the result is returned as the caller's T.
   */
  private <T extends CatalogConnectV2Object> T parseModelObjectFromCursor(SQLCursor cursor)
      throws IOException {
    cursor.getLong(0);
    byte[] blob = cursor.getBlob(1);
    return new CatalogModelObjectRegistry().<T>parse(blob);
  }

  /**
   * Returns null instead of throwing when no row, or more than one row, matches.
   */
  @Override /** {@inheritDoc} */
  public <T extends CatalogObject<?>> T readByIdOrNull(Class<T> klass, String id) {
    return readById(helper.getReadableDatabase(), klass, id, false /* not required */);
  }

  /**
   * Static form for callers that already hold a database handle, such as code running inside a
   * transaction.
   */
  public static <T extends CatalogObject<?>> T readByIdOrNull(SQLDatabase db, Class<T> klass,
      String id) {
    return readById(db, klass, id, false /* not required */);
  }

  /**
   * Returns null for no match but still throws when several objects share the token.
   */
  @Override public <T extends CatalogObject<?>> T readByTokenOrNull(Class<T> klass, String token) {
    return readByToken(helper.getReadableDatabase(), klass, token);
  }

  /**
   * Rejects types whose proto has no merchant token, then queries in slices of at most 999 tokens.
   * The map is keyed by the token in column 0, so unmatched tokens are absent and a duplicated
   * input token yields one entry. For example, 1500 tokens run as 999 and 501. Each slice's cursor
   * is closed before the next begins.
   */
  @Override public <T extends CatalogObject<?>> Map<String, T> readByTokens(
      Class<T> klass, Collection<String> tokens) {
    com.squareup.shared.catalog.models.CatalogObjectType type =
        com.squareup.shared.catalog.models.CatalogObjectType.Adapter.typeFromObject(klass);
    // Checked before any query, so an unsupported type throws UnsupportedOperationException even
    // for an empty token list.
    assertHasMerchantCatalogToken(type);
    Map<String, T> out = new LinkedHashMap<>();

    List<String> tokenList = new ArrayList<>(tokens);
    SQLDatabase db = helper.getReadableDatabase();
    // The offset advances only after a slice has been fully read. A decode failure leaves the loop
    // with a RuntimeException.
    for (int offset = 0; offset < tokens.size();) {
      SQLCursor cursor = null;
      try {
        int batchSize = Math.min(tokens.size() - offset, MAX_PARAMETER_COUNT);
        cursor = ObjectsTable.instance().selectObjectByTokens(
            db, tokenList.subList(offset, offset + batchSize));
        while (cursor.moveToNext()) {
          String token = cursor.getString(0);
          byte[] wrapperBytes = cursor.getBlob(1);
          ObjectWrapper wrapper = ObjectWrapper.ADAPTER.decode(wrapperBytes);
          @SuppressWarnings("unchecked")
          T object = (T) com.squareup.shared.catalog.models.CatalogObjectType.Adapter
              .objectFromWrapper(wrapper);
          out.put(token, object);
        }
        offset += batchSize;
      } catch (IOException e) {
        throw new RuntimeException(e);
      } finally {
        if (cursor != null) {
          cursor.close();
        }
      }
    }
    return out;
  }

  /**
   * Exactly one row must match. Otherwise required decides between IllegalArgumentException and
   * null. The type derived from klass builds the object from column 0, and decode failures become
   * RuntimeException.
   */
  private static <T extends CatalogObject<?>> T readById(
      SQLDatabase db, Class<T> klass, String id, boolean required) {
    com.squareup.shared.catalog.models.CatalogObjectType type =
        com.squareup.shared.catalog.models.CatalogObjectType.Adapter.typeFromObject(klass);
    SQLCursor cursor = ObjectsTable.instance().selectObjectById(db, id);
    try {
      if (cursor.getCount() != 1) {
        if (required) {
          throw new IllegalArgumentException(
              "Found " + cursor.getCount() + " " + klass.getSimpleName() + " for id "
                  + id);
        }
        return null;
      }
      cursor.moveToFirst();
      byte[] wrapperBytes = cursor.getBlob(0);
      ObjectWrapper wrapper = ObjectWrapper.ADAPTER.decode(wrapperBytes);
      @SuppressWarnings("unchecked")
      T object = (T) type.newObjectFromWrapper(wrapper);
      return object;
    } catch (IOException e) {
      throw new RuntimeException(e);
    } finally {
      cursor.close();
    }
  }

  /**
   * Zero rows give null, one row is parsed, and more than one always throws. Token support is
   * checked before querying.
   */
  private static <T extends CatalogObject<?>> T readByToken(
      SQLDatabase db, Class<T> klass, String token) {
    com.squareup.shared.catalog.models.CatalogObjectType type =
        com.squareup.shared.catalog.models.CatalogObjectType.Adapter.typeFromObject(klass);
    assertHasMerchantCatalogToken(type);

    SQLCursor cursor = ObjectsTable.instance().selectObjectByToken(db, token);
    try {
      if (cursor.getCount() > 1) {
        throw new IllegalArgumentException(
            "Found more than one objects for merchant catalog object token " + token);
      }
      if (cursor.getCount() == 0) {
        return null;
      }
      cursor.moveToFirst();
      byte[] wrapperBytes = cursor.getBlob(0);
      ObjectWrapper wrapper = ObjectWrapper.ADAPTER.decode(wrapperBytes);
      @SuppressWarnings("unchecked")
      T object = (T) type.newObjectFromWrapper(wrapper);
      return object;
    } catch (IOException e) {
      throw new RuntimeException(e);
    } finally {
      cursor.close();
    }
  }

  /**
   * Throws UnsupportedOperationException naming the proto type and model class when the type's
   * proto has no merchant catalog token.
   */
  private static void assertHasMerchantCatalogToken(
      com.squareup.shared.catalog.models.CatalogObjectType type) {
    if (!type.doesProtoHaveMerchantCatalogToken()) {
      throw new UnsupportedOperationException(
          "Merchant catalog object token is not yet exposed in the proto: "
              + type.getProtoObjectType()
              + ". If necessary, please update the proto and override method"
              + " getMerchantCatalogObjectToken in "
              + type.getCatalogItemClass());
    }
  }

  /**
   * Passes the whole ID collection and the class's stable type identifier in one query. IDs
   * without a row just yield fewer results, which come in cursor order.
   */
  @Override public <T extends CatalogConnectV2Object> List<T> readConnectV2ObjectsByIds(
      Class<T> klass, Collection<String> ids) {

    SQLDatabase db = helper.getReadableDatabase();
    SQLCursor cursor = ConnectV2ObjectsTable.instance()
        .selectObjectsByIds(
            db,
            ids,
            CatalogModelObjectRegistry.INSTANCE.typeFromModelClass(klass).getStableIdentifier());

    try {
      List<T> list = new ArrayList<>();
      while (cursor.moveToNext()) {
        list.add(parseModelObjectFromCursor(cursor));
      }
      return list;
    } catch (IOException e) {
      throw new RuntimeException(e);
    } finally {
      cursor.close();
    }
  }

  @Override /** {@inheritDoc} */
  public <T extends CatalogObject<?>> Map<String, T> readByIds(Class<T> klass, Collection<String> ids) {
    return readByIds(helper.getReadableDatabase(), klass, ids);
  }

  /**
   * Fetches in slices of at most 999 IDs and keys the result by the ID in column 0. Missing IDs
   * are absent from the map, and the wrapper in column 1 decides the concrete type.
   */
  public static <T extends CatalogObject<?>> Map<String, T> readByIds(SQLDatabase db,
      Class<T> klass, Collection<String> ids) {
    Map<String, T> out = new LinkedHashMap<>();
    List<String> idList = new ArrayList<>(ids);
    // For 2500 IDs the offsets are 0, 999 and 1998, with slice sizes 999, 999 and 502. Each
    // slice's cursor is closed in finally.
    for (int offset = 0; offset < idList.size();) {
      SQLCursor cursor = null;
      try {
        int batchSize = Math.min(idList.size() - offset, MAX_PARAMETER_COUNT);
        cursor = ObjectsTable.instance().selectObjectsByIds(db,
            idList.subList(offset, offset + batchSize));
        while (cursor.moveToNext()) {
          String id = cursor.getString(0);
          byte[] wrapperBytes = cursor.getBlob(1);
          ObjectWrapper wrapper = ObjectWrapper.ADAPTER.decode(wrapperBytes);
          @SuppressWarnings("unchecked")
          T object = (T) com.squareup.shared.catalog.models.CatalogObjectType.Adapter
              .objectFromWrapper(wrapper);
          out.put(id, object);
        }
        offset += batchSize;
      } catch (IOException e) {
        throw new RuntimeException(e);
      } finally {
        if (cursor != null) {
          cursor.close();
        }
      }
    }
    return out;
  }

  /**
   * Returns an open cursor that the caller must close. readAndParseAll does so for its own call.
   */
  @Override public SQLCursor readAll(com.squareup.shared.catalog.models.CatalogObjectType type) {
    final SQLDatabase db = helper.getReadableDatabase();
    return ObjectsTable.instance().selectObjectsByType(db, type.getProtoTypeValue());
  }

  @Override public SQLCursor readAllConnectV2Objects(CatalogConnectV2ObjectType objectType) {
    final SQLDatabase db = helper.getReadableDatabase();
    return ConnectV2ObjectsTable.instance()
        .selectObjectsByType(db, objectType.getStableIdentifier());
  }

  /**
   * Each row's wrapper in column 0 decides the concrete type. The first decode failure closes the
   * cursor and throws a RuntimeException.
   */
  @Override /** {@inheritDoc} */
  public <T extends CatalogObject<?>> List<T> readAndParseAll(
      com.squareup.shared.catalog.models.CatalogObjectType objectType) {
    SQLCursor cursor = readAll(objectType);
    try {
      List<T> result = new ArrayList<>();
      while (cursor.moveToNext()) {
        byte[] wrapperBytes = cursor.getBlob(0);
        ObjectWrapper wrapper = ObjectWrapper.ADAPTER.decode(wrapperBytes);
        @SuppressWarnings("unchecked")
        T object = (T) com.squareup.shared.catalog.models.CatalogObjectType.Adapter
            .objectFromWrapper(wrapper);
        result.add(object);
      }
      return result;
    } catch (IOException e) {
      throw new RuntimeException(e);
    } finally {
      cursor.close();
    }
  }

  /**
   * Same as readAndParseAll but for Connect v2 rows, parsed from column 1 through
   * parseModelObjectFromCursor.
   */
  @Override public <T extends CatalogConnectV2Object> List<T> readAndParseAllConnectV2Objects(
      CatalogConnectV2ObjectType objectType) {

    SQLCursor cursor = readAllConnectV2Objects(objectType);
    try {
      List<T> result = new ArrayList<>();
      while (cursor.moveToNext()) {
        result.add(parseModelObjectFromCursor(cursor));
      }
      return result;
    } catch (IOException e) {
      throw new RuntimeException(e);
    } finally {
      cursor.close();
    }
  }

  /**
   * Returns only the IDs in column 0, filtered by object type and the given item types.
   */
  @Override public List<String> readIdsForAllObjectsOfType(
      com.squareup.shared.catalog.models.CatalogObjectType objectType,
      List<Item.Type> itemTypes) {
    final SQLDatabase db = helper.getReadableDatabase();
    SQLCursor cursor = null;
    try {
      cursor = ObjectsTable.instance().selectObjectIds(db, objectType.getProtoTypeValue(),
          itemTypes);
      List<String> result = new ArrayList<>();
      while (cursor.moveToNext()) {
        result.add(cursor.getString(0));
      }
      return result;
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
  }

  /**
   * Returns a lazy cursor that the caller owns and must close. Each get() parses the current row:
   * the referent from column 0, and the join object from column 2 only when column 1 is not null.
   * For a referent with no join row, get() returns it with joinPresent false and join null.
   */
  @Override
  public <T extends CatalogObject<?>, J extends CatalogObject<?>> TypedCursor<Related<T, J>> resolveOuter(
      final ManyToMany.Lookup<T, J> lookup) {
    SQLDatabase db = helper.getReadableDatabase();
    final Type innerType = lookup.referentType;
    final Type joinType = lookup.joinType;

    SQLCursor cursor = ReferencesTable.instance().resolveOuter(db, joinType.getValue(),
        lookup.referrerType.getValue(), lookup.fromId, innerType.getValue());
    return new TypedCursor<Related<T, J>>(cursor) {
      @Override public Related<T, J> get() {
        T inner = parseBlob(getBlob(0), innerType);
        boolean joinPresent = !isNull(1);
        J join = joinPresent ? SqliteCatalogStore.<J>parseBlob(getBlob(2), joinType) : null;
        return new Related<>(inner, joinPresent, join);
      }
    };
  }

  /**
   * Decode failures become RuntimeException. The concrete model class is chosen from the proto
   * Type, not from the wrapper.
   */
  private static <T extends CatalogObject<?>> T parseBlob(byte[] blob, Type type) {
    ObjectWrapper wrapper;
    try {
      wrapper = ObjectWrapper.ADAPTER.decode(blob);
    } catch (IOException e) {
      throw new RuntimeException(e);
    }

    @SuppressWarnings("unchecked") T object =
        (T) com.squareup.shared.catalog.models.CatalogObjectType.Adapter.typeFromProtoType(type)
            .newObjectFromWrapper(wrapper);
    return object;
  }

  /**
   * Delegates the whole count, including the item-type filter, to a single references query.
   */
  @Override public int countRelatedItems(
      ManyToMany.Lookup<CatalogItem, ? extends CatalogObject> lookup, List<Item.Type> itemTypes) {
    SQLDatabase db = helper.getReadableDatabase();
    return ReferencesTable.instance().countRelatedItems(db, lookup.joinType.getValue(),
        lookup.referentType.getValue(), lookup.referrerType.getValue(), lookup.fromId, itemTypes);
  }

  @Override public <T extends CatalogObject<?>> java.util.List<T> findReferrers(CatalogRelation relationship,
      java.util.List<String> referentIds) {
    return findReferrers(helper.getReadableDatabase(), relationship, referentIds);
  }

  /**
   * Builds one ObjectId per row from the type value in column 0 and the ID in column 1, keeping
   * cursor order. The returned list cannot be modified.
   */
  @Override public List<ObjectId> findReferences(Type referrerType, String referrerId,
      List<Type> referentTypes) {
    SQLDatabase db = helper.getReadableDatabase();
    SQLCursor cursor = null;
    try {
      int referrerTypeValue = referrerType.getValue();
      List<Integer> referentTypesList = new ArrayList<>();
      for (Type type : referentTypes) {
        referentTypesList.add(type.getValue());
      }

      cursor = ReferencesTable.instance().findAllIdsForRelationship(db, referrerTypeValue,
          referentTypesList, referrerId);
      List<ObjectId> objects = new ArrayList<>();
      while (cursor.moveToNext()) {
        ObjectType.Builder objectTypeBuilder = new ObjectType.Builder();
        int typeValue = cursor.getInt(0);
        ObjectType objectType = objectTypeBuilder.type(Type.fromValue(typeValue)).build();

        ObjectId.Builder objectIdBuilder = new ObjectId.Builder();
        String objectId = cursor.getString(1);
        objectIdBuilder.type(objectType).id(objectId);

        objects.add(objectIdBuilder.build());
      }
      return Collections.unmodifiableList(objects);
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
  }

  /**
   * Counts referrers of one referent under the relation's referrer and referent types.
   */
  public static int countReferrers(SQLDatabase db, CatalogRelation relationship,
      String referentId) {
    int referrerType = relationship.referrerType.getValue();
    int referentType = relationship.referentType.getValue();
    return ReferencesTable.instance().countReferrers(db, referrerType, referentType, referentId);
  }

  /**
   * Used by applyDeletes to find a parent before its references are removed. A null return means
   * no matching reference exists.
   */
  private static String findFirstReferentId(SQLDatabase db, CatalogRelation relationship,
      String referrerId) {
    int referrerType = relationship.referrerType.getValue();
    int referentType = relationship.referentType.getValue();
    return ReferencesTable.instance().findFirstReferentId(db, referrerType, referentType,
        referrerId);
  }

  /**
   * Queries in slices of at most 997 referent IDs and parses each row as the relation's referrer
   * type. For example, 2000 IDs run as 997, 997 and 6. An empty list makes no query and returns an
   * empty list that cannot be modified.
   */
  public static <T extends CatalogObject<?>> List<T> findReferrers(SQLDatabase db,
      CatalogRelation relationship,
      List<String> referentIds) {
    SQLCursor cursor = null;
    try {
      int referrerType = relationship.referrerType.getValue();
      int referentType = relationship.referentType.getValue();
      List<T> objects = new ArrayList<>();
      for (int offset = 0; offset < referentIds.size();) {
        // Batches stay two parameters below MAX_PARAMETER_COUNT.
        int batchSize = Math.min(referentIds.size() - offset, MAX_PARAMETER_COUNT - 2);
        List<String> subList = referentIds.subList(offset, offset + batchSize);
        cursor = ReferencesTable.instance()
                .findReferrers(db, referrerType, referentType, subList);
        while (cursor.moveToNext()) {
          byte[] wrapperBlob = cursor.getBlob(0);
          ObjectWrapper wrapper = ObjectWrapper.ADAPTER.decode(wrapperBlob);
          @SuppressWarnings("unchecked")
          T object = (T) com.squareup.shared.catalog.models.CatalogObjectType.Adapter
              .typeFromProtoType(relationship.referrerType).newObjectFromWrapper(wrapper);
          objects.add(object);
        }
        // Each slice's cursor is closed and then cleared, so the finally block closes only a
        // cursor still open when an exception escapes.
        cursor.close();
        cursor = null;
        offset += batchSize;
      }
      return Collections.unmodifiableList(objects);
    } catch (IOException e) {
      throw new RuntimeException(e);
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
  }

  /**
   * Passing null item types leaves the item-type filter to the references query's handling of
   * null.
   */
  @Override public <T extends CatalogObject<?>> java.util.List<T> resolve(ManyToMany.Lookup<T, ?> lookup) {
    return resolve(lookup, null);
  }

  /**
   * Each row in column 0 is parsed as the lookup's referent type. The cursor is closed whether
   * parsing succeeds or throws.
   */
  @Override public <T extends CatalogObject<?>> java.util.List<T> resolve(ManyToMany.Lookup<T, ?> lookup,
      List<Item.Type> itemTypes) {
    SQLDatabase db = helper.getReadableDatabase();
    SQLCursor cursor = null;
    try {
      cursor = ReferencesTable.instance()
              .resolve(db, lookup.joinType.getValue(), lookup.referentType.getValue(),
                  lookup.referrerType.getValue(), lookup.fromId, itemTypes);
      java.util.List<T> objects = new ArrayList<>();
      while (cursor.moveToNext()) {
        byte[] wrapperBlob = cursor.getBlob(0);
        ObjectWrapper wrapper = ObjectWrapper.ADAPTER.decode(wrapperBlob);
        @SuppressWarnings("unchecked")
        T object = (T) com.squareup.shared.catalog.models.CatalogObjectType.Adapter
            .typeFromProtoType(lookup.referentType).newObjectFromWrapper(wrapper);
        objects.add(object);
      }
      return Collections.unmodifiableList(objects);
    } catch (IOException e) {
      throw new RuntimeException(e);
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
  }

  /**
   * Rows are parsed as the lookup's join type and restricted to the given possible referent IDs.
   * The result cannot be modified.
   */
  @Override public <T extends CatalogObject<?>> java.util.List<T> resolveMemberships(
      ManyToMany.Lookup<T, ?> lookup, java.util.List<String> possibleReferentIds) {
    SQLDatabase db = helper.getReadableDatabase();
    SQLCursor cursor = null;
    try {
      cursor = ReferencesTable.instance()
          .resolveMembershipsWithPossibleIds(db, lookup.joinType.getValue(), lookup.fromId,
              possibleReferentIds);
      java.util.List<T> objects = new ArrayList<>();
      while (cursor.moveToNext()) {
        byte[] wrapperBlob = cursor.getBlob(0);
        ObjectWrapper wrapper = ObjectWrapper.ADAPTER.decode(wrapperBlob);
        @SuppressWarnings("unchecked")
        T object = (T) com.squareup.shared.catalog.models.CatalogObjectType.Adapter
            .typeFromProtoType(lookup.joinType).newObjectFromWrapper(wrapper);
        objects.add(object);
      }
      return Collections.unmodifiableList(objects);
    } catch (IOException e) {
      throw new RuntimeException(e);
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
  }

  /**
   * Returns only IDs from column 0, limited to the given possible values, without parsing any
   * objects.
   */
  @Override public <T extends CatalogObject<?>> java.util.List<String> resolveRelatedObjectIds(
      ManyToMany.Lookup<T, ?> lookup, java.util.List<String> possibleValueIds) {
    SQLDatabase db = helper.getReadableDatabase();
    SQLCursor cursor = null;
    try {
      cursor = ReferencesTable.instance()
          .resolveRelatedIdsWithPossibleIds(db, lookup.referentType.getValue(),
              lookup.referrerType.getValue(), lookup.fromId, possibleValueIds);
      java.util.List<String> objectIds = new ArrayList<>();
      while (cursor.moveToNext()) {
        String objectId = cursor.getString(0);
        objectIds.add(objectId);
      }
      return Collections.unmodifiableList(objectIds);
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
  }

  /**
   * Returns the IDs related to lookup.fromId for the referent and referrer types, without parsing
   * objects.
   */
  @Override public <T extends CatalogObject<?>> java.util.List<String> resolveIdsForRelationship(
      ManyToMany.Lookup<T, ?> lookup) {
    SQLDatabase db = helper.getReadableDatabase();
    SQLCursor cursor = null;
    try {
      cursor = ReferencesTable.instance()
          .resolveIdsForRelationship(db, lookup.referentType.getValue(),
              lookup.referrerType.getValue(), lookup.fromId);
      java.util.List<String> objectIds = new ArrayList<>();
      while (cursor.moveToNext()) {
        String objectId = cursor.getString(0);
        objectIds.add(objectId);
      }
      return Collections.unmodifiableList(objectIds);
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
  }

  /**
   * requiresSyntheticTableRebuild must have been called first and returned true. If it was never
   * called, the unboxing here throws NullPointerException. In one transaction this drops stale
   * tables, creates the tables to rebuild, replays every stored object into them in chunks of
   * 10000, and records versions. The cached flag becomes false only after the transaction ends
   * without an exception.
   */
  @Override public void rebuildSyntheticTables(CatalogStore.ProgressNotifier progressNotifier) {
    if (!requiresSyntheticTableRebuild) {
      throw new IllegalStateException("Attempted to rebuild synthetic tables when "
          + "requiresSyntheticTableRebuild is false.");
    }

    SQLDatabase db = helper.getWritableDatabase();
    long start = clock.getElapsedRealtime();
    db.beginTransaction();
    SQLCursor cursor = null;
    try {
      for (String tableToDrop : syntheticTablesToDrop) {
        // Each name is inserted into the SQL text, since the "?" is never bound.
        db.execSQL(DROP_TABLE_IF_EXISTS.replace("?", tableToDrop));
      }
      for (SyntheticTable tableToUpdate : syntheticTablesToRebuild) {
        tableToUpdate.create(db);
      }

      UpdatedCatalogObjects.Builder updatedBuilder = new UpdatedCatalogObjects.Builder(false);
      cursor = ObjectsTable.instance().readAllObjects(db);
      // The count is taken separately from the cursor and is used only for progress and for
      // deciding the final flush.
      int numItems = ObjectsTable.instance().countAllObjects(db);
      // Skipped when empty, as progress is computed relative to numItems.
      if (numItems != 0) {
        boolean firstUpdate = true;
        int updateCount = 0;
        while (cursor.moveToNext()) {
          ObjectWrapper wrapper = ObjectWrapper.ADAPTER.decode(cursor.getBlob(0));
          CatalogObject<?> object = com.squareup.shared.catalog.models.CatalogObjectType.Adapter
              .typeFromWrapper(wrapper).newObjectFromWrapper(wrapper);
          // firstUpdate is passed as isFirstUpdateBatch, so items in the first chunk get no empty
          // variation list.
          addObjectToUpdatedCatalogObjectBuilder(updatedBuilder, object, firstUpdate);
          updateCount++;
          // With 25000 objects, chunks flush at 10000 and 20000, reporting 40 and 80. The
          // remaining 5000 flush after the loop, followed by a report of 100. With fewer than
          // 10000 objects, only that final flush runs, with firstUpdate still true.
          if (updateCount % DEFAULT_BATCH_SIZE == 0) {
            UpdatedCatalogObjects updatedCatalogObjects = updatedBuilder.build();
            for (SyntheticTable tableToUpdate : syntheticTablesToRebuild) {
              // Only the tables being rebuilt receive updates; tables that were already current
              // are left as they are.
              tableToUpdate.applyUpdates(db, updatedCatalogObjects, true, firstUpdate);
            }
            updatedBuilder = new UpdatedCatalogObjects.Builder(false);
            progressNotifier.onNext(updateCount * 100 / numItems);
            // Only the first batch is applied as the first update.
            firstUpdate = false;
          }
        }
        UpdatedCatalogObjects updatedCatalogObjects = updatedBuilder.build();
        if ((numItems % DEFAULT_BATCH_SIZE) != 0) {
          // If numItems is a multiple of DEFAULT_BATCH_SIZE, the final batch has already
          // updated the synthetic tables. Otherwise it'll need to be done here.
          for (SyntheticTable tableToUpdate : syntheticTablesToRebuild) {
            tableToUpdate.applyUpdates(db, updatedCatalogObjects, true, firstUpdate);
          }
        }
        // Report 100% progress.
        progressNotifier.onNext(100);
      }

      // Replaces the recorded versions with those of every configured table, not just the rebuilt
      // ones, so the next check finds all of them current.
      SyntheticVersionsTable.instance().clearAllAndWriteVersions(db, syntheticTables);
      db.setTransactionSuccessful();
    } catch (IOException e) {
      throw new RuntimeException(e);
    } finally {
      if (cursor != null) {
        cursor.close();
      }
      db.endTransaction();
    }
    // Skipped when an exception escapes the transaction, so the cached true remains.
    requiresSyntheticTableRebuild = false;
    CatalogLogger.Logger.debug("Rebuilt SyntheticTables in %d ms.", clock.getElapsedRealtime()
        - start);
  }

  /**
   * Computed once and cached; later calls return the cached value without reading the database. It
   * compares recorded table versions with the configured tables. For example, with A configured at
   * version 2 and B at version 1, and recorded versions A at 1 and C at 3: B is queued for rebuild
   * as missing, C is dropped as unconfigured, A is dropped and rebuilt, and the method returns
   * true.
   */
  @Override public boolean requiresSyntheticTableRebuild() {
    if (requiresSyntheticTableRebuild != null) {
      return requiresSyntheticTableRebuild;
    }

    SQLDatabase db = helper.getReadableDatabase();
    Map<String, Long> tablesAndVersions = SyntheticVersionsTable.instance().readAllVersions(db);
    Map<String, SyntheticTable> expectedTables = new LinkedHashMap<>();

    for (SyntheticTable syntheticTable : syntheticTables) {
      String tableName = syntheticTable.tableName();
      expectedTables.put(tableName, syntheticTable);
      // A configured table with no recorded version only needs creating, so nothing is dropped for
      // it.
      if (!tablesAndVersions.containsKey(tableName)) {
        syntheticTablesToRebuild.add(syntheticTable);
      }
    }

    for (Map.Entry<String, Long> tableAndVersion : tablesAndVersions.entrySet()) {
      String tableName = tableAndVersion.getKey();
      SyntheticTable expectedTable = expectedTables.get(tableName);
      if (expectedTable == null) {
        syntheticTablesToDrop.add(tableName);
        continue;
      }
      // A version mismatch both drops the old table and rebuilds it.
      if (!tableAndVersion.getValue().equals(expectedTable.tableVersion())) {
        syntheticTablesToDrop.add(tableName);
        syntheticTablesToRebuild.add(expectedTable);
      }
    }

    requiresSyntheticTableRebuild =
        !syntheticTablesToRebuild.isEmpty() || !syntheticTablesToDrop.isEmpty();
    return requiresSyntheticTableRebuild;
  }

  /**
   * Ends a sync transaction that is still open without marking it successful, which discards that
   * sync's uncommitted work. The incomplete flag is left as it was, then the helper is closed.
   */
  @Override public void close() {
    if (isVersionSyncInProgress) {
      SQLDatabase db = helper.getWritableDatabase();
      isVersionSyncInProgress = false;
      db.endTransaction();
    }
    helper.close();
  }

  /**
   * Runs inside the sync transaction and deletes each type's row in the synced-types table by its
   * value.
   */
  private void deleteUnsupportedConnectV2ObjectTypes(List<CatalogObjectType> objectTypeValues) {
    SQLDatabase db = helper.getWritableDatabase();
    for (CatalogObjectType objectType : objectTypeValues) {
      SyncedObjectTypesTable.instance().delete(db, objectType.getValue());
    }
  }

  /**
   * For each new type, any stored objects of that type are deleted before the type is registered,
   * so it starts empty within the sync transaction.
   */
  private void insertSupportedConnectV2ObjectTypes(List<CatalogObjectType> objectTypes) {
    SQLDatabase db = helper.getWritableDatabase();
    for (CatalogObjectType objectType : objectTypes) {
      ConnectV2ObjectsTable.instance()
          .deleteAllObjectsWithType(db, objectType.getValue());
      SyncedObjectTypesTable.instance().insert(db, objectType.getValue());
    }
  }

  /**
   * Replaces references: the rows stored under the object's ID are deleted, then one row is
   * written per referent ID in each relation, using the relation's referent type.
   */
  private static <T extends CatalogObject<?>> void writeRelations(SQLDatabase db, T object) {
    ReferencesTable referencesTable = ReferencesTable.instance();
    referencesTable.deleteAllReferences(db, object.getId());
    for (Map.Entry<CatalogRelation, List<String>> relationship : object.getRelations().entrySet()) {
      int toType = relationship.getKey().referentType.getValue();
      for (String toId : relationship.getValue()) {
        referencesTable.write(db, object.getType().getProtoTypeValue(), object.getId(), toType,
            toId);
      }
    }
  }

  /**
   * Stores the encoded backing wrapper with its ID, merchant token, proto type and sort text. The
   * item type is set only for ITEM objects and is null otherwise. insertOrReplace makes rewriting
   * an ID replace its row.
   */
  private static <T extends CatalogObject> void writeObject(SQLDatabase db, T object) {
    byte[] bytes = ObjectWrapper.ADAPTER.encode(object.getBackingObject());
    com.squareup.shared.catalog.models.CatalogObjectType catalogObjectType = object.getType();
    Integer itemTypeValue =
        catalogObjectType == com.squareup.shared.catalog.models.CatalogObjectType.ITEM
            ? Integer.valueOf(((CatalogItem) object).getItemType().getValue()) : null;

    ObjectsTable.instance().insertOrReplace(db, object.getId(),
        object.getMerchantCatalogObjectToken(), catalogObjectType.getProtoTypeValue(),
        itemTypeValue, object.getSortText(), bytes);
  }

  /**
   * Serializes the model object and stores it under its key's ID and its type's stable identifier,
   * replacing any existing row.
   */
  private static <T extends ModelObject> void writeConnectV2Object(SQLDatabase db, T object) {
    byte[] bytes = object.toByteArray();

    ConnectV2ObjectsTable.instance().insertOrReplace(db, object.getKey().getId(),
        object.getType().getStableIdentifier(), "", bytes);
  }

  /**
   * Removes the object's row and the references stored under its ID.
   */
  private static void deleteObjectAndRelations(SQLDatabase db, CatalogObject<?> object) {
    ObjectsTable.instance().delete(db, object.getId());
    ReferencesTable.instance().deleteAllReferences(db, object.getId());
  }

  /**
   * Removes the Connect v2 row and the references stored under its key's ID.
   */
  private static void deleteConnectV2ObjectAndRelations(SQLDatabase db, ModelObject<?> object) {
    ConnectV2ObjectsTable.instance().delete(db, object.getKey().getId());
    ConnectV2ReferencesTable.instance().deleteAllReferences(db, object.getKey().getId());
  }

  /**
   * Gives callers the helper's writable handle, for static helpers such as readByIds that take a
   * database directly.
   */
  public SQLDatabase getSqliteDatabase() {
    return helper.getWritableDatabase();
  }
}
