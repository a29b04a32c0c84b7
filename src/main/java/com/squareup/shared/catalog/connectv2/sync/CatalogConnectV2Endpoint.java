/*
 * Declares the five catalog service calls used here: batch and single upsert, search, delete and
 * batch retrieve. Each takes a request proto and returns its response proto wrapped in a
 * SyncResult. Callers check SyncResult.error for a failed call before they look at any errors
 * listed inside the response itself.
 */
package com.squareup.shared.catalog.connectv2.sync;

import com.squareup.protos.connect.v2.merchant_catalog.service.BatchRetrieveCatalogObjectsRequest;
import com.squareup.protos.connect.v2.merchant_catalog.service.BatchRetrieveCatalogObjectsResponse;
import com.squareup.protos.connect.v2.merchant_catalog.service.BatchUpsertCatalogObjectsRequest;
import com.squareup.protos.connect.v2.merchant_catalog.service.BatchUpsertCatalogObjectsResponse;
import com.squareup.protos.connect.v2.merchant_catalog.service.DeleteCatalogObjectRequest;
import com.squareup.protos.connect.v2.merchant_catalog.service.DeleteCatalogObjectResponse;
import com.squareup.protos.connect.v2.merchant_catalog.service.SearchCatalogObjectsRequest;
import com.squareup.protos.connect.v2.merchant_catalog.service.SearchCatalogObjectsResponse;
import com.squareup.protos.connect.v2.merchant_catalog.service.UpsertCatalogObjectRequest;
import com.squareup.protos.connect.v2.merchant_catalog.service.UpsertCatalogObjectResponse;
import com.squareup.shared.catalog.sync.SyncResult;

/**
 * Interface to expose a easy way to wrap service endpoint.
 * Catalog implementation uses CatalogConnectV2Endpoint as interface.
 */
public interface CatalogConnectV2Endpoint {
  /**
   * 1. Creates new CatalogObjects
   * 2. Modifies existing CatalogObjects
   */
  SyncResult<BatchUpsertCatalogObjectsResponse> batchUpsert(BatchUpsertCatalogObjectsRequest request);

  /**
   * Returns one page of matches. Callers resend the request with response.cursor until the cursor
   * comes back null.
   */
  SyncResult<SearchCatalogObjectsResponse> searchCatalogObjects(SearchCatalogObjectsRequest request);

  /**
   * Deletes by object_id. CatalogOnline treats a response whose only error is
   * INVALID_REQUEST_ERROR/NOT_FOUND as success.
   */
  SyncResult<DeleteCatalogObjectResponse> delete(DeleteCatalogObjectRequest request);

  /**
   * Looks up objects by ID. CatalogOnline sends include_related_objects as false.
   */
  SyncResult<BatchRetrieveCatalogObjectsResponse> batchRetrieveCatalogObjects(BatchRetrieveCatalogObjectsRequest request);

  /**
   * Upserts one object under an idempotency key and returns the stored copy in catalog_object.
   */
  SyncResult<UpsertCatalogObjectResponse> upsert(UpsertCatalogObjectRequest request);
}
