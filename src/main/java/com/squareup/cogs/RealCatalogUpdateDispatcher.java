/*
 * Buffers catalog change notifications for two kinds of objects, cogs CatalogObjects and Connect
 * V2 ModelObjects, and turns them into at most one event per kind on each dispatch. Every update,
 * dispatch and cleanup body runs through mainThread.execute, so the shared fields and batch
 * counters are touched only inside those queued tasks. A dispatch posts a CatalogUpdateEvent
 * and/or a CatalogConnectV2UpdateEvent, each flagging whether more than one batch arrived, and
 * then resets all state; cleanUp resets without posting.
 */
package com.squareup.cogs;

import com.squareup.badbus.BadEventSink;
import com.squareup.shared.catalog.CatalogUpdateDispatcher;
import com.squareup.shared.catalog.connectv2.models.CatalogConnectV2Object;
import com.squareup.shared.catalog.connectv2.models.ModelObject;
import com.squareup.shared.catalog.models.CatalogObject;
import com.squareup.thread.executor.MainThread;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Class responsible for updating observers.
 * <p>
 * Updates are collected on the main thread and posted to the event sink on dispatch. Only the
 * objects of the first batch are kept; once a second batch arrives the collections are emptied.
 */
public class RealCatalogUpdateDispatcher implements CatalogUpdateDispatcher {
  private final BadEventSink eventSink;
  private final MainThread mainThread;

  /**
   * Null until the first batch after a reset, then the caller's collections, then empty lists once
   * a second batch arrives.
   */
  private Collection<? extends CatalogObject<?>> updatedCogObjects;
  private Collection<? extends CatalogObject<?>> deletedCogsObjects;
  private Collection<? extends ModelObject<?>> updatedConnectV2Objects;
  private Collection<? extends ModelObject<?>> deletedConnectV2Objects;
  /**
   * Batches received since the last reset; a value above one sets the multiple-batches flag on the
   * posted event.
   */
  private int cogsBatchCount = 0;
  private int connectV2BatchCount = 0;

  RealCatalogUpdateDispatcher(BadEventSink eventSink, MainThread mainThread) {
    this.eventSink = eventSink;
    this.mainThread = mainThread;
  }

  @Override
  public void updateCogsObjects(
      Collection<? extends CatalogObject<?>> updated,
      Collection<? extends CatalogObject<?>> deleted) {
    mainThread.execute(() -> {
      // Example: batches A then B before a dispatch leave the count at 2 and both collections
      // empty, so the event carries no objects but reports multiple batches. A third batch leaves
      // them empty and only raises the count.
      if (cogsBatchCount == 0) {
        updatedCogObjects = updated;
        deletedCogsObjects = deleted;
      } else if (cogsBatchCount == 1) {
        // Nuke the data.
        updatedCogObjects = Collections.emptyList();
        deletedCogsObjects = Collections.emptyList();
      }
      cogsBatchCount++;
    });
  }

  @Override
  public void updateConnectV2Objects(
      Collection<? extends ModelObject<?>> updated,
      Collection<? extends ModelObject<?>> deleted) {
    mainThread.execute(() -> {
      if (connectV2BatchCount == 0) {
        updatedConnectV2Objects = updated;
        deletedConnectV2Objects = deleted;
      } else if (connectV2BatchCount == 1) {
        // Nuke the data.
        updatedConnectV2Objects = Collections.emptyList();
        deletedConnectV2Objects = Collections.emptyList();
      }
      connectV2BatchCount++;
    });
  }

  @Override public void dispatchSyncUpdates() {
    postUpdates();
  }

  @Override public void dispatchLocalEdits() {
    postUpdates();
  }

  /**
   * Intentionally does nothing; the four collections are ignored and no state changes.
   */
  @Override public void dispatchObjectsToBeChanged(
      Collection<? extends CatalogObject<?>> updatedCogs,
      Collection<? extends CatalogObject<?>> deletedCogs,
      Collection<? extends ModelObject<?>> updatedConnectV2,
      Collection<? extends ModelObject<?>> deletedConnectV2) {
  }

  @Override
  public void cleanUp() {
    // The reset is queued through mainThread like every other change to these fields.
    mainThread.execute(this::doCleanUp);
  }

  private void doCleanUp() {
    updatedCogObjects = null;
    deletedCogsObjects = null;
    updatedConnectV2Objects = null;
    deletedConnectV2Objects = null;
    cogsBatchCount = 0;
    connectV2BatchCount = 0;
  }

  private void postUpdates() {
    mainThread.execute(() -> {
      // Two dispatches in a row reach this throw, because the first one's doCleanUp sets both
      // counters to zero; the exception is raised inside the queued task, not in the caller.
      if (cogsBatchCount == 0 && connectV2BatchCount == 0) {
        throw new IllegalStateException(
            "There is no cogs nor Connect V2 updated or deleted objects. Nothing to dispatch.");
      }
      boolean hasMultipleCogsBatches = cogsBatchCount > 1;
      if (cogsBatchCount > 0) {
        eventSink.post(
            new CatalogUpdateEvent(updatedCogObjects, deletedCogsObjects, hasMultipleCogsBatches));
      }
      boolean hasMultipleConnectV2Batches = connectV2BatchCount > 1;
      if (connectV2BatchCount > 0) {
        eventSink.post(
            CatalogConnectV2UpdateEvent.of(
                getConnectV2Objects(updatedConnectV2Objects),
                getConnectV2Objects(deletedConnectV2Objects),
                hasMultipleConnectV2Batches));
      }
      // Resetting after posting means the next dispatch needs fresh batches; if the throw above
      // fires, the counters are already zero.
      doCleanUp();
    });
  }

  /**
   * Copies into a new mutable list in iteration order; a null collection, as before any batch,
   * gives an empty list.
   */
  private Collection<CatalogConnectV2Object> getConnectV2Objects(Collection<? extends ModelObject<?>> objects) {
    List<CatalogConnectV2Object> connectV2Objects = new ArrayList<>();
    if (objects != null) {
      for (ModelObject<?> object : objects) {
        if (object instanceof CatalogConnectV2Object) {
          connectV2Objects.add((CatalogConnectV2Object) object);
        }
      }
    }
    return connectV2Objects;
  }
}
