/*
 * Implements the online catalog operations by turning each call into a connect v2 request proto,
 * sending it through the endpoint given at construction, and converting the reply into a
 * SyncResult. Each method checks two failure layers in order. First, a non-null SyncResult.error
 * is returned as is. Second, a non-empty errors list in the response is folded by
 * handleResponseErrors into one CATALOG_SERVER SyncError. Only when both are clear are the
 * returned proto objects converted to model objects through CatalogModelObjectRegistry. The class
 * keeps no mutable state; each method returns only after its endpoint calls have returned.
 */
package com.squareup.shared.catalog.connectv2.sync;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObject;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObjectBatch;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObjectType;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogQuery;
import com.squareup.protos.connect.v2.merchant_catalog.service.BatchRetrieveCatalogObjectsRequest;
import com.squareup.protos.connect.v2.merchant_catalog.service.BatchRetrieveCatalogObjectsResponse;
import com.squareup.protos.connect.v2.merchant_catalog.service.BatchUpsertCatalogObjectsRequest;
import com.squareup.protos.connect.v2.merchant_catalog.service.BatchUpsertCatalogObjectsResponse;
import com.squareup.protos.connect.v2.merchant_catalog.service.DeleteCatalogObjectRequest;
import com.squareup.protos.connect.v2.merchant_catalog.service.DeleteCatalogObjectResponse;
import com.squareup.protos.connect.v2.merchant_catalog.service.SearchCatalogObjectsRequest;
import com.squareup.protos.connect.v2.merchant_catalog.service.SearchCatalogObjectsResponse;
import com.squareup.protos.connect.v2.resources.Error;
import com.squareup.shared.catalog.BatchUpsertCatalogConnectV2ObjectsResult;
import com.squareup.shared.catalog.Catalog;
import com.squareup.shared.catalog.CatalogException;
import com.squareup.shared.catalog.connectv2.models.CatalogConnectV2Object;
import com.squareup.shared.catalog.connectv2.models.CatalogModelObjectRegistry;
import com.squareup.shared.catalog.sync.SyncError;
import com.squareup.shared.catalog.sync.SyncResult;
import com.squareup.shared.catalog.sync.SyncResults;
import com.squareup.shared.catalog.utils.PreconditionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Catalog Online implementation for catalog connect v2 operation.
 */
public class CatalogOnline implements Catalog.Online {

  /**
   * Attribute matched exactly against the unit ID when searching item variations.
   */
  private static final String VARIATION_ATTRIBUTE_NAME_MEASUREMENT_UNIT_ID =
      "measurement_unit_id";

  private final CatalogConnectV2Endpoint endpoint;

  public CatalogOnline(CatalogConnectV2Endpoint endpoint) {
    this.endpoint = endpoint;
  }

  /**
   * Deletes one object by ID. A response whose only error has category INVALID_REQUEST_ERROR and
   * code NOT_FOUND counts as success, so deleting an object that is already gone yields an empty
   * result. Any other non-empty error list, including NOT_FOUND alongside a second error, becomes
   * a CATALOG_SERVER error.
   */
  @Override
  public SyncResult<Void> deleteCatalogConnectV2Object(String objectId) throws CatalogException {
    PreconditionUtils.nonNull(objectId, "objectId");
    DeleteCatalogObjectRequest request = new DeleteCatalogObjectRequest.Builder().object_id(
            objectId)
        .build();

    SyncResult<DeleteCatalogObjectResponse> result = endpoint.delete(request);

    if (result.error != null) {
      return SyncResults.error(result.error);
    }

    DeleteCatalogObjectResponse response = result.get();
    if (response.errors.isEmpty()
        || (response.errors.size() == 1
        && response.errors.get(0).getCategory() == Error.Category.INVALID_REQUEST_ERROR
        && response.errors.get(0).getCode() == Error.Code.NOT_FOUND)) {
      return SyncResults.empty();
    }

    return (SyncResult<Void>) handleResponseErrors(response.errors);
  }

  /**
   * Counts variations whose measurement_unit_id equals unitId. maxCountLimit only sets the page
   * size sent as limit, and the loop follows every cursor, so the total is not capped by it. For
   * example, with limit 100 and pages of 100, 100 and 30 objects, count becomes 230.
   */
  @Override
  public SyncResult<Integer> countVariationsWithAssignedUnit(String unitId, int maxCountLimit)
      throws CatalogException {
    SearchCatalogObjectsRequest request = new SearchCatalogObjectsRequest.Builder().object_types(
            Collections.singletonList(CatalogObjectType.ITEM_VARIATION))
        .query(new CatalogQuery.Builder().exact_query(
                new CatalogQuery.Exact.Builder().attribute_name(
                        VARIATION_ATTRIBUTE_NAME_MEASUREMENT_UNIT_ID)
                    .attribute_value(unitId)
                    .build())
            .build())
        .limit(maxCountLimit)
        .build();

    int count = 0;
    do {
      SyncResult<SearchCatalogObjectsResponse> result = endpoint.searchCatalogObjects(request);

      if (result.error != null) {
        return SyncResults.error(result.error);
      }

      SearchCatalogObjectsResponse response = result.get();
      // An error on any page abandons the whole count, and no partial total is returned.
      if (!response.errors.isEmpty()) {
        return (SyncResult<Integer>) handleResponseErrors(response.errors);
      }

      count += response.objects.size();

      if (response.cursor == null) {
        break;
      }

      // newBuilder carries over the type filter, exact query and limit, so each page repeats the
      // same search and only the cursor changes.
      request = request.newBuilder().cursor(response.cursor).build();
    } while (true);

    return SyncResults.of(count);
  }

  /**
   * Converts each returned proto object to its model through the registry, keeping the response
   * order. Related objects are not requested, so only the objects looked up by ID come back.
   */
  @Override
  public SyncResult<List<CatalogConnectV2Object>> batchRetrieveCatalogConnectV2Objects(List<String> objectIds)
      throws CatalogException {
    PreconditionUtils.nonNull(objectIds, "objectIds");

    BatchRetrieveCatalogObjectsRequest request = new BatchRetrieveCatalogObjectsRequest.Builder()
        .object_ids(objectIds)
        .include_related_objects(false)
        .build();

    SyncResult<BatchRetrieveCatalogObjectsResponse> syncResult = endpoint.batchRetrieveCatalogObjects(
        request);

    if (syncResult.error != null) {
      return SyncResults.error(syncResult.error);
    }

    BatchRetrieveCatalogObjectsResponse response = syncResult.get();
    if (!response.errors.isEmpty()) {
      return (SyncResult<List<CatalogConnectV2Object>>) handleResponseErrors(response.errors);
    }

    List<CatalogConnectV2Object> objects = new ArrayList<>();
    for (CatalogObject catalogObject : response.objects) {
      objects.add(
          CatalogModelObjectRegistry.INSTANCE.objectFromProtoObject(
              catalogObject));
    }

    return SyncResults.of(objects);
  }

  /**
   * Single-object lookup built on batchRetrieveCatalogConnectV2Objects with a one-element list.
   * Errors from that call pass through unchanged. Zero results become a CATALOG_OBJECT_NOT_FOUND
   * error naming the ID, and more than one result throws IllegalStateException instead of
   * returning.
   */
  @Override
  public SyncResult<CatalogConnectV2Object> retrieveCatalogConnectV2Object(
      String objectId) {
    PreconditionUtils.nonNull(objectId, "objectId");

    SyncResult<List<CatalogConnectV2Object>> syncResult
        = batchRetrieveCatalogConnectV2Objects(Collections.singletonList(
        objectId));

    if (syncResult.error != null) {
      return SyncResults.error(syncResult.error);
    }

    List<CatalogConnectV2Object> objects = syncResult.get();
    if (objects.size() > 1) {
      throw new IllegalStateException(
          "Got " + objects.size() + " objects on fetching " + objectId);
    }

    if (objects.isEmpty()) {
      return SyncResults.error(
          new SyncError(SyncError.ErrorType.CATALOG_OBJECT_NOT_FOUND,
              "Failed to find " + objectId));
    }

    return SyncResults.of(objects.get(0));
  }

  /**
   * Puts every object into one CatalogObjectBatch under the given idempotency key, unwrapping each
   * model to its backing proto. On success it returns the server's copies converted back to
   * models, together with the response's id_mappings.
   */
  @Override
  public SyncResult<BatchUpsertCatalogConnectV2ObjectsResult>
  batchUpsertCatalogConnectV2Objects(List<CatalogConnectV2Object> toBeUpserted, String idempotencyKey) {
    PreconditionUtils.nonNull(toBeUpserted, "connect v2 objects to batch upsert");
    PreconditionUtils.nonNull(idempotencyKey, "idempotencyKey for batch upserting connect v2 objects");

    List<CatalogObject> backingObjects = new ArrayList<>();
    for (CatalogConnectV2Object object : toBeUpserted) {
      backingObjects.add(object.getBackingObject());
    }

    BatchUpsertCatalogObjectsRequest request =
        new BatchUpsertCatalogObjectsRequest.Builder()
            .idempotency_key(idempotencyKey)
            .batches(Collections.singletonList(
                    new CatalogObjectBatch.Builder()
                        .objects(backingObjects)
                        .build()))
            .build();

    SyncResult<BatchUpsertCatalogObjectsResponse> syncResult = endpoint.batchUpsert(request);

    if (syncResult.error != null) {
      return SyncResults.error(syncResult.error);
    }

    BatchUpsertCatalogObjectsResponse response = syncResult.get();
    if (!response.errors.isEmpty()) {
      return (SyncResult<BatchUpsertCatalogConnectV2ObjectsResult>) handleResponseErrors(
          response.errors);
    }

    List<CatalogConnectV2Object> updatedObjects = new ArrayList<>();
    for (CatalogObject catalogObject : response.objects) {
      updatedObjects.add(
          CatalogModelObjectRegistry.INSTANCE.objectFromProtoObject(catalogObject));
    }

    return SyncResults.of(new BatchUpsertCatalogConnectV2ObjectsResult(
        updatedObjects,
        response.id_mappings));
  }

  /**
   * Joins each error's toString() with no separator into the message of a single CATALOG_SERVER
   * SyncError. It returns null for an empty list, so all four callers check that the list is
   * non-empty before calling it.
   */
  private SyncResult<?> handleResponseErrors(List<Error> errors) {
    if (errors.isEmpty()) {
      return null;
    }

    StringBuilder buffer = new StringBuilder();
    for (Error error : errors) {
      buffer.append(error.toString());
    }

    SyncError syncError = new SyncError(SyncError.ErrorType.CATALOG_SERVER, buffer.toString());

    return SyncResults.error(syncError);
  }
}
