/*
 * Reloads order entry pages when a catalog update touches page-related types or when the
 * interaction mode changes, and registers OrderEntryPages with the scope's bundle service so its
 * page cache is saved and restored with the scope. Entering edit mode while the catalog is ready
 * takes a sync lock; the next mode update or scope exit releases it.
 */
package com.squareup.orderentry.pages;

import com.squareup.badbus.BadBus;
import com.squareup.cogs.CatalogUpdateEvent;
import com.squareup.cogs.Cogs;
import com.squareup.jailkeeper.JailKeeper;
import com.squareup.orderentry.OrderEntryScreenState;
import com.squareup.shared.catalog.sync.CatalogSyncLock;
import com.squareup.shared.catalog.sync.SyncTasks;

import javax.inject.Inject;

import shadow.com.squareup.mortar.MortarScopes;
import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;
import shadow.mortar.bundler.BundleService;

/** Pokes the cogs catalog at the appropriate time to load tab/page/tile arrangements. */
public class OrderEntryPagesRootScoped implements Scoped {
  /**
   * Non-null only from entering edit mode until the next handled mode update or scope exit.
   */
  private CatalogSyncLock catalogSyncLock;

  private final BadBus badBus;
  private final Cogs cogs;
  private final JailKeeper jailKeeper;
  private final OrderEntryPages orderEntryPages;
  private final OrderEntryScreenState orderEntryScreenState;

  @Inject OrderEntryPagesRootScoped(
      BadBus badBus,
      Cogs cogs,
      JailKeeper jailKeeper,
      OrderEntryPages orderEntryPages,
      OrderEntryScreenState orderEntryScreenState) {
    this.badBus = badBus;
    this.cogs = cogs;
    this.jailKeeper = jailKeeper;
    this.orderEntryPages = orderEntryPages;
    this.orderEntryScreenState = orderEntryScreenState;
  }

  /**
   * Updates without any of the types from interestingCatalogTypes are ignored; edit mode is read
   * at event time so empty pages are kept while editing.
   */
  private void onCogsUpdate(CatalogUpdateEvent update) {
    if (update.hasOneOf(orderEntryPages.interestingCatalogTypes())) {
      boolean editMode =
          orderEntryScreenState.getInteractionMode() == OrderEntryScreenState.InteractionMode.EDIT;
      orderEntryPages.loadAndPost(null, editMode);
    }
  }

  @Override public void onEnterScope(MortarScope scope) {
    MortarScopes.disposeOnExit(scope,
        badBus.events(CatalogUpdateEvent.class).subscribe(this::onCogsUpdate));
    BundleService.getBundleService(scope).register(orderEntryPages);
    MortarScopes.disposeOnExit(
        scope,
        orderEntryScreenState.interactionMode().subscribe(this::interactionModeUpdated));
  }

  protected void interactionModeUpdated(OrderEntryScreenState.InteractionMode interactionMode) {
    // Acts only when the catalog is ready and the jail keeper is neither syncing nor initializing.
    if (cogs.isReady() && jailKeeper.getState() != JailKeeper.State.SYNCING.INSTANCE
        && jailKeeper.getState() != JailKeeper.State.INITIALIZING.INSTANCE) {
      // Releasing first ensures at most one lock is held when switching modes repeatedly.
      releaseCatalogSyncLock();

      boolean editMode = interactionMode == OrderEntryScreenState.InteractionMode.EDIT;
      if (editMode) {
        // Edit mode blocks catalog sync until the lock is released; any other mode triggers a sync
        // instead.
        catalogSyncLock = cogs.preventSync();
      } else {
        cogs.sync(SyncTasks.explodeOnException(), false);
      }
      orderEntryPages.loadAndPost(null, editMode);
    } else {
      // A lock can only have been taken in the ready branch, so finding one here means state is
      // inconsistent.
      if (catalogSyncLock != null) {
        throw new IllegalStateException("CogsLock must be null in this state.");
      }
    }
  }

  @Override public void onExitScope() {
    releaseCatalogSyncLock();
  }

  private void releaseCatalogSyncLock() {
    if (catalogSyncLock != null) {
      cogs.releaseSyncLock(catalogSyncLock);
      catalogSyncLock = null;
    }
  }
}
