/*
 * Handles the server's reply to a catalog write request. On success, a sync task deletes the
 * pending write identified by pendingWriteId, and the callback gets an empty result. An
 * UNAUTHORIZED error resets local catalog state through a sync task. Any other error becomes a
 * SyncResult through SyncTasks.handleRpcError.
 */
package com.squareup.shared.catalog.sync;

import shadow.com.squareup.api.rpc.Request;
import shadow.com.squareup.api.rpc.Response;
import shadow.com.squareup.api.sync.SyncErrorCode;

final class WriteMessage extends CatalogMessage {
  /**
   * Key of the locally stored pending write that this request sends; it is removed only once the
   * server accepts it.
   */
  private final long pendingWriteId;
  private final CatalogSync catalogSync;

  WriteMessage(Request request, long pendingWriteId, CatalogSync catalogSync) {
    super(request);
    this.pendingWriteId = pendingWriteId;
    this.catalogSync = catalogSync;
  }

  @Override public void onResponse(final Response response, SyncCallback<Void> callback) {
    if (response.error != null) {
      // UNAUTHORIZED is handled here and never reaches handleRpcError. The callback is not called
      // on this path, and the task's result goes to explodeOnException, which calls get on it.
      if (response.error.sync_error_code == SyncErrorCode.UNAUTHORIZED) {
        catalogSync.executeSyncTask(new SyncTask<Void>() {
          @Override public SyncResult<Void> perform(CatalogSyncLocal catalogSyncLocal) {
            catalogSyncLocal.resetAndThrow("Employee is not authorized to edit item catalog",
                new RuntimeException(response.error.description));
            return null;
          }
        }, SyncTasks.explodeOnException());
        return;
      }

      callback.call(SyncTasks.handleRpcError(catalogSync, response.error));
      return;
    }

    // The pending write is deleted only on a reply with no error, so a failed write keeps its
    // stored request.
    catalogSync.executeSyncTask(new SyncTask<Void>() {
      @Override
      public SyncResult<Void> perform(CatalogSyncLocal local) {
        local.deletePendingWriteRequest(pendingWriteId);
        return null;
      }
    }, SyncTasks.explodeOnException());

    callback.call(SyncResults.empty());
  }
}
