/*
 * Holds a catalog sync lock for the lifetime of a Mortar scope: entering takes a lock from
 * preventSync, and exiting releases that same lock, clears the field and starts a sync.
 */
package com.squareup.cogs;

import com.squareup.shared.catalog.sync.CatalogSyncLock;
import com.squareup.shared.catalog.sync.SyncTasks;

import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;

/**
 * Prevents catalog syncs while the scope is active, then syncs on exit.
 */
public class CogsLockScoped implements Scoped {

  private final Cogs cogs;
  private CatalogSyncLock catalogSyncLock;

  public CogsLockScoped(Cogs cogs) {
    this.cogs = cogs;
  }

  @Override public void onEnterScope(MortarScope scope) {
    catalogSyncLock = cogs.preventSync();
  }

  @Override public void onExitScope() {
    cogs.releaseSyncLock(catalogSyncLock);
    catalogSyncLock = null;
    cogs.sync(SyncTasks.explodeOnException(), true);
  }
}
