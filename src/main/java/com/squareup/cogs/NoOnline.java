/*
 * Implements Catalog.Online with no network behaviour: each of its five Connect V2 methods ignores
 * its arguments and returns null instead of a SyncResult, so callers must check for null before
 * reading any result or error.
 */
package com.squareup.cogs;

import com.squareup.shared.catalog.BatchUpsertCatalogConnectV2ObjectsResult;
import com.squareup.shared.catalog.Catalog;
import com.squareup.shared.catalog.connectv2.models.CatalogConnectV2Object;
import com.squareup.shared.catalog.sync.SyncResult;

import java.util.List;

public class NoOnline implements Catalog.Online {

  @Override
  public SyncResult<List<CatalogConnectV2Object>> batchRetrieveCatalogConnectV2Objects(List<String> squareIds) {
    return null;
  }

  @Override
  public SyncResult<BatchUpsertCatalogConnectV2ObjectsResult> batchUpsertCatalogConnectV2Objects(List<CatalogConnectV2Object> objects, String idempotencyKey) {
    return null;
  }

  @Override
  public SyncResult<Integer> countVariationsWithAssignedUnit(String unitId, int count) {
    return null;
  }

  @Override
  public SyncResult<Void> deleteCatalogConnectV2Object(String id) {
    return null;
  }

  @Override
  public SyncResult<CatalogConnectV2Object> retrieveCatalogConnectV2Object(String id) {
    return null;
  }
}
