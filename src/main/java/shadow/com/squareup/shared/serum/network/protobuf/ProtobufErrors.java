/*
 * Maps an RPC error to a SyncError.ErrorType, checking the sync-specific extension code before the
 * generic server error code.
 */
package shadow.com.squareup.shared.serum.network.protobuf;

import shadow.com.squareup.api.rpc.Rpc;
import shadow.com.squareup.api.sync.Sync;
import shadow.com.squareup.shared.serum.network.SyncError;

public final class ProtobufErrors {

  private ProtobufErrors() {}

  /**
   * An error without a server code is SERUM_UNKNOWN even if it carries the sync extension; a sync
   * code other than the two handled falls through to the server-code mapping.
   */
  public static SyncError.ErrorType fromRpcError(Rpc.Error error) {
    if (!error.hasServerErrorCode()) {
      return SyncError.ErrorType.SERUM_UNKNOWN;
    }

    if (error.hasExtension(Sync.syncErrorCode)) {
      switch (error.getExtension(Sync.syncErrorCode)) {
        case SESSION_EXPIRED:
          return SyncError.ErrorType.SESSION_EXPIRED;

        case UNAUTHORIZED:
          return SyncError.ErrorType.UNAUTHORIZED;
      }
    }

    switch (error.getServerErrorCode()) {
      case INTERNAL_SERVER_ERROR:
        return SyncError.ErrorType.SERUM_SERVER;

      case UNKNOWN_METHOD_ERROR:
        return SyncError.ErrorType.SERUM_CLIENT;

      case UNKNOWN_SERVICE_ERROR:
        return SyncError.ErrorType.SERUM_CLIENT;

      default:
        return SyncError.ErrorType.SERUM_UNKNOWN;
    }
  }
}
