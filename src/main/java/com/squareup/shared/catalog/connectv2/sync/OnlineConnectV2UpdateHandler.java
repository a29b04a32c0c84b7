/*
 * Performs a single-object upsert against the service off the caller's thread and reports the
 * outcome through a SyncCallback. The request is built and sent on the HTTP executor. A transport
 * error, an exception from reading the result, or errors listed in the response each end the flow
 * with a failure posted on the main executor. On success the returned object is converted to a
 * model. When requested, and when the store is not closing, it is first written to the local
 * catalog on the file executor before completion is posted on the main executor.
 */
package com.squareup.shared.catalog.connectv2.sync;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObject;
import com.squareup.protos.connect.v2.merchant_catalog.service.UpsertCatalogObjectRequest;
import com.squareup.protos.connect.v2.merchant_catalog.service.UpsertCatalogObjectResponse;
import com.squareup.protos.connect.v2.resources.Error;
import com.squareup.shared.catalog.Catalog;
import com.squareup.shared.catalog.CatalogException;
import com.squareup.shared.catalog.CatalogStoreProvider;
import com.squareup.shared.catalog.connectv2.models.CatalogConnectV2Object;
import com.squareup.shared.catalog.connectv2.models.CatalogModelObjectRegistry;
import com.squareup.shared.catalog.sync.SyncCallback;
import com.squareup.shared.catalog.sync.SyncError;
import com.squareup.shared.catalog.sync.SyncResult;
import com.squareup.shared.catalog.sync.SyncResults;
import com.squareup.shared.catalog.sync.SyncTasks;
import com.squareup.shared.catalog.utils.PreconditionUtils;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Handles updates through service endpoints for connect v2 objects.
 */
public class OnlineConnectV2UpdateHandler {

  private final CatalogConnectV2Endpoint endpoint;
  private final Catalog.Local catalogLocal;
  private final CatalogStoreProvider catalogStoreProvider;
  /**
   * Every callback outcome is delivered through this executor via SyncTasks.
   */
  private final Executor mainThread;
  private final Executor fileThread;
  private final Executor httpThread;

  public OnlineConnectV2UpdateHandler(CatalogConnectV2Endpoint endpoint,
      Catalog.Local catalogLocal, CatalogStoreProvider catalogStoreProvider,
      Executor mainThread, Executor fileThread, Executor httpThread) {
    this.endpoint = endpoint;
    this.catalogLocal = catalogLocal;
    this.catalogStoreProvider = catalogStoreProvider;
    this.mainThread = mainThread;
    this.fileThread = fileThread;
    this.httpThread = httpThread;
  }

  /**
   * Null arguments fail here on the caller's thread, before any work is queued.
   */
  public void upsert(String idempotencyKey, CatalogConnectV2Object connectV2Object,
      boolean postToStoreOnSuccess, SyncCallback<CatalogConnectV2Object> callback) {
    PreconditionUtils.nonNull(idempotencyKey, "idempotency key");
    PreconditionUtils.nonNull(connectV2Object, "CatalogConnectV2Object");

    httpThread.execute(() -> {
      UpsertCatalogObjectRequest request = new UpsertCatalogObjectRequest.Builder()
          .idempotency_key(idempotencyKey)
          .object(connectV2Object.getBackingObject())
          .build();

      SyncResult<UpsertCatalogObjectResponse> syncResult = endpoint.upsert(request);

      // Both helpers return true only after they have posted the failure, so the lambda just
      // returns.
      if (handleSyncErrorAndException(syncResult, callback)) {
        return;
      }

      UpsertCatalogObjectResponse response = syncResult.get();
      if (handleResponseErrors(response.errors, callback)) {
        return;
      }

      CatalogObject backingObject = PreconditionUtils.nonNull(
          response.catalog_object, "updated object");
      CatalogConnectV2Object
          updatedObject = CatalogModelObjectRegistry.INSTANCE.objectFromProtoObject(backingObject);

      // Skips the local write when the caller did not ask for it or a store close is pending, and
      // completes directly with the server's object.
      if (!postToStoreOnSuccess || catalogStoreProvider.isCloseEnqueued()) {
        SyncTasks.syncComplete(mainThread, callback, SyncResults.of(updatedObject));
      } else {
        fileThread.execute(() -> {
          // Any Throwable from the write is reported as a failure and success is not posted, so
          // the callback never sees success for an object that was not stored locally.
          try {
            catalogLocal.writeConnectV2Object(updatedObject);
          } catch (Throwable e) {
            SyncTasks.syncFailWithException(mainThread, callback, e);
            return;
          }

          SyncTasks.syncComplete(mainThread, callback, SyncResults.of(updatedObject));
        });
      }
    });
  }

  /**
   * Returns true after posting a failure: first for a non-null error, otherwise for a
   * CatalogException thrown by get(). get() is called here only to surface that exception before
   * the caller reads the value.
   */
  private boolean handleSyncErrorAndException(
      SyncResult<?> syncResult, SyncCallback<?> callback) {
    if (syncResult.error != null) {
      SyncTasks.syncFailWithError(mainThread, callback, syncResult.error);
      return true;
    }

    try {
      syncResult.get();
    } catch (CatalogException e) {
      SyncTasks.syncFailWithException(mainThread, callback, e);
      return true;
    }

    return false;
  }

  /**
   * Joins all error strings without a separator into one CATALOG_SERVER SyncError and posts it to
   * the callback. For an empty list it returns false and posts nothing.
   */
  private boolean handleResponseErrors(List<Error> errors, SyncCallback<?> callback) {
    if (errors.isEmpty()) {
      return false;
    }

    StringBuilder buffer = new StringBuilder();
    for (Error error : errors) {
      buffer.append(error.toString());
    }

    SyncError syncError = new SyncError(SyncError.ErrorType.CATALOG_SERVER, buffer.toString());
    SyncTasks.syncFailWithError(mainThread, callback, syncError);
    return true;
  }
}
