package com.squareup.shared.catalog.sync;

import com.squareup.shared.catalog.CatalogException;
import com.squareup.shared.catalog.logging.CatalogLogger;

import java.util.concurrent.Executor;

import shadow.com.squareup.api.rpc.Error;
import shadow.com.squareup.api.sync.SyncErrorCode;
import shadow.com.squareup.wire.Wire;

/**
 * Methods for running sync tasks.
 */
public class SyncTasks {
  /**
   * Invoking this callback calls get() on the result, so a SyncFailure rethrows its cause as a
   * CatalogException instead of being silently dropped.
   */
  private static final SyncCallback<Void> EXPLODE_ON_EXCEPTION = SyncResult::get;

  /**
   * Returns a sync callback that re-throws the thrown exception.
   */
  public static SyncCallback<Void> explodeOnException() {
    return EXPLODE_ON_EXCEPTION;
  }

  /**
   * Handle an Error returned from a /sync RPC by performing any necessary
   * cleanup or recovery and returning a {@link SyncResult}
   * describing the error. The return value of this method should be passed to
   * the appropriate {@link SyncCallback} to notify any UI-based callback
   * methods of the error.
   */
  static SyncResult<Void> handleRpcError(CatalogSync catalogSync, Error rpcError) {
    final String description = Wire.get(rpcError.description, "");

    // Server errors take precedence over sync error codes.
    if (rpcError.server_error_code != null) {
      // Only INTERNAL_SERVER_ERROR is classed as a server fault; every other server code is
      // reported as a client error.
      SyncError.ErrorType type = rpcError.server_error_code == Error.ServerErrorCode.INTERNAL_SERVER_ERROR
          ? SyncError.ErrorType.CATALOG_SERVER
          : SyncError.ErrorType.CATALOG_CLIENT;
      String errorMessage = "Catalog Server Error [" + rpcError.server_error_code + "]: " +
          description;
      return SyncResults.error(new SyncError(type, errorMessage));
    }

    // A missing sync error code is treated as SESSION_EXPIRED, which requests a new session and
    // reports success.
    SyncErrorCode errorCode = Wire.get(rpcError.sync_error_code, SyncErrorCode.SESSION_EXPIRED);
    final String errorMessage = "Catalog Sync Error [" + errorCode + "]: " +
        description;
    CatalogLogger.Logger.debug(errorMessage);

    switch (errorCode) {
      case SESSION_EXPIRED:
        // Session expiry is recovered by requesting a new session id, so callers see an empty,
        // non-error result.
        catalogSync.requestNewSessionId();
        return SyncResults.empty();
      case UNAUTHORIZED:
        // UNAUTHORIZED is logged remotely but still returned as an empty result, not an error.
        CatalogLogger.Logger.remoteLog(new CatalogException(errorMessage),
            "Catalog received an UNAUTHORIZED response");
        return SyncResults.empty();
      default:
        return SyncResults.error(new SyncError(SyncError.ErrorType.CATALOG_CLIENT, errorMessage));
    }
  }

  public static <T> void syncComplete(Executor mainThread, final SyncCallback<T> callback,
      final SyncResult<T> result) {
    // Callbacks always run on the given executor, never on the calling thread.
    mainThread.execute(() -> callback.call(result));
  }

  public static void syncSucceed(Executor mainThread, final SyncCallback<Void> callback) {
    syncComplete(mainThread, callback, SyncResults.empty());
  }

  public static <T> void syncFailWithError(Executor mainThread, final SyncCallback<T> callback,
      final SyncError error) {
    syncComplete(mainThread, callback, SyncResults.<T>error(error));
  }

  public static <T> void syncFailWithException(Executor mainThread, final SyncCallback<T> callback,
      final Throwable t) {
    syncComplete(mainThread, callback, new SyncFailure<T>(t));
  }

  private SyncTasks() {
    throw new AssertionError();
  }

  /**
   * The result of a failed sync operation.
   */
  public static final class SyncFailure<T> extends SyncResult<T> {
    private final Throwable t;

    public SyncFailure(Throwable t) {
      // No value or error is stored; get() always throws instead.
      super(null, null);
      this.t = t;
    }

    @Override
    public T get() throws CatalogException {
      if (t instanceof CatalogException) {
        throw (CatalogException) t;
      } else {
        // Non-catalog throwables are wrapped so callers only ever handle CatalogException.
        throw new CatalogException(t);
      }
    }
  }
}
