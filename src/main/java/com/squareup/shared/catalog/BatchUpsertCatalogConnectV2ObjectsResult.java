/*
 * Pairs the objects returned by a batch upsert with that request's id mappings, as public final
 * fields set once in the constructor; both lists are stored as given.
 */
package com.squareup.shared.catalog;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogIdMapping;
import com.squareup.shared.catalog.connectv2.models.CatalogConnectV2Object;

import java.util.List;

/**
 * Contains the result of a batch upsert Connect V2 catalog objects request.
 */
public class BatchUpsertCatalogConnectV2ObjectsResult {
  public final List<CatalogConnectV2Object> objects;
  public final List<CatalogIdMapping> idMappings;

  public BatchUpsertCatalogConnectV2ObjectsResult(final List<CatalogConnectV2Object> objects,
      final List<CatalogIdMapping> idMappings) {
    this.objects = objects;
    this.idMappings = idMappings;
  }
}
