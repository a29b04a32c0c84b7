/*
 * Sends a catalog items sync batch through CogsService and turns the outcome into a SyncResult for
 * the shared catalog sync code. executeRequest waits for the call: a success yields the response
 * body as a byte stream, a failure becomes a SyncError whose type onSyncFailure gets from
 * mapSyncErrorType, and any throwable becomes a SyncFailure.
 */
package com.squareup.cogs

import com.squareup.receiving.ReceivedResponse
import com.squareup.receiving.SuccessOrFailure
import com.squareup.shared.catalog.CatalogEndpoint
import com.squareup.shared.catalog.sync.SyncError
import com.squareup.shared.catalog.sync.SyncResult
import com.squareup.shared.catalog.sync.SyncResults
import com.squareup.shared.catalog.sync.SyncTasks
import java.io.InputStream
import shadow.com.squareup.api.rpc.RequestBatch
import shadow.okhttp3.ResponseBody

/**
 * Cogs-specific endpoint used for syncing catalog items
 */
internal class ItemsSyncEndpoint(
  private val cogsService: CogsService,
  supportedFeaturesProvider: SupportedFeaturesProvider,
  userToken: String?,
  canUpdateItems: Boolean
) : CatalogEndpoint(
    "items",
    supportedFeaturesProvider.featuresToSync,
    userToken,
    canUpdateItems) {
  override fun executeRequest(requestBatch: RequestBatch): SyncResult<InputStream> {
    return try {
      // blockingSuccessOrFailure waits for the response on the calling thread before the result is
      // inspected.
      when (val successOrFailure = cogsService.syncItems(requestBatch).blockingSuccessOrFailure()) {
        is SuccessOrFailure.HandleSuccess -> SyncResults.of(successOrFailure.response.byteStream())
        is SuccessOrFailure.ShowFailure -> onSyncFailure(successOrFailure.received)
      }
    } catch(t: Throwable) {
      // Exceptions, including the IllegalArgumentException mapSyncErrorType can throw, are
      // returned as a failure result instead of propagating.
      SyncTasks.SyncFailure(t)
    }
  }

  private fun onSyncFailure(received: ReceivedResponse<ResponseBody>): SyncResult<InputStream> {
    return SyncResults.error(
        SyncError(
            mapSyncErrorType(received),
            "error occurred while attempting to sync: $received"
        ))
  }

  /**
   * Only failure responses arrive here through onSyncFailure; an Okay response throws, and any
   * response kind not listed maps to CATALOG_UNKNOWN.
   */
  private fun mapSyncErrorType(received: ReceivedResponse<ResponseBody>): SyncError.ErrorType {
    return when (received) {
      is ReceivedResponse.Okay -> throw IllegalArgumentException("Cannot map successful response to error")
      is ReceivedResponse.Error.ClientError -> SyncError.ErrorType.HTTP_CLIENT
      is ReceivedResponse.Error.SessionExpired -> SyncError.ErrorType.HTTP_SESSION_EXPIRED
      is ReceivedResponse.Error.NetworkError -> SyncError.ErrorType.HTTP_NETWORK
      is ReceivedResponse.Error.ServerError -> SyncError.ErrorType.HTTP_SERVER
      else -> SyncError.ErrorType.CATALOG_UNKNOWN
    }
  }
}
